package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.ixvera.meishudou.R;

/**
 * 底部评论输入框：空内容不发送
 */
public class InputTextMsgDialog extends Dialog {

    private OnTextSendListener mOnTextSendListener;
    private EditText etInput;

    public InputTextMsgDialog(Activity context) {
        super(context);
    }

    public void onCreateView() {
        setContentView(R.layout.dialog_input_text_msg);
        // Bottom gravity and full width place the dialog as a bar along the bottom;
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the window gets focus.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        etInput = findViewById(R.id.et_input_message);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String msg = etInput.getText().toString().trim();
            // Input of only spaces trims to empty, so the dialog stays open and nothing is sent.
            if (msg.isEmpty()) {
                return;
            }
            // Cleared before dismiss, so the next opening starts empty.
            etInput.setText("");
            dismiss();
            if (mOnTextSendListener != null) {
                mOnTextSendListener.onTextSend(msg);
            }
        });
    }

    public void setHint(String hint) {
        // etInput is null until onCreateView runs.
        etInput.setHint(hint);
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
