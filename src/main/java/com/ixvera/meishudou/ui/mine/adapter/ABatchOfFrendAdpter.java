/*
 * Shows the friends @-mentioned in a post as a list of "@nickname" labels and hands taps and long
 * presses on a name back to one listener. The owner supplies the rows through setRemindBeans and
 * the callbacks through setOnClickeListerner. Each bound row reports its RemindBean and the
 * adapter position at the moment of the tap.
 */
package com.ixvera.meishudou.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.bean.RemindBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态里@的一批好友
 */
public class ABatchOfFrendAdpter extends RecyclerView.Adapter<ABatchOfFrendAdpter.ViewHolder> {

    private List<RemindBean> remindBeans = new ArrayList<>();
    private onClickeListerner mListener;

    public void setRemindBeans(List<RemindBean> remindBeans) {
        // A null list becomes an empty one, so getItemCount and binding stay valid. A non-null
        // list is kept by reference, not copied, so later changes to it need another
        // setRemindBeans call to redraw.
        this.remindBeans = remindBeans == null ? new ArrayList<>() : remindBeans;
        notifyDataSetChanged();
    }

    public void setOnClickeListerner(onClickeListerner listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return remindBeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_batch_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RemindBean bean = remindBeans.get(position);
        holder.tvName.setText("@" + bean.getUser_nickname());
        // The position is read when the name is tapped, not at bind time, so it follows inserts
        // and removals. Both handlers call mListener without a null check, so a listener must be
        // set before any tap.
        holder.tvName.setOnClickListener(v -> mListener.onClicke(v, bean, holder.getAdapterPosition()));
        holder.tvName.setOnLongClickListener(v -> {
            mListener.onLongClicke(v, bean, holder.getAdapterPosition());
            // Returning true consumes the long press, so the plain click does not also fire.
            return true;
        });
    }

    public interface onClickeListerner {
        void onClicke(View view, RemindBean bean, int position);

        void onLongClicke(View view, RemindBean bean, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
