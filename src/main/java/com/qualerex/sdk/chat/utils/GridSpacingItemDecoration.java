/*
 * Sets per-item offsets so items laid out in a RecyclerView grid get equal gaps. Each item's
 * column is its adapter position modulo spanCount, and each column takes a share of spacing so
 * that one item's right inset plus its neighbour's left inset always add up to spacing.
 */
package com.qualerex.sdk.chat.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // A spanCount of zero throws ArithmeticException here.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Integer math, e.g. spanCount 3 and spacing 12: columns 0,1,2 get left 12,8,4 and
            // right 4,8,12, so each inner gap is 4+8=12 and both outer edges get 12.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Same example without edges: left 0,4,8 and right 8,4,0, and only rows after the
            // first get a top inset.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
