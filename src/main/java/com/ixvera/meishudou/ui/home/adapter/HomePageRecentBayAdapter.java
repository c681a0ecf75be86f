/*
 * Shows StudioHomeHageBean.RecentApplicationBean items as RecyclerView rows with an avatar, a
 * nickname, a price and a time. The base adapter supplies the inflater, the activity and getItem.
 * The bind hook hands each item to AddressViewHolder.setContent, which copies its fields into the
 * row's views. No click handler is attached to these rows.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.home.bean.StudioHomeHageBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomePageRecentBayAdapter extends AFinalRecyclerViewAdapter<StudioHomeHageBean.RecentApplicationBean> {

    public HomePageRecentBayAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_recent_bay, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) viewHolder;
        // The cast holds because the create hook returns an AddressViewHolder for every viewType.
        addressViewHolder.setContent(getItem(position), position);
    }


    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.img_header)
        RoundedImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(StudioHomeHageBean.RecentApplicationBean bean, int position) {
            ImageUtils.getPic(bean.getHead_img(), imgHeader, m_Activity);
            tvName.setText(bean.getUser_nickname());
            // Appending "" makes each value a String, so a numeric price or time is displayed
            // instead of being read by setText(int) as a resource id.
            tvPrice.setText(bean.getShop_price()+"");
            tvTime.setText(bean.getCreate_time()+"");


        }
    }
}
