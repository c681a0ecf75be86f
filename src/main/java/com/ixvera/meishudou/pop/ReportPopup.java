package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;

/**
 * 举报：选一个原因举报，也可以私信或关注对方
 */
public class ReportPopup extends PopupWindow {

    /**
     * Rows appear in this order, and each row's text is what onClickReport receives.
     */
    private static final String[] REASONS = {"色情低俗", "广告骚扰", "人身攻击", "违法信息", "其他"};
    private onClickListener mOnClickListener;
    /**
     * Kept as a field so setUserId can toggle it after construction.
     */
    private final View llUser;

    public ReportPopup(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_report, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        llUser = view.findViewById(R.id.ll_user);
        LinearLayout llReasons = view.findViewById(R.id.ll_reasons);
        for (String reason : REASONS) {
            // Inflated against llReasons without attaching, so the row takes the parent's layout
            // params before addView; the root of item_pop_text must be a TextView for the cast.
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_pop_text, llReasons, false);
            item.setText(reason);
            item.setOnClickListener(v -> {
                dismiss();
                // mOnClickListener is not null-checked, so setOnClickListener must come before any
                // tap.
                mOnClickListener.onClickReport(reason);
            });
            llReasons.addView(item);
        }
        view.findViewById(R.id.tv_chat).setOnClickListener(v -> {
            dismiss();
            mOnClickListener.onClickChat();
        });
        view.findViewById(R.id.tv_mark).setOnClickListener(v -> {
            dismiss();
            mOnClickListener.onClickMark();
        });
        // Cancel dismisses without calling the listener.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /** 自己的动态不显示私信和关注 */
    public void setUserId(String userId) {
        // userId must not be null, since equals is called on it. An id equal to getUId() gives
        // GONE; any other id gives VISIBLE.
        llUser.setVisibility(userId.equals(MyApplication.mPreferenceProvider.getUId()) ? View.GONE : View.VISIBLE);
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    public interface onClickListener {
        void onClickChat();

        void onClickMark();

        void onClickReport(String reason);
    }
}
