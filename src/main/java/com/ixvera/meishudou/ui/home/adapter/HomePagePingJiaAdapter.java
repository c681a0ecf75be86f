/*
 * Lists comments as RecyclerView rows showing the author, the text, an image grid, three counts, a
 * time and a like icon. The bind hook passes each item to AddressViewHolder.setContent. Taps on
 * the like icon or on the row go to the base adapter's item listener, and taps on a grid image go
 * to the PhotoAndVideoOnClicke callback. After a like is handled, setItemChange updates the stored
 * item and asks for that row to be rebound, which redraws the icon and the count.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.home.bean.StudioHomePageCommentBean;
import com.ixvera.meishudou.widget.ExpandTextView01;
import com.ixvera.meishudou.widget.NineGridTestLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomePagePingJiaAdapter extends AFinalRecyclerViewAdapter<StudioHomePageCommentBean.DataBean> {
    private onClickListener onClickListener;

    public HomePagePingJiaAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_pingjia_list, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) viewHolder;
        addressViewHolder.setContent(getItem(position), position);
    }


    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_msg)
        ExpandTextView01 tvMsg;
        @BindView(R.id.ninegridview)
        NineGridTestLayout ninegridview;
        @BindView(R.id.tv_eyes_num)
        TextView tvEyesNum;
        @BindView(R.id.tv_meesage_num)
        TextView tvMeesageNum;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;


        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(StudioHomePageCommentBean.DataBean dataBean, int position) {
            // getUser() is dereferenced twice, so every item must carry a user or binding throws
            // NullPointerException.
            ImageUtils.getPic(dataBean.getUser().getHead_img(), rivHeader, m_Activity, R.mipmap.ic_default_header);
            tvNickname.setText(dataBean.getUser().getUser_name());
            tvMsg.setText(dataBean.getContent());

            ninegridview.setUrlList(dataBean.getImages());
            // The position argument here is the tapped image's index within the grid and shadows
            // the row position. The callback field is read at tap time, so it may be set after the
            // row is bound.
            ninegridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                @Override
                public void onLoadImgList(int position, List<String> urlList, List<View> imgList) {
                    if (photoAndVideoOnClicke == null) return;
                    photoAndVideoOnClicke.photoOnClicke(dataBean, position, imgList);
                }
            });

            // Appending "" turns each value into a String, so a numeric count is displayed as text
            // instead of being taken by setText(int) as a string resource id.
            tvEyesNum.setText(dataBean.getView_num() + "");
            tvMeesageNum.setText(dataBean.getComment_num() + "");
            tvLikeNum.setText(dataBean.getLike_num() + "");
            tvTime.setText(dataBean.getCreate_time() + "");


            // The like icon and the row root report through the same listener and are told apart
            // by the view passed. The listener must already be set when the row binds, or neither
            // view gets a handler.
            if (mOnItemClickListener != null) {
                ivLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(ivLike, position, dataBean);
                    }
                });
                llRoootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(llRoootView, position, dataBean);

                    }
                });
            }

            // Both branches set the icon because holders are reused and a recycled row must not
            // keep the previous item's state. Any value other than 1 shows as not liked.
            if (dataBean.getIs_like() == 1) {
                //点赞状态
                ivLike.setImageResource(R.mipmap.icon_zan_red);
            } else {
                ivLike.setImageResource(R.mipmap.icon_zan_gray);
            }


        }


    }

    /**
     * Applies a like (is_like 1) or an unlike (any other value) to the item at position. With
     * like_num 5, a like stores is_like 1 and a count of 6, and an unlike stores 0 and 4. The
     * count moves by one on every call whatever the stored state was, so two likes in a row turn 5
     * into 7.
     */
    public void setItemChange(int is_like, int position) {
        int like_num = getItem(position).getLike_num();
        if (is_like == 1) {//点赞
            // 如果点赞 is_like 变成1  like_num值加1
            getItem(position).setIs_like(1);
            like_num++;
        } else {
            // 如果取消点赞  is_like 变成0  like_num值减1
            like_num--;
            getItem(position).setIs_like(0);
        }

        getItem(position).setLike_num(like_num);

        notifyItemChanged(position);
    }

    /**
     * This field is null until it is set, and the grid's tap handler skips the call while it is
     * null.
     */
    private PhotoAndVideoOnClicke photoAndVideoOnClicke;

    public void setPhotoAndVideoOnClicke(PhotoAndVideoOnClicke photoAndVideoOnClicke) {
        this.photoAndVideoOnClicke = photoAndVideoOnClicke;
    }


    /**
     * photoOnClicke receives the row's item, the tapped image's index and the grid's image views.
     */
    public interface PhotoAndVideoOnClicke {
        /**
         * 展示用户相册
         *
         * @param dataBean
         */
        void photoOnClicke(StudioHomePageCommentBean.DataBean dataBean, int position, List<View> imgList);

        /**
         * 展示用户视频
         *
         * @param dataBean
         */
        void videoOnClicke(StudioHomePageCommentBean.DataBean dataBean);
    }

    public interface onClickListener {
        void onItemClick(String position);
    }

}
