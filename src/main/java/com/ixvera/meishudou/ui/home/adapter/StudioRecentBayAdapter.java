/*
 * Shows recent purchase records, each row with a buyer avatar, nickname, price and time; rows are
 * display-only and set no click handlers. The base adapter inflates each row in
 * onCreateCustomerViewHolder and fills it in onBindCustomerViewHolder through the holder's
 * setContent with getItem(position).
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
import com.ixvera.meishudou.ui.home.bean.StudioSignUpFragmentBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudioRecentBayAdapter extends AFinalRecyclerViewAdapter<StudioSignUpFragmentBean.DataBean> {

    public StudioRecentBayAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_recent_bay, parent, false));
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

        private void setContent(StudioSignUpFragmentBean.DataBean dataBean, int position) {
            // Passes a placeholder image to the loader alongside the URL.
            ImageUtils.getPic(dataBean.getHead_img(), imgHeader, m_Activity, R.mipmap.ic_default_header);
            tvName.setText(dataBean.getUser_nickname());
            // The currency sign is prefixed as plain text, so it is drawn at the same size as the
            // digits.
            tvPrice.setText("￥"+dataBean.getShop_price());
            // Concatenating an empty string turns the value into text whatever its type.
            tvTime.setText(dataBean.getCreate_time()+"");
        }
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder only creates AddressViewHolder.
        AddressViewHolder mHolder = (AddressViewHolder) holder;
        mHolder.setContent(getItem(position), position);
    }
}
