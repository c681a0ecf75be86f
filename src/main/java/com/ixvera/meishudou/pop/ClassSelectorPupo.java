/*
 * A bottom-list popup that shows one text row per ClassSelectorBean and reports the user's choice
 * through OnWornCallback. The grade text is used as each row's label. The caller passes the
 * callback when building it, then fills the rows with initData. A row tap passes that row's bean
 * to submit, and the action button, relabelled as cancel, calls cancel. Neither path dismisses the
 * window, so closing it is left to the callback's owner.
 */
package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.ui.login.bean.ClassSelectorBean;

import java.util.List;

/**
 * 从列表里选一项（年级、性别）
 */
public class ClassSelectorPupo extends PopupWindow {

    /**
     * Each row reads only getGrade, so any bean shown here needs that field set, even when the
     * list holds other kinds of choices.
     */
    private final BaseQuickAdapter<ClassSelectorBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<ClassSelectorBean, BaseViewHolder>(R.layout.item_pop_text) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, ClassSelectorBean item) {
                    holder.setText(R.id.tv_text, item.getGrade());
                }
            };

    public ClassSelectorPupo(Activity context, OnWornCallback callback) {
        // Focusable is true, so the window takes key focus and the back key can close it.
        super(LayoutInflater.from(context).inflate(R.layout.pop_list, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background, so only the inflated layout is seen.
        setBackgroundDrawable(new ColorDrawable(0));
        TextView cancel = getContentView().findViewById(R.id.tv_pop_action);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> callback.cancel());
        RecyclerView recyclerView = getContentView().findViewById(R.id.rv_pop_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // position indexes the adapter's current list, so the bean passed is the one last supplied
        // through initData.
        adapter.setOnItemClickListener((a, view, position) -> callback.submit(adapter.getItem(position)));
    }

    public void initData(List<ClassSelectorBean> list) {
        // setList replaces the whole list rather than appending to it.
        adapter.setList(list);
    }

    public interface OnWornCallback {
        void submit(ClassSelectorBean bean);

        void cancel();
    }
}
