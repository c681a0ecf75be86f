package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.meishudou.R;

/**
 * 名师的评选规则（1）和上榜规则（2），关闭时回调
 */
public class RulePopup extends PopupWindow {

    private IsShow mIsShow;

    public RulePopup(Activity context, int ruleType) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_rule, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) getContentView().findViewById(R.id.tv_title)).setText(ruleType == 1 ? "评选规则" : "上榜规则");
        ((TextView) getContentView().findViewById(R.id.tv_rule)).setText(ruleType == 1
                ? "名师由学员评价、作品质量和教学经验综合评选。"
                : "按学员好评数和动态热度每周更新上榜名单。");
        // Close only dismisses; the callback comes from the dismiss listener.
        getContentView().findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        // Fires on every dismissal, whether from the close button or any other cause, and skips
        // the call when no IsShow is set.
        setOnDismissListener(() -> {
            if (mIsShow != null) {
                mIsShow.isShow();
            }
        });
    }

    public void setIsShow(IsShow isShow) {
        mIsShow = isShow;
    }

    public interface IsShow {
        void isShow();
    }
}
