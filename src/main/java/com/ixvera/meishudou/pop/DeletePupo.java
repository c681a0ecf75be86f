/*
 * Holds only a click callback interface that receives the tapped view.
 */
package com.ixvera.meishudou.pop;

import android.view.View;

/**
 * 弹窗里按钮的点击回调，按点中的 view 区分
 */
public class DeletePupo {

    public interface onClickListener {
        void onClicks(View view);
    }
}
