/*
 * Full-width confirmation popup with a settable title and two buttons that report to an
 * OnWornCallback. Submit dismisses the popup before it calls submit. Cancel calls cancel without
 * dismissing, so closing the popup is left to the callback. setmOnWornCallback has to be called
 * before either button can be tapped.
 */
package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.meishudou.R;

/**
 * 确认提示：确定 / 取消
 */
public class WornTipPopup extends PopupWindow {

    private OnWornCallback mOnWornCallback;
    private final TextView tvTitle;

    public WornTipPopup(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_worn_tip, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        tvTitle = view.findViewById(R.id.tv_title);
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            dismiss();
            mOnWornCallback.submit();
        });
        // Unlike submit, this path does not dismiss; the popup stays open unless cancel closes it.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> mOnWornCallback.cancel());
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setmOnWornCallback(OnWornCallback callback) {
        mOnWornCallback = callback;
    }

    public interface OnWornCallback {
        void submit();

        void cancel();
    }
}
