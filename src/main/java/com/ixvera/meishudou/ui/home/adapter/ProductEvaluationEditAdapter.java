/*
 * Shows an evaluation form as a single list of MyBean rows of two kinds. Items whose getType() is
 * 0 become free-text rows whose typed text is written back into the shared list. All other items
 * become option rows, each with its own nested ProductEvaluationChildAdapter. Taps in a nested
 * list go to the MyOnItemClickListener registered with setMyOnItemClick, together with the tapped
 * remark and that group's full remark list. The caller keeps the list and reads the entered text
 * back from it.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.home.bean.MyBean;
import com.ixvera.meishudou.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductEvaluationEditAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list and keeps that reference.
     * Typed text therefore lands in the caller's objects, and later changes by the caller show
     * after a notify.
     */
    private List<MyBean> list = new ArrayList<>();
    private LayoutInflater m_Inflater;
    private Activity m_Activity;
    /**
     * Option-row taps call this without a null check, so setMyOnItemClick must run before any
     * option is tapped.
     */
    MyOnItemClickListener onItemClickListener;
    /**
     * Holds only the child adapter of the most recently bound option row, because each
     * AddressViewHolder bind replaces it.
     */
    ProductEvaluationChildAdapter childAdapter;

    public ProductEvaluationEditAdapter(Activity activity, List<MyBean> list) {
        this.list = list;
        this.m_Activity = activity;
        m_Inflater = LayoutInflater.from(activity);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is the option row and any other value is the text row, matching what
        // getItemViewType returns.
        if (viewType == 1) {
            return new AddressViewHolder(m_Inflater.inflate(R.layout.item_evaluating_recv, parent, false));
        } else {
            return new EditViewHolder(m_Inflater.inflate(R.layout.item_evaluating_edit, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The type is recomputed from the item, and getItemViewType uses the same mapping, so the
        // cast matches the holder created for it.
        if (getItemViewType(position) == 1) {
            ((AddressViewHolder) holder).setContent(list.get(position), position);
        } else {
            ((EditViewHolder) holder).setContent(list.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Worked example: getType() 0 gives 2, a text row. Types 1 or 3 both give 1, an option
        // row.
        if (list.get(position).getType() == 0) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so a caller that adds or removes items must notify
        // this adapter.
        return list.size();
    }


    /**
     * Free-text row. Its watcher keeps the item's current content equal to the field's text.
     */
    protected class EditViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_et_title)
        TextView tvTitle;
        @BindView(R.id.et_improvement)
        EditText etContent;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        // The watcher of the row this holder is bound to now; a rebind replaces it.
        TextWatcher watcher;

        public EditViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final MyBean myBean, int position) {
            tvTitle.setText(myBean.getTitle());
            // The old watcher must be removed first. Otherwise the setText below would fire it and
            // write this row's text into the row the holder showed before.
            if (watcher != null) {
                etContent.removeTextChangedListener(watcher);
            }
            // The field shows the text stored for this row, not what a recycled row held.
            etContent.setText(myBean.getCurrentContent());
            CommonUtil.editChange(m_Activity,etContent,tvNumber,50);
            // The position is fixed at bind time, so the item must stay at that list index until
            // the row is rebound.
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The field's text, empty included, is the current content. Writes through the
                    // bound position into the shared list, not into myBean.
                    list.get(position).setCurrentContent(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            // The watcher is added only after setText, so restoring the stored text does not
            // trigger a write back.
            etContent.addTextChangedListener(watcher);

        }

    }

    /**
     * Option-group row: a title plus a nested vertical list of the group's remark options.
     */
    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlv_check)
        RecyclerView rlvCheck;


        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each bind creates a new layout manager and child adapter for the nested list, so nothing
         * from a recycled row's nested list is reused.
         */
        private void setContent(final MyBean eveluationBean, int position) {
            tvTitle.setText(eveluationBean.getTitle());
            rlvCheck.setLayoutManager(new LinearLayoutManager(m_Activity));
            childAdapter = new ProductEvaluationChildAdapter(m_Activity);
            rlvCheck.setAdapter(childAdapter);
            childAdapter.refreshList(eveluationBean.getRemark());
            childAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MyBean.RemarkBean>() {
                @Override
                public void onItemClick(View v, int childPosition, MyBean.RemarkBean entity) {
                    // The child position is not passed on. The listener receives the tapped remark
                    // and the whole remark list of this group, which it can use to update other
                    // items too.
                    onItemClickListener.onClick(entity,eveluationBean.getRemark());
                }

                @Override
                public void onItemLongClick(View v, int position, MyBean.RemarkBean entity) {

                }
            });

        }

    }

    /**
     * Replaces any listener set earlier. Only option-row taps use it.
     */
    public void setMyOnItemClick(MyOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped remark and the remark list of the group it belongs to.
     */
    public interface MyOnItemClickListener {
        void onClick(MyBean.RemarkBean remarkBean,List<MyBean.RemarkBean> list);
    }
}
