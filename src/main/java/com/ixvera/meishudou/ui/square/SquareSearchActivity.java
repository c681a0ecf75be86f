/*
 * Search page for square posts. When the keyboard's search action fires with non-blank text, it
 * opens SearchTalkActivity to search by content, passing on the trimmed query and the type extra
 * this page was started with (0 if absent).
 */
package com.ixvera.meishudou.ui.square;

import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 广场搜索：输入关键词，在搜索结果页按内容搜索动态
 */
public class SquareSearchActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_search;
    }

    @Override
    protected void initData() {
        initTitle("搜索");
        EditText etSearch = findViewById(R.id.et_search);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other IME actions return false, so the editor handles them as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 和搜索结果页一样：没有输入时什么也不做
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    return false;
                }
                // The query is trimmed, so "  cat " is sent as "cat".
                startActivity(new Intent(mContext, SearchTalkActivity.class)
                        .putExtra("isContent", true)
                        .putExtra("type", getIntent().getIntExtra("type", 0))
                        .putExtra("search", etSearch.getText().toString().trim()));
                return true;
            }
            return false;
        });
    }
}
