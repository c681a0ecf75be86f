/*
 * Shows studio diary entries as a two-column staggered grid of cards with a cover, title, author
 * avatar and name, and a like count. The constructor creates the DensityUtils that setContent uses
 * for sizing. Each bind wires the card and the like icon to the adapter's item click listener,
 * resizes the cover for the waterfall pattern, and fills in the text and images.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.home.bean.StudioDiaryFragmentBean;
import com.ixvera.meishudou.utils.DensityUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudioDiaryAdapter extends AFinalRecyclerViewAdapter<StudioDiaryFragmentBean.DataBean> {


    public StudioDiaryAdapter(Activity context) {
        super(context);
        // utils must exist before any row is bound, because setContent reads the screen width and
        // dip2px values from it.
        utils = new DensityUtils(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new StudioDiaryAdapter.AddressViewHolder(m_Inflater.inflate(R.layout.item_home_reccoment, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((StudioDiaryAdapter.AddressViewHolder) holder).setContent(getItem(position), position);
    }

    DensityUtils utils;
    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_img)
        RoundedImageView rivImg;
        @BindView(R.id.iv_top_value)
        ImageView ivTopValue;
        @BindView(R.id.tv_top_value)
        TextView tvTopValue;
        @BindView(R.id.tv_home_name)
        TextView tvHomeName;
        @BindView(R.id.riv_home_header)
        RoundedImageView rivHomeHeader;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.iv_home_like)
        ImageView ivHomeLike;
        @BindView(R.id.tv_home_like)
        TextView tvHomeLike;
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;


        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        private void setContent(StudioDiaryFragmentBean.DataBean itemDataBean, final int position) {
            // The card listener is set on every bind and checks for a listener only when clicked,
            // so a listener registered later still works; the like icon below is wired only if a
            // listener exists at bind time.
            llRoootView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(llRoootView, position, itemDataBean);
                }
            });
            // 瀑布流：按位置交替使用两种图片高度
            int imageW = (utils.getScreenWidth() - utils.dip2px(43)) / 2;
            // imageW splits the screen width minus dip2px(43) between two columns using integer
            // division; if getScreenWidth() is 1080 and dip2px(43) is 129, imageW is 475. The cast
            // requires riv_img's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rivImg.getLayoutParams();
            layoutParams.width = imageW;
            if (position == 0) {
                layoutParams.height = imageW + utils.dip2px(30);
            } else if (position == 1) {
                layoutParams.height = imageW;
            } else if (position > 1) {
                if (position == getItemCount() - 2) {
                    layoutParams.height = imageW;
                } else if (position == getItemCount() - 1) {
                    layoutParams.height = imageW + utils.dip2px(30);
                } else {
                    // Middle rows go in pairs, so both cells of a pair share a height: positions 2
                    // and 3 give 1 and are tall, 4 and 5 give 0 and stay square, and 6 and 7 are
                    // tall again. The last two positions override this, with the second-last
                    // square and the last tall.
                    if ((position / 2) % 2 == 1) {
                        layoutParams.height = imageW + utils.dip2px(30);
                    } else {
                        layoutParams.height = imageW;
                    }
                }
            }
            rivImg.setLayoutParams(layoutParams);
            // Both top views are hidden on every bind, so this adapter never shows them.
            ivTopValue.setVisibility(View.GONE);
            tvTopValue.setVisibility(View.GONE);

            ImageUtils.getPic(itemDataBean.getThumb(), rivImg, m_Activity, R.mipmap.ic_default_header);
            // getUser() is dereferenced without a check, so every item must carry a user.
            ImageUtils.getPic(itemDataBean.getUser().getHead_img(), rivHomeHeader, m_Activity, R.mipmap.ic_default_header);
            tvHomeName.setText(itemDataBean.getDiary_title());
            tvNickname.setText(itemDataBean.getUser().getUser_name());
            tvHomeLike.setText("" + itemDataBean.getPraise_num());
            if (itemDataBean.getIs_like() == 1) {
                ivHomeLike.setImageResource(R.mipmap.icon_zan_red);
            } else {
                ivHomeLike.setImageResource(R.mipmap.icon_zan_gray);
            }
            if (mOnItemClickListener != null) {
                ivHomeLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(ivHomeLike, position, itemDataBean);

                    }
                });
            }
        }
    }
}
