/*
 * Shows a list of places, one row per AGoodPlaceForBean, using a shared base recycler adapter that
 * provides the inflater, the hosting activity, item lookup and the item click listener. Every row
 * is created from one layout and wrapped in an AddressViewHolder. On each bind the adapter fetches
 * the item at that position. The holder then copies the item's thumbnail, title, price text,
 * address text and label into the row and installs the row's click handler.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.home.bean.AGoodPlaceForBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class AGoodsPlaceForTrainingAdapter extends AFinalRecyclerViewAdapter<AGoodPlaceForBean> {
    public AGoodsPlaceForTrainingAdapter(Activity aActivity) {
        super(aActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take layout params from the list
        // while the RecyclerView attaches it itself.
        View lv_View = m_Inflater.inflate(R.layout.item_a_goods_place_recv, parent, false);
        return new AddressViewHolder(lv_View);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        final AddressViewHolder lv_ViewHolder = (AddressViewHolder) holder;
        // The lookup runs on every bind, so recycled rows always get the item now at this
        // position.
        final AGoodPlaceForBean lv_ModelBean =  getItem(position);
        lv_ViewHolder.setContent(lv_ModelBean, position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_picture)
        RoundedImageView rivPicture;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_title_name)
        TextView tvTitleName;
        @BindView(R.id.tv_renjun)
        TextView tvRenjun;
        @BindView(R.id.tv_adress)
        TextView tvAdress;
        @BindView(R.id.tv_chuangyi)
        TextView tvChuangyi;
        @BindView(R.id.rl_rootview)
        RelativeLayout rlRootview;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(AGoodPlaceForBean pGoodPlaceForBean, int position) {

            ImageUtils.getPic(pGoodPlaceForBean.getThumb(),rivPicture,m_Activity,R.mipmap.ic_default_wide);
            tvTitleName.setText(pGoodPlaceForBean.getTitle());
            tvRenjun.setText(pGoodPlaceForBean.getPrice_desc());
            tvAdress.setText(pGoodPlaceForBean.getAddress_desc());
            tvChuangyi.setText(pGoodPlaceForBean.getLabel());

            // Every bind installs a new listener in place of the old one, so a recycled row
            // reports its current item. The listener receives the position and bean captured at
            // this bind, and it is given the root layout rather than the tapped view. A tap does
            // nothing when no listener is set.
            llParent.setOnClickListener(v -> {
                if (mOnItemClickListener !=null){
                    mOnItemClickListener.onItemClick(rlRootview,position,pGoodPlaceForBean);
                }
            });
        }
    }
}
