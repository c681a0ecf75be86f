/*
 * Shows a list of course cards, each with a thumbnail, name, optional explanation line, at most
 * one status label, a price and a tap handler. The base adapter inflates rows in
 * onCreateCustomerViewHolder and fills them in onBindCustomerViewHolder through the holder's
 * setContent. Taps on the card go to mOnItemClickListener with the card view, the position and the
 * item.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.home.bean.StudioHomeHageBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudioHomeHageAdapter extends AFinalRecyclerViewAdapter<StudioHomeHageBean.HotCourseBean> {

    public StudioHomeHageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent; RecyclerView adds the row itself.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_hot_course_recv, parent, false));
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_picture)
        RoundedImageView rivPicture;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.iv_manjian)
        ImageView ivManjian;
        @BindView(R.id.tv_expain)
        TextView tvExpain;
        @BindView(R.id.cl_item)
        ConstraintLayout clItem;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(StudioHomeHageBean.HotCourseBean dataBean, int position) {
            ImageUtils.getPic(dataBean.getThumb(), rivPicture, m_Activity);
            tvTitle.setText(dataBean.getName());
            // Both branches set visibility because holders are reused, so a row that hid the line
            // for one item must show it again for the next.
            if (StringUtils.isEmpty(dataBean.getExplain())) {
                tvExpain.setVisibility(View.GONE);
            } else {
                tvExpain.setText(dataBean.getExplain());
                tvExpain.setVisibility(View.VISIBLE);
            }
            // Shows at most one label, taken from the first true flag in the order hot, recommend,
            // boutique, new. For example, an item that is both hot and new gets the first label;
            // with no flag set, the label is hidden.
            if (dataBean.isHot()) {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText("热销");
            }else if (dataBean.isRecommend()) {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText("推荐");
            }else if (dataBean.isBoutique()) {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText("火爆");
            }else if (dataBean.isNew()) {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText("预报名");
            }else {
                tvLabel.setVisibility(View.GONE);
            }

            // The span covers index 0 to 1, which is only the currency sign, drawing it at half
            // size. For example, a price of 99 gives the sign at 0.5x followed by full-size
            // digits.
            SpannableString span = new SpannableString("￥" + dataBean.getShop_price());
            span.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMoney.setText(span);
            // The listener is checked at tap time rather than bind time, so a listener set after
            // binding still works.
            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(clItem, position, dataBean);
                    }
                }
            });
        }
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Safe to cast because onCreateCustomerViewHolder only returns AddressViewHolder.
        AddressViewHolder mHolder = (AddressViewHolder) holder;
        mHolder.setContent(getItem(position), position);
    }
}
