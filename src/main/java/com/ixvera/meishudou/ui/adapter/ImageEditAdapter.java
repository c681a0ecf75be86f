/*
 * Grid of picked images for an editor. It shows one cell per ImageBean and, while fewer than
 * selectMax images are picked, one extra add cell at the end. Taps on the add cell go to the
 * onAddPicClickListener given to the constructor. Delete taps only report the current position to
 * onDeleteListener; delete(int) is what actually removes the entry and redraws. setList swaps in a
 * new list reference without notifying, so the caller refreshes the view afterwards.
 */
package com.ixvera.meishudou.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.bean.response.ImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布日记的图片：已选的图片可删除，没选满时最后一格是添加
 */
public class ImageEditAdapter extends RecyclerView.Adapter<ImageEditAdapter.ViewHolder> {

    private final Activity mContext;
    private final ImageAdapter.onAddPicClickListener onAddPicClickListener;
    private onDeleteListener mOnDeleteListener;
    /**
     * getData returns this same list object, so changes made through it change the adapter's data
     * directly.
     */
    private List<ImageBean> list = new ArrayList<>();
    /**
     * Cap on picked images. Once the count reaches it, the add cell disappears.
     */
    private int selectMax = 9;

    public ImageEditAdapter(Activity context, ImageAdapter.onAddPicClickListener onAddPicClickListener) {
        this.mContext = context;
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public List<ImageBean> getData() {
        return list;
    }

    public void setList(List<ImageBean> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnDeleteListener(onDeleteListener listener) {
        mOnDeleteListener = listener;
    }

    /**
     * Uses notifyDataSetChanged instead of an item-removed notice, because dropping below
     * selectMax also brings the add cell back, which changes the row count by more than one
     * removal.
     */
    public void delete(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9 and 3 images there are 4 cells and the last is the add cell.
        // With 9 images there are 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A position equal to list.size() exists only while the add cell is shown, because
        // getItemCount adds the extra cell only below selectMax.
        if (position == list.size()) {
            holder.ivImage.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> onAddPicClickListener.onAddPicClick());
            return;
        }
        // Holders are recycled, so every visibility is reset here. A holder that was the add cell
        // would otherwise keep its image and delete views hidden.
        holder.tvAdd.setVisibility(View.GONE);
        holder.ivImage.setVisibility(View.VISIBLE);
        holder.ivDelete.setVisibility(View.VISIBLE);
        ImageUtils.getLocalPic(list.get(position).getPath(), holder.ivImage, mContext, R.mipmap.ic_default_wide);
        // Clears the add-cell tap handler that a recycled holder may still carry.
        holder.itemView.setOnClickListener(null);
        holder.ivDelete.setOnClickListener(v -> {
            if (mOnDeleteListener != null) {
                // The position is read when the tap happens, not the bound position, so it stays
                // correct after earlier images are removed.
                mOnDeleteListener.onDelete(holder.getAdapterPosition());
            }
        });
    }

    public interface onDeleteListener {
        void onDelete(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView ivDelete;
        TextView tvAdd;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            ivDelete = view.findViewById(R.id.iv_delete);
            tvAdd = view.findViewById(R.id.tv_add);
        }
    }
}
