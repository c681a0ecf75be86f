/*
 * Shows a list of studios, each row with a picture, name, rating text, sign-up count, address and
 * a tap handler on the root layout. The base adapter inflates a row in onCreateCustomerViewHolder
 * and fills it in onBindCustomerViewHolder through the holder's setContent with getItem(position).
 * Taps go to mOnItemClickListener with the root view, the position and the item.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.home.bean.NationStudioBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudioSumCatogeryAdapter extends AFinalRecyclerViewAdapter<NationStudioBean.OrgListBean.DataBean> {

    public StudioSumCatogeryAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_studio_sum_recv, parent, false));
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_picture)
        RoundedImageView rivPicture;
        @BindView(R.id.tv_studio_name)
        TextView tvStudioName;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.tv_haopin)
        TextView tvHaopin;
        @BindView(R.id.tv_studio_introduce)
        TextView tvStudioIntroduce;
        @BindView(R.id.tv_baoming_num)
        TextView tvBaomingNum;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;


        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(NationStudioBean.OrgListBean.DataBean dataBean, int position) {
            ImageUtils.getPic(dataBean.getPic(),rivPicture,m_Activity,R.mipmap.ic_default_wide);
            tvStudioName.setText(dataBean.getName());
            // Prefixes the rate with fixed text; the value is appended as it arrives, with no
            // formatting or percent sign added.
            tvHaopin.setText("好评率"+dataBean.getPraise_rate());
            tvStudioIntroduce.setText(dataBean.getName());
            // Appends a fixed suffix to the count, so a register_num of 12 shows as "12" followed
            // by that suffix.
            tvBaomingNum.setText(dataBean.getRegister_num()+"人报名");
            tvAddress.setText(dataBean.getAddress());
            // The listener is looked up on each tap, so one set after binding still receives
            // clicks.
            rlRoot.setOnClickListener(v -> {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(rlRoot,position,dataBean);
                }
            });
        }
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because this adapter only creates AddressViewHolder rows.
        AddressViewHolder mHolder = (AddressViewHolder) holder;
        mHolder.setContent(getItem(position), position);
    }
}
