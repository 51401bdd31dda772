package nz.co.fenrevel.fenrevel.util

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.view.OneShotPreDrawListener

import nz.co.fenrevel.common.util.TintUtil

/**
 * Sets the given drawable to the left, vertically aligned top.
 * This is for cases when we want the drawable to be vertically aligned with the top line, so it stays put when the
 * text wraps.
 */
fun TextView.setDrawableLeftAlignTop(drawableLeft: Drawable?, @ColorInt tint: Int?) {
    // Mutating first keeps the tint off other users of the same drawable. A null drawable leaves
    // existing drawables untouched.
    drawableLeft?.mutate()?.let { drawable ->
        tint?.let { TintUtil.tintDrawable(drawable, it) }

        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        // Runs once before the next draw, after layout, when lineCount, height and line bounds are
        // known.
        OneShotPreDrawListener.add(this) {
            // Setting the min height so that the view's height will match the height of the first line.
            minHeight = drawable.intrinsicHeight + paddingTop + paddingBottom

            // Set the gravity so that the entire text block is vertically centered in the view.
            gravity = Gravity.CENTER_VERTICAL

            // If the text only takes up one line then we don't need to reposition the drawable.
            if (lineCount <= 1) return@add

            // Get the bounds of the first line, which should be our baseline for where to draw the drawable.
            val firstLineBounds = Rect().also { getLineBounds(0, it) }

            // The pixel height of the first line of text.
            val baseline = (firstLineBounds.bottom - firstLineBounds.top) + 1
            
            // Vertically center our compound drawable with the first line of text. We need to offset this by
            // paddingTop and -descent so it's properly centered on the first line. We also offset this
            // in vertical center so that the drawable doesn't get moved up on the layout since we're setting a min
            // height.
            val compoundVerticalOffset = (baseline +
                    paddingTop -
                    paint.fontMetrics.descent -
                    (height / 2)).toInt() -
                    drawable.intrinsicHeight / 2

            // These bounds replace the intrinsic bounds set above, so the drawable sits against
            // the first line instead of the whole block.
            drawable.setBounds(0, compoundVerticalOffset, drawable.intrinsicWidth,
                                    drawable.intrinsicHeight + compoundVerticalOffset)
        }
    }
}
