/*
 * Draws a divider drawable from the theme after each attached RecyclerView child and reserves room
 * for it through item offsets. The constructor loads the drawable from the listDivider attribute,
 * and onDraw picks the vertical or horizontal pass from the stored orientation. An optional
 * DividerLookup can skip the divider for a position or reshape its rectangle just before it is
 * drawn. Start and end insets shorten the divider across the list's cross axis.
 */
package nz.co.fenrevel.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[] {
            android.R.attr.listDivider,
    };
    private Drawable divider;
    private int orientation;
    private boolean showOnLastItem = true;
    private final DividerLookup lookup;
    private final int startInset;
    private final int endInset;

    /**
     *
     * @param context context
     * @param orientation RecyclerView.VERTICAL or .HORIZONTAL
     */
    public DividerItemDecoration(@NonNull Context context, int orientation, DividerLookup lookup, int startInset, int endInset) {
        // listDivider is resolved against the context's theme, and the array is recycled once the
        // drawable has been read.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        // Going through the setter makes an invalid orientation fail in the constructor with
        // IllegalArgumentException.
        setOrientation(orientation);
        this.startInset = startInset;
        this.endInset = endInset;
        this.lookup = lookup;
    }

    /**
     *
     * @param context context
     * @param orientation RecyclerView.VERTICAL or .HORIZONTAL
     */
    public DividerItemDecoration(@NonNull Context context, int orientation) {
        this(context, orientation, null, 0, 0);
    }

    public DividerItemDecoration(@NonNull Context context, int orientation, int startInset, int endInset) {
        this(context, orientation, null, startInset, endInset);
    }

    public void setOrientation(int orientation) {
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    /**
     * When false, the last attached child view is skipped, which is the last view on screen and
     * not necessarily the last adapter item; getItemOffsets still reserves space for it.
     */
    public void setShowOnLastItem(boolean showOnLastItem) { this.showOnLastItem = showOnLastItem; }

    @Override
    public void onDraw(Canvas c, @NonNull RecyclerView parent,
                       RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, @NonNull RecyclerView parent) {
        // The divider spans the parent's content width, between its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        // With showOnLastItem false and no children this is -1, so the loop simply does not run.
        final int childCount = showOnLastItem ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            if (lookup != null && !lookup.onDrawDivider(child, parent.getChildPosition(child)))
                continue; //A lookup prevented drawing this divider

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            // The divider starts just below the child's bottom margin, inside the gap that
            // getItemOffsets reserved, and is as tall as the drawable's intrinsic height.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            // The insets shrink the horizontal span: a width of 400, padding of 16 on each side,
            // startInset 72 and endInset 0 give a rect from x 88 to x 384.
            Rect drawRect = new Rect(left + startInset, top, right - endInset, bottom);
            // The lookup may edit the rect in place, and whatever it leaves is what setBounds
            // receives.
            if (lookup != null) lookup.prepareDrawRect(drawRect, parent.getChildAdapterPosition(child));
            divider.setBounds(drawRect);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, @NonNull RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = showOnLastItem ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            if (lookup != null && !lookup.onDrawDivider(child, parent.getChildPosition(child)))
                continue; //A lookup prevented drawing this divider

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();

            // In horizontal mode the insets trim the top and bottom instead of the sides.
            Rect drawRect = new Rect(left, top + this.startInset, right, bottom - this.endInset);
            if (lookup != null) lookup.prepareDrawRect(drawRect, parent.getChildAdapterPosition(child));
            divider.setBounds(drawRect);
            divider.draw(c);
        }
    }

    /**
     * Reserves the divider's intrinsic size below each item (vertical) or to its right
     * (horizontal), whatever showOnLastItem or the lookup decide, so item spacing stays uniform.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * The decoration calls onDrawDivider before each divider, and calls prepareDrawRect only for
     * dividers it goes on to draw; the default prepareDrawRect leaves the rect unchanged.
     */
    public static class DividerLookup {
        /**
         * Return whether or not to draw a divider after this view.
         */
        public boolean onDrawDivider(View child, int position) {
            throw null;
        }

        /**
         * Called before the divider is drawn allowing you to modify position/size.
         */
        public void prepareDrawRect(@NonNull Rect drawRect, int position) {

        }
    }
}
