package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;

/**
 * 新建合辑：标题和封面
 */
public class CreatCollectionPopup extends PopupWindow {

    /**
     * Kept for ImageUtils when loading the chosen cover.
     */
    private final Activity mContext;
    private onClickListener mOnClickListener;
    private final EditText etTitle;
    private final ImageView ivCover;

    public CreatCollectionPopup(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_creat_collection, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mContext = context;
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        etTitle = view.findViewById(R.id.et_title);
        ivCover = view.findViewById(R.id.iv_cover);
        // The listener is read at tap time with no null check, so setOnClickListener must run
        // before any tap.
        ivCover.setOnClickListener(v -> mOnClickListener.onChosePoc());
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> mOnClickListener.onCancel());
        // Because of trim, a title of only spaces arrives as an empty string.
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> mOnClickListener.onClick(etTitle.getText().toString().trim()));
    }

    public void setClear() {
        etTitle.setText("");
        // Restores the same image that setPic passes as its fallback.
        ivCover.setImageResource(R.mipmap.ic_default_wide);
    }

    public void setPic(String path) {
        // path is a local file path; R.mipmap.ic_default_wide is handed over as the fallback
        // image.
        ImageUtils.getLocalPic(path, ivCover, mContext, R.mipmap.ic_default_wide);
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    public interface onClickListener {
        void onClick(String title);

        void onChosePoc();

        void onCancel();
    }
}
