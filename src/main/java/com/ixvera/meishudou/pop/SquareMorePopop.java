/*
 * "More" menu for a feed post that sizes itself to its content and offers follow or unfollow, chat
 * and report. Each button dismisses the popup and then calls the matching onClickListener method.
 * The chained setters have to run in order: setUserId and setIsAnonymousUser only store values,
 * and setIsFollow reads both to set the follow label. setIsFollow also hides follow and chat when
 * the post belongs to the logged-in user or is anonymous. The report button is never hidden.
 */
package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;

/**
 * 动态的更多：关注、私信、举报。自己的动态不显示关注和私信，匿名动态不显示私信
 */
public class SquareMorePopop extends PopupWindow {

    private onClickListener mOnClickListener;
    private final TextView tvMark;
    private final TextView tvChat;
    /**
     * Starts as an empty string so the comparison in setIsFollow has a value even if setUserId was
     * never called.
     */
    private String userId = "";
    /**
     * 1 marks an anonymous post. Any other value, including the default 0, counts as not
     * anonymous.
     */
    private int isAnonymous;

    public SquareMorePopop(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_square_more, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        tvMark = view.findViewById(R.id.tv_mark);
        tvChat = view.findViewById(R.id.tv_chat);
        // These handlers call the listener without checking it, so setOnClickListener has to run
        // before the popup is shown.
        tvMark.setOnClickListener(v -> {
            dismiss();
            mOnClickListener.onClickMark();
        });
        tvChat.setOnClickListener(v -> {
            dismiss();
            mOnClickListener.onClickChat();
        });
        view.findViewById(R.id.tv_report).setOnClickListener(v -> {
            dismiss();
            mOnClickListener.onClickReport();
        });
    }

    public SquareMorePopop setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SquareMorePopop setIsAnonymousUser(int isAnonymous) {
        this.isAnonymous = isAnonymous;
        return this;
    }

    /**
     * Example: if userId equals the logged-in UId and isFollow is 1, the label is set to the
     * unfollow text, but follow and chat are both hidden, so the label is never seen.
     */
    public SquareMorePopop setIsFollow(int isFollow) {
        boolean mine = userId.equals(MyApplication.mPreferenceProvider.getUId());
        tvMark.setText(isFollow == 1 ? "取消关注" : "关注");
        tvMark.setVisibility(mine || isAnonymous == 1 ? View.GONE : View.VISIBLE);
        tvChat.setVisibility(mine || isAnonymous == 1 ? View.GONE : View.VISIBLE);
        return this;
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    public interface onClickListener {
        void onClickMark();

        void onClickChat();

        void onClickReport();
    }
}
