/*
 * List of topic tags, each shown with a leading "#". The type given to the constructor is handed
 * back unchanged with every tap, so one OnItemClickes can serve several of these lists and tell
 * them apart. setmList swaps in a new list, with null turned into an empty list, and redraws. Taps
 * are ignored while no listener is set.
 */
package com.ixvera.meishudou.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.meishudou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题标签
 */
public class SquareTextAdapter extends RecyclerView.Adapter<SquareTextAdapter.ViewHolder> {

    private final Activity mContext;
    /**
     * An opaque tag that is only echoed back in onClike and is not used for display.
     */
    private final int type;
    private List<String> mList = new ArrayList<>();
    private OnItemClickes mOnItemClickes;

    public SquareTextAdapter(Activity context, int type) {
        this.mContext = context;
        this.type = type;
    }

    /**
     * Returns the live list, so the position reported by a tap can be resolved to its text.
     */
    public List<String> getmList() {
        return mList;
    }

    public void setmList(List<String> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickes(OnItemClickes onItemClickes) {
        mOnItemClickes = onItemClickes;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_square_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvText.setText("#" + mList.get(position));
        holder.tvText.setOnClickListener(v -> {
            if (mOnItemClickes != null) {
                // The position is read when the tap happens, so it matches the current list and
                // not the one at bind time.
                mOnItemClickes.onClike(v, holder.getAdapterPosition(), type);
            }
        });
    }

    public interface OnItemClickes {
        void onClike(View view, int position, int type);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;

        ViewHolder(View view) {
            super(view);
            tvText = view.findViewById(R.id.tv_text);
        }
    }
}
