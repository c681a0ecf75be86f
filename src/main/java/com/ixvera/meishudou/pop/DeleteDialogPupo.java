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
 * 确认删除搜索历史
 */
public class DeleteDialogPupo extends PopupWindow {

    /**
     * Optional; with no listener set, submit just closes the window.
     */
    private onClickListener mOnClickListener;

    public DeleteDialogPupo(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_worn_tip, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_title)).setText("确定删除全部搜索历史?");
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Dismissing before the callback means the window is already gone when the listener
            // runs.
            dismiss();
            if (mOnClickListener != null) {
                mOnClickListener.onClicks(v);
            }
        });
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    public interface onClickListener {
        void onClicks(View view);
    }
}
