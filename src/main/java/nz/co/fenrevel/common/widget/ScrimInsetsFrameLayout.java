/*
 * Paints a drawable over the strips of the view that the system bars cover. A window-insets
 * listener stores the system bar insets and sets whether the view draws. Draw then paints the
 * drawable into up to four edge strips on top of the children.
 */
package nz.co.fenrevel.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import nz.co.fenrevel.common.R;

/**
 * A FrameLayout that lays out under the system bars and paints the strips they cover with its
 * tmcInsetForeground drawable, as behind a navigation drawer.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    @Nullable
    private final Drawable insetForeground;
    @Nullable
    private Rect insets;
    private final Rect tempRect = new Rect();

    public ScrimInsetsFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public ScrimInsetsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrimInsetsFrameLayout);
        try {
            insetForeground = typedArray.getDrawable(R.styleable.ScrimInsetsFrameLayout_tmcInsetForeground);
        } finally {
            typedArray.recycle();
        }
        setWillNotDraw(true);
        ViewCompat.setOnApplyWindowInsetsListener(this, (view, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            insets = new Rect(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            setWillNotDraw(insetForeground == null || insets.isEmpty());
            // Invalidates on the next animation frame so that the strips redraw with the new
            // insets.
            ViewCompat.postInvalidateOnAnimation(this);
            // Returns the insets unconsumed so that child views can also apply them.
            return windowInsets;
        });
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        // Before the first insets arrive, or without a drawable, only the children are drawn.
        if (insets == null || insetForeground == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        int saveCount = canvas.save();
        // Offsets by the scroll position so that the strips stay at the visible edges.
        canvas.translate(getScrollX(), getScrollY());
        // The top and bottom strips span the full width, and the side strips fill only the height
        // between them, so each corner is painted once.
        drawStrip(canvas, 0, 0, width, insets.top);
        drawStrip(canvas, 0, height - insets.bottom, width, height);
        drawStrip(canvas, 0, insets.top, insets.left, height - insets.bottom);
        drawStrip(canvas, width - insets.right, insets.top, width, height - insets.bottom);
        canvas.restoreToCount(saveCount);
    }

    private void drawStrip(@NonNull Canvas canvas, int left, int top, int right, int bottom) {
        // The shared rect avoids an allocation on each draw. A strip whose side has a zero inset
        // is empty and is skipped.
        tempRect.set(left, top, right, bottom);
        if (tempRect.isEmpty() || insetForeground == null) {
            return;
        }
        insetForeground.setBounds(tempRect);
        insetForeground.draw(canvas);
    }
}
