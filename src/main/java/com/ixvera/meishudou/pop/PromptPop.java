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
 * 认证失败的提示：重新认证
 */
public class PromptPop extends PopupWindow {

    public PromptPop(Activity context, OnWornCallback callback) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_worn_tip, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_title)).setText("认证未通过，请重新提交认证资料");
        ((TextView) view.findViewById(R.id.tv_submit)).setText("重新认证");
        // Cancel reports nothing to the callback.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Dismissed before next, so the window is gone when the next step starts.
            dismiss();
            callback.next();
        });
    }

    public interface OnWornCallback {
        void next();
    }
}
