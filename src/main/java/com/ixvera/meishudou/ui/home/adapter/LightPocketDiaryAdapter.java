/*
 * Adapter for a feed of diary cards whose covers are half the usable screen width. Each bind sizes
 * the cover from screen width and position, loads cover and avatar, fills title, nickname, like
 * icon and count, and sets two listeners: the card forwards to the base item listener, the like
 * area calls thumb. thumb posts a like or unlike and, on success, flips the bean's state and count
 * and redraws the list.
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
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.bean.HomeRecommentBean;
import com.ixvera.meishudou.utils.DensityUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;

import okhttp3.Call;

public class LightPocketDiaryAdapter extends AFinalRecyclerViewAdapter<HomeRecommentBean.DataBean> {
    public LightPocketDiaryAdapter(Activity activity) {
        super(activity);
        // utils is read by every bind to compute pixel sizes, so it must exist before the first
        // row is bound.
        utils = new DensityUtils(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_home_reccoment, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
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
        @BindView(R.id.ll_like)
        LinearLayout llLike;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(HomeRecommentBean.DataBean s, int position) {
            // The listener is replaced on every bind, so position and s belong to the item last
            // bound to this row; the base listener runs only when set.
            llRoootView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(llRoootView, position, s);
                }
            });
            // Cover width is half the screen minus 43dp; e.g. if getScreenWidth() returns 1080 and
            // dip2px(43) returns 129, width = 951 / 2 = 475 after integer division.
            int width = (utils.getScreenWidth() - utils.dip2px(43)) / 2;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rivImg.getLayoutParams();
            layoutParams.width = width;
            // Heights alternate between width and width plus 30dp: position 0 tall, 1 short; 2-3
            // give position/2 = 1, tall; 4-5 give 2, short. The last two override this with short
            // then tall, so with 10 items position 9 becomes tall; the checks for 0 and 1 run
            // first.
            if (position == 0) {
                layoutParams.height = width + utils.dip2px(30);
            } else if (position == 1) {
                layoutParams.height = width;
            } else if (position > 1) {
                if (position == getItemCount() - 2) {
                    layoutParams.height = width;
                } else if (position == getItemCount() - 1) {
                    layoutParams.height = width + utils.dip2px(30);
                } else {
                    if ((position / 2) % 2 == 1) {
                        layoutParams.height = width + utils.dip2px(30);
                    } else {
                        layoutParams.height = width;
                    }
                }
            }
            rivImg.setLayoutParams(layoutParams);
            tvTopValue.setVisibility(View.GONE);
            ImageUtils.getPic(s.getThumb(), rivImg, m_Activity);
            // Both avatar and nickname read s.getUser(), so each bean must carry a user.
            ImageUtils.getPic(s.getUser().getHead_img(), rivHomeHeader, m_Activity, R.mipmap.ic_default_header);
            // 草稿只出现在自己的内容管理里，标题前标出
            tvHomeName.setText(s.getIs_draft() == 1 ? "草稿 · " + s.getDiary_title() : s.getDiary_title());
            tvNickname.setText(s.getUser().getUser_name());
            // The icon is set in both branches so a recycled row never keeps the previous item's
            // state.
            if (s.getIs_like() == 1) {
                ivHomeLike.setImageResource(R.mipmap.icon_zan_red);
            } else {
                ivHomeLike.setImageResource(R.mipmap.icon_zan_gray);
            }
            llLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    thumb(s);
                }
            });
            tvHomeLike.setText("" + s.getPraise_num());
        }
    }

    /**
     * Sends a like toggle for one diary: type is "2" when the bean is already liked and "1"
     * otherwise, with the diary id as id. The bean changes only after the server reports success.
     */
    private void thumb(HomeRecommentBean.DataBean bean) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIARY_LIKES)
                .addParam("type", bean.getIs_like() == 1 ? "2" : "1")
                .addParam("id", "" + bean.getId())
                .post()
                .build().enqueue(m_Activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(m_Activity, msg);
                // Flips the state that was sent: a liked bean with count "5" becomes unliked with
                // "4"; praise_num must hold a decimal integer for parseInt.
                if (bean.getIs_like() == 1) {
                    bean.setIs_like(0);
                    bean.setPraise_num("" + (Integer.parseInt(bean.getPraise_num()) - 1));
                } else {
                    bean.setIs_like(1);
                    bean.setPraise_num("" + (Integer.parseInt(bean.getPraise_num()) + 1));
                }
                // Rebinds every row, which redraws this card's icon and count from the changed
                // bean.
                notifyDataSetChanged();

            }

            @Override
            public void onError(int code, String msg) {
                // On an error reply only the message is shown; the bean and icon stay as they
                // were.
                ToastUtils.show(m_Activity, msg);

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

}
