package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.meishudou.R;

/**
 * 离开前提示是否保存草稿
 */
public class SaveTipPop extends PopupWindow {

    private onClickListener mOnClickListener;

    public SaveTipPop(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_save_tip, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        // Cancel is reported to the listener as well, not only dismissed.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            mOnClickListener.onCancel();
        });
        view.findViewById(R.id.tv_save).setOnClickListener(v -> {
            dismiss();
            mOnClickListener.onSave();
        });
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    public interface onClickListener {
        void onCancel();

        void onSave();
    }
}
