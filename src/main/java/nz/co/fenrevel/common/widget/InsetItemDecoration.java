/*
 * Adds fixed or per-position spacing around each RecyclerView item through item offsets. A lookup
 * given at construction supplies the insets for each position. Without a lookup, or when it
 * returns null, the four fixed values apply, and these are all zero with the lookup constructor.
 */
package nz.co.fenrevel.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class InsetItemDecoration extends RecyclerView.ItemDecoration {

    private int insetLeft = 0;
    private int insetRight = 0;
    private int insetTop = 0;
    private int insetBottom = 0;
    private InsetLookup insetLookup = null;

    public InsetItemDecoration(InsetLookup insetLookup) {
        this.insetLookup = insetLookup;
    }

    public InsetItemDecoration(int allSides) {
        this.insetLeft = allSides;
        this.insetTop = allSides;
        this.insetRight = allSides;
        this.insetBottom = allSides;
    }

    public InsetItemDecoration(int left, int top, int right, int bottom) {
        this.insetLeft = left;
        this.insetTop = top;
        this.insetRight = right;
        this.insetBottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, and the set below then overwrites it entirely.
        super.getItemOffsets(outRect, view, parent, state);

        Rect insets = null;
        if (insetLookup != null) {
            insets = insetLookup.getInsets(parent.getChildPosition(view));
        }

        // Rect takes its values as left, top, right, bottom, the same order as the four-argument
        // constructor.
        if (insets == null) insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        outRect.set(insets);
    }

    public interface InsetLookup {
        @NonNull
        Rect getInsets(int position);
    }

}
