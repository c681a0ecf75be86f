/*
 * Shows a list of plain strings, writing each one into the tv_tab view of a row inflated from
 * item_jigou_recv.
 */
package com.ixvera.meishudou.ui.home.adapter;

import com.ixvera.meishudou.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StudioHomePageTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StudioHomePageTabAdapter() {
        // The layout id given here is inflated for every row, so all rows share one view type.
        super(R.layout.item_jigou_recv);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tab, item);
    }
}
