/*
 * Base RecyclerView adapter that owns the item list and hands view creation and binding to
 * subclasses through two abstract hooks. onBindViewHolder runs the subclass binding first, then
 * gives the row a default click handler that forwards to the registered OnItemClickListener.
 * refreshList replaces the list and appendToList extends it, and both redraw every row.
 */
package com.ixvera.meishudou.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器的基类：持有数据，子类只负责创建和绑定条目
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected LayoutInflater m_Inflater;
    protected Activity m_Activity;
    protected Context m_Context;
    protected OnItemClickListener<T> mOnItemClickListener;
    /**
     * Private and final, so subclasses read items only through getItem and change them only
     * through the two list methods.
     */
    private final List<T> m_List = new ArrayList<>();

    public AFinalRecyclerViewAdapter(Activity activity) {
        m_Activity = activity;
        m_Context = activity;
        m_Inflater = LayoutInflater.from(activity);
    }

    protected abstract BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position);

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        onBindCustomerViewHolder(holder, position);
        // 子类没有处理条目点击时，点击条目交给 OnItemClickListener
        if (!holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, not captured at bind time, so inserts and
                // removals since binding do not misroute the click. NO_POSITION means the row is
                // no longer in the data.
                int at = holder.getAdapterPosition();
                if (mOnItemClickListener != null && at != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, at, getItem(at));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return m_List.size();
    }

    public T getItem(int position) {
        return m_List.get(position);
    }

    /**
     * Copies the given items into the owned list; null just empties it.
     */
    public void refreshList(List<T> list) {
        m_List.clear();
        if (list != null) {
            m_List.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * A null list adds nothing but still triggers a full redraw.
     */
    public void appendToList(List<T> list) {
        if (list != null) {
            m_List.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View v, int position, T entity);

        void onItemLongClick(View v, int position, T entity);
    }
}
