package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.bean.response.GoodsDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 选规格和数量；秒杀商品用秒杀的规格
 */
public class GoodsTypePopup extends PopupWindow {

    private onClickListener mOnClickListener;
    private boolean isKill;
    /**
     * Holds the tapped label text; it stays empty until a label is tapped after initData.
     */
    private String chosen = "";
    /**
     * Starts at 1, and setCount never lets it fall below 1.
     */
    private int count = 1;
    private final LabelsView labels;
    private final TextView tvCount;

    public GoodsTypePopup(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_goods_type, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        labels = view.findViewById(R.id.labels_spec);
        tvCount = view.findViewById(R.id.tv_count);
        labels.setOnLabelClickListener((label, data, position) -> chosen = (String) data);
        view.findViewById(R.id.tv_minus).setOnClickListener(v -> setCount(count - 1));
        view.findViewById(R.id.tv_plus).setOnClickListener(v -> setCount(count + 1));
        // The first argument is the label's key_name text, or the empty string if no label was
        // tapped; count goes out as text, such as "3".
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> mOnClickListener.onSure(chosen, count + ""));
    }

    private void setCount(int count) {
        // Example: at count 1, minus gives max(1, 0) = 1. In kill mode, plus from 1 gives max(1,
        // 1) = 1, so a flash-sale quantity stays at 1.
        this.count = Math.max(1, isKill ? 1 : count);
        tvCount.setText(String.valueOf(this.count));
    }

    public void setKill(boolean isKill) {
        this.isKill = isKill;
    }

    public void initData(GoodsDetail detail) {
        List<String> names = new ArrayList<>();
        // A null list gives no labels rather than an error.
        List<GoodsDetail.Sku> skus = isKill ? detail.getActivity_sku_list() : detail.getSku_list();
        if (skus != null) {
            for (GoodsDetail.Sku sku : skus) {
                names.add(sku.getKey_name());
            }
        }
        // Clears the previous pick because the labels are rebuilt; count is left as it was.
        chosen = "";
        labels.setLabels(names);
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    public interface onClickListener {
        void onSure(String skuIds, String count);
    }
}
