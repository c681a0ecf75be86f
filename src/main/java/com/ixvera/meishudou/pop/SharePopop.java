/*
 * Share popup that inflates pop_share at full width, with buttons for QQ, WeChat and WeChat
 * Moments plus a cancel button. Tapping a platform button always dismisses the popup first. If a
 * listener was set through setOnClickListener, the tapped view goes to that listener and nothing
 * is shared. Otherwise ShareAction sends a fixed text prefix followed by shareUrl to the chosen
 * platform, and a toast reports the result.
 */
package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.meishudou.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享到 QQ / 微信 / 朋友圈：默认分享链接，设置了回调时交给回调处理
 */
public class SharePopop extends PopupWindow {

    /**
     * Serves both as the host activity for ShareAction and as the context for the result toasts.
     */
    private final Activity mContext;
    private final String shareUrl;
    private DeletePupo.onClickListener mOnClickListener;

    public SharePopop(Activity context, String shareUrl) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mContext = context;
        this.shareUrl = shareUrl;
        // Color 0 is fully transparent, so only the layout's own drawing shows around the content.
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        view.findViewById(R.id.tv_share_qq).setOnClickListener(v -> onShare(v, SHARE_MEDIA.QQ));
        view.findViewById(R.id.tv_wechat).setOnClickListener(v -> onShare(v, SHARE_MEDIA.WEIXIN));
        view.findViewById(R.id.tv_wechat_circle).setOnClickListener(v -> onShare(v, SHARE_MEDIA.WEIXIN_CIRCLE));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * The listener branch returns before any ShareAction is built, so platform matters only when
     * no listener is set. The listener receives the tapped TextView, so it can tell the platforms
     * apart by view id.
     */
    private void onShare(View view, SHARE_MEDIA platform) {
        dismiss();
        if (mOnClickListener != null) {
            mOnClickListener.onClicks(view);
            return;
        }
        // Of the four callbacks, onStart does nothing, and onResult, onError and onCancel each
        // show one toast.
        new ShareAction(mContext).setPlatform(platform).withText("美术兜 " + shareUrl)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        ToastUtils.show(mContext, "分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        ToastUtils.show(mContext, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        ToastUtils.show(mContext, "分享取消");
                    }
                }).share();
    }

    /**
     * A listener replaces the built-in share for all three platforms. Passing null brings the
     * built-in share back.
     */
    public void setOnClickListener(DeletePupo.onClickListener listener) {
        mOnClickListener = listener;
    }
}
