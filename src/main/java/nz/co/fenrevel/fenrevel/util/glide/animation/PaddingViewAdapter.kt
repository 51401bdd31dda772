package nz.co.fenrevel.fenrevel.util.glide.animation

import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.View

import com.bumptech.glide.request.transition.Transition

import kotlin.math.floor
import kotlin.math.max

/**
 *  [ViewAdapter] that will adjust the target view's padding to compensate for the drawable's size
 *  in order to match the image's aspect ratio.
 */
class PaddingViewAdapter(private val realAdapter: Transition.ViewAdapter,
                                 targetWidth: Int, targetHeight: Int
) : Transition.ViewAdapter {
    /**
     * Width over height of the new image, for example 200 / 100 = 2.0.
     */
    private val targetRatio: Double = targetWidth.toDouble() / targetHeight

    override fun getView(): View = realAdapter.view

    /**
     * The old drawable is padded to the new ratio before the cross-fade reads it, so both images
     * share one shape.
     */
    override fun getCurrentDrawable(): Drawable? =
        padDrawableToRatio(realAdapter.currentDrawable, targetRatio)

    override fun setDrawable(drawable: Drawable) {
        // Stack mode places the TransitionDrawable's layers directly atop each other, rather than
        // nesting each layer inside the previous layer's padding.
        if(drawable is TransitionDrawable){
            drawable.setPaddingMode(LayerDrawable.PADDING_MODE_STACK)
        }
        realAdapter.setDrawable(drawable)
    }

    companion object {
        /**
         *  Pads the input drawable's intrinsic width and height to fit its target aspect ratio, if necessary.
         *  Returns the original if padding is not needed or possible.
         */
        fun padDrawableToRatio(drawable: Drawable?, targetRatio: Double): Drawable? {
            // Example: a 200 x 100 target gives an inverse ratio of 0.5. A 100 x 100 drawable then
            // gives newWidth 200, hPadding 50 and vPadding 0, so the result is 200 x 100.
            val inverseRatio = 1 / targetRatio
            if (drawable != null && drawable.intrinsicHeight / drawable.intrinsicWidth.toDouble() != inverseRatio) {
                val newWidth = floor(drawable.intrinsicHeight / inverseRatio).toInt()
                // Padding is only ever added, never removed. If the drawable is already wider than
                // the target ratio, both paddings are 0 and the original is returned.
                val hPadding = max(0, newWidth - drawable.intrinsicWidth) / 2
                val vPadding = max(0, (newWidth * inverseRatio).toInt() - drawable.intrinsicHeight) / 2
                // Rounding can leave both paddings at 0, and then no InsetDrawable is created.
                if (hPadding > 0 || vPadding > 0) {
                    return InsetDrawable(drawable, hPadding, vPadding, hPadding, vPadding)
                }
            }
            return drawable
        }
    }

}
