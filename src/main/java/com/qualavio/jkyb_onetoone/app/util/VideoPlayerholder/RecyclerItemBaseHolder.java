/*
 * A ViewHolder that carries a reference to its adapter. The constructor takes only the item view,
 * so the adapter stays null until setRecyclerBaseAdapter is called.
 */
package com.qualavio.jkyb_onetoone.app.util.VideoPlayerholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表视频条目的基础 ViewHolder，记住所属的 Adapter
 */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {

    private RecyclerView.Adapter recyclerBaseAdapter;

    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView.Adapter getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }
}
