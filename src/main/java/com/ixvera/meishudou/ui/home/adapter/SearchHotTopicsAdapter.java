/*
 * Shows hot diary topics in a BaseQuickAdapter using the item_home_reccoment row layout. Each item
 * fills the title, author name, like count, cover image and author avatar. The top-value icon and
 * text are hidden on every row. Taps on the root layout reach the child click listener that the
 * caller sets on this adapter.
 */
package com.ixvera.meishudou.ui.home.adapter;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.ui.home.bean.DiaryTopicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchHotTopicsAdapter extends BaseQuickAdapter<DiaryTopicBean.DiaryBean.DataBean, BaseViewHolder> {


    public SearchHotTopicsAdapter() {
        super(R.layout.item_home_reccoment);
        // Registers the root layout so the library sends its clicks to the adapter's child click
        // listener.
        addChildClickViewIds(R.id.ll_rooot_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiaryTopicBean.DiaryBean.DataBean item) {
        // A null item leaves the row as it is, so a recycled row would keep the previous topic's
        // content.
        if (item != null) {
            RoundedImageView rivImg = helper.getView(R.id.riv_img);
            RoundedImageView rivHomeHeader = helper.getView(R.id.riv_home_header);
            // true hides both views, and they are set on every bind, so no row shows them.
            helper.setGone(R.id.iv_top_value, true);
            helper.setGone(R.id.tv_top_value, true);
            // getUser() must be non-null here and below. Prefixing "" turns the like count into
            // text, so it is not taken as a string resource id: 12 becomes "12".
            helper.setText(R.id.tv_home_name,item.getDiary_title())
                    .setText(R.id.tv_nickname,item.getUser().getUser_name())
                    .setText(R.id.tv_home_like,""+item.getPraise_num());

            ImageUtils.getPic(item.getThumb(), rivImg, getContext(), R.mipmap.ic_default_wide);
            // The avatar loads from the user's head_img with the same default drawable as the
            // cover.
            ImageUtils.getPic(item.getUser().getHead_img(), rivHomeHeader, getContext(), R.mipmap.ic_default_wide);

        }

    }
}
