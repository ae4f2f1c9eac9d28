/*
 * Generic RecyclerView adapter base that inflates a single fixed layout or, when a
 * MultiItemSupport is supplied, a layout picked per view type. Each row is wrapped in a ViewHolder
 * that caches its child lookups. Row clicks go to an optional listener, and subclasses fill each
 * row through setValueForItem. The item count is read straight from the list passed in, so callers
 * that change that list must notify the adapter themselves.
 */
package com.ellanix.wallet;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ViewHolder viewHolder, int position);
    }

    public interface MultiItemSupport {
        int getLayoutId(int viewType);
    }

    /**
     * When set, it overrides layoutRes on every view-holder creation.
     */
    MultiItemSupport multiItemTypeSupport;

    private OnItemClickListener listener;

    protected Context context;

    protected List<T> dataList;

    @LayoutRes
    protected int layoutRes;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list must not be null, because getItemCount calls size on it.
     */
    public BaseRecyclerViewAdapter(Context context, List<T> list, int layoutRes) {
        this.context = context;
        this.dataList = list;
        this.layoutRes = layoutRes;
    }

    /**
     * layoutRes stays 0 here until onCreateViewHolder takes the layout from multiItemSupport.
     */
    public BaseRecyclerViewAdapter(Context context, List<T> list, MultiItemSupport multiItemSupport) {
        this.context = context;
        this.dataList = list;
        this.multiItemTypeSupport = multiItemSupport;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (multiItemTypeSupport != null) {
            // The field is overwritten on each creation, so afterwards it holds the layout of
            // whichever view type was created last.
            layoutRes = multiItemTypeSupport.getLayoutId(viewType);
        }
        View itemView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new listener is attached on every bind; it reads the holder's current position, which
        // stays right after moves or removals without a rebind.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
        setValueForItem(holder, position);
    }

    protected abstract void setValueForItem(BaseRecyclerViewAdapter.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        SparseArray<View> sparseArray;

        public ViewHolder(View itemView) {
            super(itemView);
            sparseArray = new SparseArray<>();
        }

        /**
         * The first lookup of an id searches the row and caches the result. A failed lookup stores
         * null and is therefore searched again on the next call.
         */
        public <V extends View> V getViewById(int id) {
            View view = sparseArray.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                sparseArray.put(id, view);
            }
            // Unchecked cast: asking for the wrong view type throws ClassCastException where the
            // caller assigns the result.
            return (V) view;
        }
    }


}
