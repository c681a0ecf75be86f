/*
 * Spaces grid items by column. Outer columns get the edge margin on their outer side, inner sides
 * get half the column spacing, and every row after the first gets row spacing on top.
 */
package com.ixvera.meishudou.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** 网格间距：列间距、行间距、左右边距（px） */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int columnSpacing;
    private final int rowSpacing;
    private final int edge;

    public GridSpacingItemDecoration(int columnSpacing, int rowSpacing, int edge) {
        this.columnSpacing = columnSpacing;
        this.rowSpacing = rowSpacing;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any layout other than a grid counts as one column, so each item gets edge on both sides.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // With 3 spans, columnSpacing 20 and edge 30, position 4 is column 1 and gets 10 px on
        // each side. Position 2 is column 2 and gets 10 left and 30 right, with 0 on top because
        // it is in the first row.
        int column = position % spanCount;
        outRect.left = column == 0 ? edge : columnSpacing / 2;
        outRect.right = column == spanCount - 1 ? edge : columnSpacing / 2;
        outRect.top = position < spanCount ? 0 : rowSpacing;
    }
}
