/*
 * Fills item_mei_shu_dou_recv rows from banner-type data with a wide image and its add time,
 * falling back to a default wide picture. Only the outer layout is a child click target.
 */
package com.ixvera.meishudou.ui.chat.adapter;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.ui.home.bean.HomeLunboBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class MeSuDouOfficialAdapter extends BaseQuickAdapter<HomeLunboBean.DataBean, BaseViewHolder> {

    public MeSuDouOfficialAdapter() {
        super(R.layout.item_mei_shu_dou_recv);
        addChildClickViewIds(R.id.ll_official_yout);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeLunboBean.DataBean dataBean) {
        RoundedImageView rivImage = holder.getView(R.id.riv_offocail_list);
        ImageUtils.getPic(dataBean.getImg_url(), rivImage, getContext(), R.mipmap.ic_default_wide);
        // Appending an empty string turns the time into a String, so setText receives it as text
        // whatever type the getter returns.
        holder.setText(R.id.tv_time, dataBean.getAdd_time() + "");
    }
}
