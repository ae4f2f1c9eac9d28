/*
 * Shows the user's trades as a pull-to-refresh list with paging. Rows are grouped under month
 * headers drawn by an item decoration. The view model fills one shared tradeList LiveData for both
 * a fresh load and a load-more. Two separate state LiveData tell the screen which one finished: on
 * a refresh the flat list is rebuilt, on a load-more it is appended to. Each response is a list of
 * month groups, and every item is tagged with its group's title, amount and first/last flags
 * before it goes into the flat list that both the adapter and the decoration index by position. A
 * date range from FilterDateActivity, or a refresh that clears the range, starts a new page-one
 * load.
 */
package com.ellanix.wallet.app.orderlist;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseRecyclerViewAdapter;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.tradedetail.TradeDetailActivity;
import com.ellanix.wallet.bean.TradeListResponse;
import com.ellanix.wallet.databinding.ActivityTradeListBinding;
import com.ellanix.wallet.widget.TitleDecoration;

import java.util.ArrayList;
import java.util.List;

public class TradeListActivity extends BaseActivity implements View.OnClickListener {

    ActivityTradeListBinding binding;
    TradeListViewModel viewModel;
    BaseRecyclerViewAdapter adapter;
    /**
     * This flat list of items is what the adapter and the TitleDecoration read by position, so the
     * two always stay in step.
     */
    List<TradeListResponse.TradeItem> list = new ArrayList<>();
    /**
     * These are static, so the last month title and total carry over between pages, and between
     * instances of this screen. A page whose first group has an empty month takes the previous
     * page's title.
     */
    private static String dateTemp = "";
    private static String amountTemp = "";
    /**
     * A successful refresh resets this to 1 and then raises it to 2 if any groups came back. It
     * always holds the next page to request.
     */
    private int pageNo = 2;

    private static final int REQUEST_CODE_FILTER_DATE = 242;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_trade_list);
        viewModel = obtainViewModel(TradeListViewModel.class);
        // Empty strings, not null, are sent as the range on the first load, so the first request
        // has no date filter.
        viewModel.startDate.setValue("");
        viewModel.endDate.setValue("");
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        binding.ivBack.setOnClickListener(this);
        viewModel.requestState.observe(this, state -> {
            if(state== BaseViewModel.State.REQUESTING){

            }else if(state== BaseViewModel.State.SUCCESS){
                // A refresh replaces everything, so the flat list is cleared before the new groups
                // are flattened into it.
                pageNo = 1;
                binding.srlRefresh.finishRefresh();
                list.clear();
                for(int i=0; i<viewModel.tradeList.getValue().size();i++){
                    if(!TextUtils.isEmpty(viewModel.tradeList.getValue().get(i).getMonth())){
                        // A group with an empty month continues the group before it. It reuses the
                        // last non-empty month and total held in dateTemp and amountTemp.
                        dateTemp = viewModel.tradeList.getValue().get(i).getMonth();
                    }
                    String date = TextUtils.isEmpty(viewModel.tradeList.getValue().get(i).getMonth())?dateTemp:viewModel.tradeList.getValue().get(i).getMonth();

                    if(!TextUtils.isEmpty(viewModel.tradeList.getValue().get(i).getTotalAmount())){
                        amountTemp = viewModel.tradeList.getValue().get(i).getTotalAmount();
                    }
                    String amount = TextUtils.isEmpty(viewModel.tradeList.getValue().get(i).getTotalAmount())?amountTemp:viewModel.tradeList.getValue().get(i).getTotalAmount();
                    for(int s=0;s<viewModel.tradeList.getValue().get(i).getData().size();s++){
                        // Only the first item of a group that has its own month shows a header.
                        // Example: groups G0(month M, 3 items), G1(empty month, 2 items), G2(month
                        // N, 1 item). G0 item 0 is marked first. G0 item 2 is not marked last,
                        // because G1 has no month. G1's items get title M, and G1 item 1 is marked
                        // last because G2 has a month. G2's only item is never marked last,
                        // because no later group exists in this response.
                        viewModel.tradeList.getValue().get(i).getData().get(s).setFirst(s==0 && !TextUtils.isEmpty(viewModel.tradeList.getValue().get(i).getMonth()) );
                        viewModel.tradeList.getValue().get(i).getData().get(s).setLast(s==viewModel.tradeList.getValue().get(i).getData().size() - 1 && ((i+1) < viewModel.tradeList.getValue().size()) && !TextUtils.isEmpty(viewModel.tradeList.getValue().get(i+1).getMonth()));
                        viewModel.tradeList.getValue().get(i).getData().get(s).setTitle(date);
                        viewModel.tradeList.getValue().get(i).getData().get(s).setAmount(amount);
                    }
                    list.addAll(viewModel.tradeList.getValue().get(i).getData());
                }
                // The decoration and the adapter both read from list, so one full notify updates
                // the rows and the headers together.
                adapter.notifyDataSetChanged();
                if(viewModel.tradeList.getValue().size()>0)
                    pageNo ++;
            }else if(state== BaseViewModel.State.ERROR){
                binding.srlRefresh.finishRefresh();
            }
        });
        // The load-more path tags items the same way as the refresh path, but appends to list
        // instead of clearing it. It advances pageNo only when the page was non-empty.
        viewModel.loadMoreState.observe(this,state -> {
            if(state== BaseViewModel.State.REQUESTING){

            }else if(state== BaseViewModel.State.SUCCESS){
                // An empty page tells the refresh layout there is no more data. Any other page
                // just ends the loading spinner.
                if(viewModel.tradeList.getValue().size()==0)
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                else
                    binding.srlRefresh.finishLoadMore();
                // The row before this page ends its group when the page starts with a month.
                if(list.size()>0 && viewModel.tradeList.getValue().size()>0 && !TextUtils.isEmpty(viewModel.tradeList.getValue().get(0).getMonth()))
                    list.get(list.size()-1).setLast(true);
                for(int i=0; i<viewModel.tradeList.getValue().size();i++){
                    if(!TextUtils.isEmpty(viewModel.tradeList.getValue().get(i).getMonth())){
                        dateTemp = viewModel.tradeList.getValue().get(i).getMonth();
                    }
                    String date = TextUtils.isEmpty(viewModel.tradeList.getValue().get(i).getMonth())?dateTemp:viewModel.tradeList.getValue().get(i).getMonth();

                    if(!TextUtils.isEmpty(viewModel.tradeList.getValue().get(i).getTotalAmount())){
                        amountTemp = viewModel.tradeList.getValue().get(i).getTotalAmount();
                    }
                    String amount = TextUtils.isEmpty(viewModel.tradeList.getValue().get(i).getTotalAmount())?amountTemp:viewModel.tradeList.getValue().get(i).getTotalAmount();

                    for(int s=0;s<viewModel.tradeList.getValue().get(i).getData().size();s++){
                        viewModel.tradeList.getValue().get(i).getData().get(s).setFirst(s==0 && !TextUtils.isEmpty(viewModel.tradeList.getValue().get(i).getMonth()) );
                        viewModel.tradeList.getValue().get(i).getData().get(s).setLast(s==viewModel.tradeList.getValue().get(i).getData().size() - 1 && ((i+1) < viewModel.tradeList.getValue().size()) && !TextUtils.isEmpty(viewModel.tradeList.getValue().get(i+1).getMonth()));
                        viewModel.tradeList.getValue().get(i).getData().get(s).setTitle(date);
                        viewModel.tradeList.getValue().get(i).getData().get(s).setAmount(amount);
                    }
                    list.addAll(viewModel.tradeList.getValue().get(i).getData());
                }
                adapter.notifyDataSetChanged();
                if(viewModel.tradeList.getValue().size()>0)
                    pageNo ++;
            }else if(state== BaseViewModel.State.ERROR){
                // On a failed load-more, pageNo is unchanged, so the next pull asks for the same
                // page again.
                binding.srlRefresh.finishLoadMore();
            }
        });

        // For each position, the decoration gets the item's title, amount and header/last flags
        // from the same flat list the adapter shows.
        binding.rvTrade.addItemDecoration(new TitleDecoration(this, position -> {
            TitleDecoration.Group group = new TitleDecoration.Group();
            group.date = list.get(position).getTitle();
            group.amount = list.get(position).getAmount()+"";
            group.shouldShowTitle = list.get(position).isFirst();
            group.lastItem = list.get(position).isLast();
            return group;
        }));
        binding.rvTrade.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTrade.setAdapter(adapter = new BaseRecyclerViewAdapter<TradeListResponse.TradeItem>(this,list,R.layout.item_rv_order) {
            @Override
            public void setValueForItem(ViewHolder holder, int position) {
                TradeListResponse.TradeItem item = TradeListActivity.this.list.get(position);
                ((TextView)holder.getViewById(R.id.tv_date)).setText(item.getTradeDate());
                ((TextView)holder.getViewById(R.id.tv_week)).setText(item.getWeekDay());
                ((TextView)holder.getViewById(R.id.tv_amount)).setText(""+item.getOrderAmount());
                // Only status 1 shows the status text with a trailing colon next to a visible
                // actual amount. Every other status hides that amount, which matters because
                // recycled rows may keep the earlier visibility.
                if(item.getStatus()==AppConfig.TRADE_STATUS_SUCCESS){
                    ((TextView)holder.getViewById(R.id.tv_status)).setText(item.getStatusText()+":");
                    holder.getViewById(R.id.tv_actual_amount).setVisibility(View.VISIBLE);
                    ((TextView)holder.getViewById(R.id.tv_actual_amount)).setText(""+item.getActualAmount());
                }else{
                    holder.getViewById(R.id.tv_actual_amount).setVisibility(View.GONE);
                    ((TextView)holder.getViewById(R.id.tv_status)).setText(item.getStatusText());
                }

            }
        });
        adapter.setOnItemClickListener((holder, position) -> {
            Intent intent = new Intent(TradeListActivity.this, TradeDetailActivity.class);
            // The detail screen gets only the order number of the tapped row.
            intent.putExtra(AppConfig.ORDER_NO,list.get(position).getOrderNo());
            startActivity(intent);
        });
        // Pull-to-refresh clears any date filter first, so a refresh always reloads the unfiltered
        // first page.
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            viewModel.startDate.setValue("");
            viewModel.endDate.setValue("");
            viewModel.getTradeList(viewModel.startDate.getValue(),viewModel.endDate.getValue());
        });
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more keeps the current date range, so later pages stay within the same filter.
            viewModel.loadMoreTradeList(pageNo,viewModel.startDate.getValue(),viewModel.endDate.getValue());
        });
        binding.tvFilterDate.setOnClickListener(this);
        binding.tvFilterType.setOnClickListener(this);
        // Lets load-more trigger even when the first page does not fill the screen.
        binding.srlRefresh.setEnableLoadMoreWhenContentNotFull(true);
        viewModel.getTradeList(viewModel.startDate.getValue(),viewModel.endDate.getValue());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_filter_date:
                // The picked range comes back in onActivityResult under REQUEST_CODE_FILTER_DATE.
                startActivityForResult(new Intent(TradeListActivity.this,FilterDateActivity.class),REQUEST_CODE_FILTER_DATE);
                break;
            case R.id.tv_filter_type:
                AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(lp);
                dialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation); // 添加动画
                dialog.show();
                // The view is inflated and set after show(). Its only choice changes the label
                // text and sends no request.
                View filterView = LayoutInflater.from(this).inflate(R.layout.dialog_filter_type,null);
                filterView.findViewById(R.id.tv_credit).setOnClickListener(v1 -> {
                    binding.tvFilterType.setText("信用卡收款");
                    dialog.dismiss();
                });
                filterView.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                dialog.setContentView(filterView);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode==REQUEST_CODE_FILTER_DATE && resultCode==RESULT_OK){
            // The picker returns bare days, so the start is padded to the beginning of its day and
            // the end to its last second. This makes the range include both end days. The result
            // is a new page-one load with that range.
            viewModel.startDate.setValue(data.getStringExtra("startDate")+" 00:00:00");
            viewModel.endDate.setValue(data.getStringExtra("endDate")+" 23:59:59");
            viewModel.getTradeList(viewModel.startDate.getValue(),viewModel.endDate.getValue());
        }


    }
}
