/*
 * Shows the comments under a diary entry: avatar, display name, date, comment text, and a like
 * icon with its count. setContent prefers the nickname over user_name. For replies it highlights
 * the replied-to name and marks it as the author's when that user's id equals the ownerId given
 * through setOwnerId. Taps on the row and on the avatar both reach the base adapter's item-click
 * listener with the same position and item, so only the view argument tells them apart. A tap on
 * the like container runs thumb, which posts the toggle and updates the bean only on success.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.bean.DiaryDetailBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;

import okhttp3.Call;

public class HomeDetailCommentAdapter extends AFinalRecyclerViewAdapter<DiaryDetailBean.CommentBean> {



    /**
     * Compared with the replied-to user's id as a string; while it is null, no reply is marked as
     * the author's.
     */
    private String ownerId;

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public HomeDetailCommentAdapter(Activity ctx) {
        super(ctx);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_evaluate_goods, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        ((AddressViewHolder) viewHolder)
                .setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_goods_evaluate)
        TextView tvGoodsEvaluate;
        @BindView(R.id.ll_licke)
        LinearLayout llLicke;
        @BindView(R.id.iv_licke)
        ImageView ivLicke;
        @BindView(R.id.tv_licke_num)
        TextView tvLickeNum;
        @BindView(R.id.rl_parent)
        RelativeLayout rlParent;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(DiaryDetailBean.CommentBean item, int position) {
            // A comment without a user gets a null image path here and an empty name below.
            ImageUtils.getPic(item.getUser() != null ? item.getUser().getHead_img() : null, rivHeader, m_Activity);
            // The nickname wins when it is non-empty; otherwise user_name is used, and with no
            // user at all the name is empty.
            String name = item.getUser()!=null?TextUtils.isEmpty(item.getUser().getUser_nickname())?item.getUser().getUser_name():item.getUser().getUser_nickname():"";
            tvTitle.setText(name);
            tvGoodsEvaluate.setText(item.getUser() != null ? item.getUser().getContent() : "");
            tvDate.setText(DateUtils.getShortTime(item.getCreate_time()));

            // A reply needs a to_user with a non-null user_name; otherwise the plain content is
            // shown.
            if(item.getTo_user()!=null && item.getTo_user().getUser_name()!=null){
                // As for the commenter, the nickname is preferred and user_name is the fallback.
                String toName = TextUtils.isEmpty(item.getTo_user().getUser_nickname()) ? item.getTo_user().getUser_name() : item.getTo_user().getUser_nickname();
                String cls = "回复"+toName+"：" +item.getContent();
                // The id is concatenated with "" so it can be compared with ownerId; a null
                // ownerId never matches.
                if((item.getTo_user().getId()+"").equals(ownerId)){
                    cls = "回复"+toName+"(作者)：" +item.getContent();
                }
                // The span starts after the two-character prefix and ends at the first full-width
                // colon, so it covers the name and any author marker. Example: the name Li gives
                // 回复Li：hi, and the span runs from 2 to 4 over Li. With the marker the colon sits
                // at 8, so the span covers Li(作者). A name that itself contains that colon ends the
                // span early.
                int startPosition = cls.indexOf("回复")+2;
                int endPosition = cls.indexOf("：");
                SpannableStringBuilder spanColorBlue = new SpannableStringBuilder(cls);
                spanColorBlue.setSpan(new ForegroundColorSpan(m_Activity.getResources().getColor(R.color.color_68B0FA)), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvGoodsEvaluate.setText(spanColorBlue);
            }else{
                tvGoodsEvaluate.setText(item.getContent());
            }



            if (item.isLike()) {
                ivLicke.setBackgroundResource(R.mipmap.icon_zan_red);
            } else {
                ivLicke.setBackgroundResource(R.mipmap.icon_zan_gray);
            }
            // praise_num is concatenated with "" so setText does not treat the number as a
            // resource id.
            tvLickeNum.setText(item.getPraise_num() + "");
            llLicke.setOnClickListener(v -> thumb(item));//点赞

            rlParent.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(rlParent, position, item);
                }
            });

            rivHeader.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(rivHeader, position, item);
                }
            });
        }
    }

    /**
     * Toggles a like on one diary comment. type is "2" when is_like is 1 and "1" otherwise, sent
     * with the diary and comment ids as strings. On success is_like flips between 1 and 0 and
     * praise_num moves by one; for example, 1 and 3 become 0 and 2. Errors and failures only show
     * a toast.
     */
    private void thumb(DiaryDetailBean.CommentBean item) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LIKE_DIARY_CONNTE)
                .addParam("type", item.getIs_like() == 1 ? "2" : "1")
                .addParam("diary_id", item.getDiary_id() + "")
                .addParam("comment_id", item.getId() + "")
                .post().build().enqueue(m_Activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(m_Activity, msg);
                if (item.getIs_like() == 1) {
                    item.setIs_like(0);
                    item.setPraise_num(item.getPraise_num() - 1);
                } else {
                    item.setIs_like(1);
                    item.setPraise_num(item.getPraise_num() + 1);
                }
                // The whole list is rebound, since the item's position is not passed here.
                notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(m_Activity, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(m_Activity, "网络请求失败");
            }
        });
    }

    /**
     * Callback taking the like icon, the count view, the comment and its position;
     * setmOnCliekLicke stores it.
     */
    public interface MyOnCliekLicke {
        void onClik(ImageView mIvLicke, TextView tvLickeNum, DiaryDetailBean.CommentBean commentBean, int position);
    }

    private MyOnCliekLicke mOnCliekLicke;

    public void setmOnCliekLicke(MyOnCliekLicke mOnCliekLicke) {
        this.mOnCliekLicke = mOnCliekLicke;
    }
}
