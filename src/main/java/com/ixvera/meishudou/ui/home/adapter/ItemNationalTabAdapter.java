/*
 * Adapter that shows a list of plain strings as tabs: each row is inflated from
 * item_nationnal_tab_recv, its one text view is found by ButterKnife, and binding writes the item
 * string into it.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;

public class ItemNationalTabAdapter extends AFinalRecyclerViewAdapter<String> {
    public ItemNationalTabAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed only for layout params; RecyclerView attaches the row.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_nationnal_tab_recv, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_tabs)
        TextView tvTabs;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(String s, int position) {
            // Text is replaced on every bind, so a recycled row shows only its current string.
            tvTabs.setText(s);
        }
    }
}
