/*
 * Adds a length limit and a live "typed/limit" counter to an input field.
 */
package com.ixvera.meishudou.utils;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class CommonUtil {

    /** 输入框限制 maxLength 个字，counter 显示 已输入/上限 */
    public static void editChange(Activity activity, EditText editText, TextView counter, int maxLength) {
        // setFilters replaces any filters the field already had, and the length filter cuts off
        // typed or pasted text beyond maxLength.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Sets the counter at once so existing text is counted before any edit fires the watcher;
        // for example, 3 characters with a limit of 200 read "3/200".
        counter.setText(editText.length() + "/" + maxLength);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                counter.setText(s.length() + "/" + maxLength);
            }
        });
    }
}
