/*
 * Binds each item of a list into a RecyclerView row through Android data binding.
 * onCreateViewHolder inflates a binding from one fixed layout, or from the layout that a
 * MultiItemSupport maps the view type to. onBindViewHolder then sets the item as binding variable
 * brId and installs the click callback. Unless a subclass overrides getItemViewType, every row
 * gets RecyclerView's default type 0.
 */
package com.ellanix.wallet;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class DataBindingAdapter<T> extends RecyclerView.Adapter<DataBindingAdapter.ViewHolder> {

    protected List<T> dataList;
    @LayoutRes
    protected int layoutRes;

    private int brId;
    private OnItemClickListener listener;

    /**
     * When set, it picks the layout per view type in place of layoutRes; the single-layout
     * constructor leaves it null.
     */
    MultiItemSupport multiItemTypeSupport;

    public DataBindingAdapter(List<T> mDataList, int layoutResId, int brId) {
        this.dataList = mDataList;
        this.layoutRes = layoutResId;
        this.brId = brId;
    }

    public DataBindingAdapter(List<T> mDataList, MultiItemSupport multiItemSupport, int brId) {
        this.dataList = mDataList;
        this.multiItemTypeSupport = multiItemSupport;
        this.brId = brId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (multiItemTypeSupport != null) {
            // Writes the looked-up layout back into the shared layoutRes field, so after this the
            // field holds the layout of the last type created.
            layoutRes = multiItemTypeSupport.getLayoutId(viewType);
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The listener field is read at click time, so a listener set after rows were bound still
        // receives clicks.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
        holder.binding.setVariable(brId, dataList.get(position));
        // Applies the new item now rather than on the next frame, so a recycled row never briefly
        // shows the previous item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, int position);
    }

    public interface MultiItemSupport {
        int getLayoutId(int viewType);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
