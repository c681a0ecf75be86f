/*
 * Plain ViewHolder with no extra fields, used as the holder type for AFinalRecyclerViewAdapter.
 */
package com.ixvera.meishudou.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
