/*
 * Feeds a list of TargetUserInfo into RecyclerItemNormalHolder items built from
 * layout_viewpager2_item. Each bind gives the holder this adapter, its position and item, and the
 * click listener if one is set. setListData appends to or replaces the same list object passed to
 * the constructor, then redraws everything.
 */
package com.qualavio.jkyb_onetoone.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualavio.jkyb_onetoone.R;
import com.qualavio.jkyb_onetoone.app.util.VideoPlayerholder.RecyclerItemNormalHolder;
import com.qualavio.jkyb_onetoone.data.model.bean.TargetUserInfo;

import java.util.List;

public class CoverVideoListViewPager2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ViewPager2Adapter";
    /**
     * Held by reference: setListData clears and fills this very list, so the caller's list changes
     * too and must allow clear and addAll.
     */
    private List<TargetUserInfo> itemDataList = null;
    private RecyclerItemNormalHolder.OnItemClickLisenter onitemclick;
    private Context context = null;
    private String currency_name;

    public CoverVideoListViewPager2Adapter(Context context, List<TargetUserInfo> list, String currency_name) {
        this.itemDataList = list;
        this.context = context;
        this.currency_name = currency_name;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_viewpager2_item, parent, false);
        return new RecyclerItemNormalHolder(context, v,currency_name);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerItemNormalHolder viewHolder = (RecyclerItemNormalHolder) holder;
        viewHolder.setRecyclerBaseAdapter(this);
        viewHolder.onBind(position, itemDataList.get(position));
        // A listener set later reaches only holders bound after that. A null listener never
        // overwrites a holder's existing one.
        if (null != onitemclick) {
            viewHolder.setOnitemclick(onitemclick);
        }
    }

    @Override
    public int getItemCount() {
        return itemDataList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Every position uses the same view type, so any holder can be reused for any item.
        return 1;
    }


    /**
     * 刷新数据
     *
     * @param list
     */
    public void setListData(List<TargetUserInfo> list, Boolean is_clear) {
        // is_clear is a Boolean, so passing null throws on unboxing. Without clearing, new items
        // follow the old ones; 3 old plus 2 new gives 5.
        if (is_clear) {                 //清空老数据
            itemDataList.clear();
        }
        itemDataList.addAll(list);      //添加新数据
        notifyDataSetChanged();
    }

    public List<TargetUserInfo> getDataList() {
        return this.itemDataList;
    }

    public void setOnitemclick(RecyclerItemNormalHolder.OnItemClickLisenter lisenter) {
        onitemclick = lisenter;
    }
}
