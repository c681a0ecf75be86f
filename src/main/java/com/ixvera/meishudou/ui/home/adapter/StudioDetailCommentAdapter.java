/*
 * Lists the comments of a studio detail page, shows each one's avatar, name, time, like count and
 * text, and sends like or unlike requests. setContent fills a row and wires two clicks: the like
 * label calls setLike, which posts a request and updates the CommentBean after a successful reply,
 * and the text forwards to the adapter's item click listener. ownerID, set by the caller, decides
 * which reply targets get the author marker. setItemChange is a second path that changes a row's
 * like state by position without sending a request.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.ixvera.meishudou.ui.home.bean.StudioCommentDetailBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;

import okhttp3.Call;

public class StudioDetailCommentAdapter extends AFinalRecyclerViewAdapter<StudioCommentDetailBean.CommentBean> {

    /**
     * Compared with the reply target's id in setContent; while it is null, equals returns false,
     * so no reply gets the author marker.
     */
    private String ownerID;

    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }

    public StudioDetailCommentAdapter(Activity context) {
        super(context);

    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new StudioDetailCommentAdapter.AddressViewHolder(m_Inflater.inflate(R.layout.item_talk_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((StudioDetailCommentAdapter.AddressViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * type 1 marks the item liked and adds one, and any other type marks it unliked and subtracts
     * one, starting from the stored count without looking at is_like. For example, a count of 5
     * becomes 6 with type 1 and 4 with type 2, and notifyItemChanged then rebinds only that row.
     */
    public void setItemChange(int type, int position) {
        int praise_num = getItem(position).getPraise_num();
        if (type == 1) {
            getItem(position).setIs_like(1);
            praise_num += 1;
        } else {
            praise_num -= 1;
            getItem(position).setIs_like(0);
        }
        getItem(position).setPraise_num(praise_num);
        notifyItemChanged(position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.img_header)
        RoundedImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.rec_item_talk)
        RecyclerView recItemTalk;
        @BindView(R.id.tv_reply)
        TextView tvReply;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final StudioCommentDetailBean.CommentBean commentBean, final int position) {
            // On a null item or user the method returns before touching any view, so a recycled
            // row keeps what it showed for its previous item.
            if (null == commentBean) return;
            if (null == commentBean.getUser()) return;
            ImageUtils.getPic(commentBean.getUser().getHead_img(), imgHeader, m_Activity);
            tvName.setText(commentBean.getUser().getUser_name());
            // Appending an empty string here and on the next line makes setText take the
            // CharSequence overload, so the int praise count is shown as digits and not looked up
            // as a string resource id.
            tvTime.setText(commentBean.getCreate_time() + "");
            tvLike.setText(commentBean.getPraise_num() + "");

            if (commentBean.getIs_like() == 1) {
                // The icon goes in the left slot, and setCompoundDrawables draws it at the bounds
                // the drawable already has, which changeBtnTop sets.
                tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
            } else {
                tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
            }
            tvLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLike(commentBean);
                }
            });
            if(null != commentBean.getTo_user() && null != commentBean.getTo_user().getUser_name()){
                String text;
                int startIndex,endIndex;
                // The colored span runs from just after the leading 回复 up to the first full-width
                // colon. For example, the owner Ann gives 回复Ann(作者)：hi with start 2 and end 9,
                // coloring Ann(作者), while a non-owner Ann gives 回复Ann：hi with the span from 2 to
                // 5.
                if(commentBean.getTo_user().getId().equals(ownerID)){
                    text = "回复"+ commentBean.getTo_user().getUser_name() + "(作者)：" + commentBean.getContent();
                    startIndex = text.indexOf("回复")+2;
                    endIndex = text.indexOf("：");
                }else{
                    text = "回复"+ commentBean.getTo_user().getUser_name()+"：" + commentBean.getContent();
                    startIndex = text.indexOf("回复")+2;
                    endIndex = text.indexOf("：");
                }

                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(m_Activity.getResources().getColor(R.color.color_68B0FA));
                builder.setSpan(blueSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                content.setText(builder);
            }else{
                  content.setText(commentBean.getContent());
            }

           // The text click is wired only when a listener exists at bind time, and it passes the
           // position captured at this bind.
           if (mOnItemClickListener != null){
               content.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       mOnItemClickListener.onItemClick(content,position, commentBean);
                   }
               });
           }

        }

        /***
         * 加载图片资源并按其固有尺寸设置边界
         */
        private Drawable changeBtnTop(int resId) {
            Drawable drawable = m_Activity.getResources().getDrawable(resId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            return drawable;
        }
    }

    /**
     * The type is chosen from the current flag: 2 when the comment is liked and 1 otherwise. It is
     * sent with comment=2 and the comment id, and the count and icon stay as they are until
     * onSuccess runs.
     */
    private void setLike(final StudioCommentDetailBean.CommentBean commentBean) {
        String url = NetUrlUtils.LIKE_SETE;
        int type;
        if (commentBean.getIs_like() == 1) {
            type = 2;
        } else {
            type = 1;
        }
        BaseOkHttpClient.newBuilder().url(url)
                .addParam("comment", 2)
                .addParam("type", type)
                .addParam("comment_id", commentBean.getId())
                .post()
                .build().enqueue(m_Activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(m_Activity, msg);
                // The state follows the action that was sent, so a second reply to the same action
                // changes nothing. The whole list is refreshed because the row position is not
                // known here.
                if (type == 2 && commentBean.getIs_like() == 1) {
                    commentBean.setIs_like(0);
                    commentBean.setPraise_num(commentBean.getPraise_num() - 1);
                    notifyDataSetChanged();
                } else if (type == 1 && commentBean.getIs_like() != 1) {
                    commentBean.setIs_like(1);
                    commentBean.setPraise_num(commentBean.getPraise_num() + 1);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(m_Activity, msg);
            }

            // A network failure shows no message and leaves the like state as it was.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
}
