package nz.co.fenrevel.common.widget;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.common.R;

/**
 * Spaces the items of a horizontal strip so that the gaps between items and at both ends are all
 * the first keyline.
 */
public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public EqualSpacingItemDecoration(@NonNull Resources resources) {
        spacing = resources.getDimensionPixelSize(R.dimen.first_keyline);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int last = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount() - 1;
        outRect.left = position == 0 ? spacing : spacing / 2;
        outRect.right = position == last ? spacing : spacing - spacing / 2;
    }
}
