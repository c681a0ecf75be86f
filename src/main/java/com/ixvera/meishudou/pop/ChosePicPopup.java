/*
 * Popup offering take-photo, pick-from-album and cancel. The two choices dismiss the popup and
 * then call the listener set through setOnClickListener, while cancel only dismisses.
 */
package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.meishudou.R;

/**
 * 选择图片：拍照 / 从相册选择
 */
public class ChosePicPopup extends PopupWindow {

    /**
     * Must be set before either choice is tapped, since the handlers call it without a null check.
     */
    private onClickListener mOnClickListener;

    public ChosePicPopup(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_chose_pic, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        // Dismisses before calling back, so the popup is already closing when the listener runs.
        view.findViewById(R.id.tv_take_pic).setOnClickListener(v -> {
            dismiss();
            mOnClickListener.onTakePic();
        });
        view.findViewById(R.id.tv_select_pic).setOnClickListener(v -> {
            dismiss();
            mOnClickListener.onSelectPic();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    public interface onClickListener {
        void onTakePic();

        void onSelectPic();
    }
}
