/*
 * Draws a drawable inline with text, centred vertically on the middle of an upper- or lower-case x
 * rather than resting on the baseline. The sized drawable is held through a weak reference and
 * rebuilt on demand by cachedDrawable, which getSize, draw and setColor all go through. getSize
 * can also grow the line metrics so a tall image fits.
 */
package nz.norbenex

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import androidx.annotation.Dimension
import androidx.annotation.Px

import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.ref.WeakReference

@Instrumented
class CenteredImageSpan @JvmOverloads constructor(
    drawable: Drawable,
    private val centerType: CenterType = CenterType.CAPITAL_LETTER,
    @Px private val customHeight: Int? = null,
    @Px private val customWidth: Int? = null,
    private val resizeFontIfImageIsLarger: Boolean = false,
    @Dimension(unit=Dimension.PX) private val resizeFontExtraDescent: Int = 0
) : ImageSpan(drawable) {
    private var mDrawableRef: WeakReference<Drawable>? = null


    @Instrumented
    enum class CenterType { CAPITAL_LETTER, LOWER_CASE_LETTER }

    /**
     * On a miss it fetches the span's drawable and sets its bounds from the custom or intrinsic
     * size, with left and top at 0. As a result, bounds.height() is the drawn height and
     * bounds.right the width.
     */
    private val cachedDrawable: Drawable
        get() {
            val wr = mDrawableRef
            var d: Drawable? = wr?.get()
            if (d == null) {
                d = drawable
                d!!.setBounds(
                    0,
                    0,
                    customWidth ?: d.intrinsicWidth,
                    customHeight ?: d.intrinsicHeight)
                mDrawableRef = WeakReference(d)
            }
            return d
        }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = cachedDrawable
        val rect = drawable.bounds
        // fm is only supplied when line metrics are being measured; otherwise only the width is
        // needed.
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            // Example: a 60 px image over a font 40 px from top to bottom adds (60-40)/2 = 10 px
            // above and below.
            val extraExtent = if (resizeFontIfImageIsLarger &&
                rect.height()+resizeFontExtraDescent > fontMetrics.bottom-fontMetrics.top) {
                // Grow the line evenly above and below so the image fits
                (rect.height()-(fontMetrics.bottom-fontMetrics.top))/2
            } else 0
            fm.ascent = fontMetrics.ascent - extraExtent
            fm.descent = fontMetrics.descent + extraExtent + resizeFontExtraDescent
            fm.top = fontMetrics.top - extraExtent
            fm.bottom = fontMetrics.bottom + extraExtent + resizeFontExtraDescent
        }
        // Bounds start at 0, so right equals the width reserved for the span.
        return rect.right
    }

    fun setColor(color: Int) {
        cachedDrawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = cachedDrawable
        val drawableHeight = drawable.bounds.height()
        val letterHeightCenter = getLetterVerticalCenter(paint)
        // y is the baseline, and glyph bounds lie above it with negative tops, so a glyph from -14
        // to 0 has centre -7. A 20 px image is then moved to y-17 so its middle lands on y-7.
        val translationY = y + letterHeightCenter - drawableHeight/2
        // save/restore keeps the translation from shifting anything the canvas draws after the
        // span.
        canvas.save()
        canvas.translate(x, translationY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    private fun getLetterVerticalCenter(paint: Paint): Int {
        return when(centerType){
            CenterType.CAPITAL_LETTER -> getCapitalVerticalCenter(paint)
            CenterType.LOWER_CASE_LETTER -> getLowerCaseVerticalCenter(paint)
        }
    }

    private fun getCapitalVerticalCenter(paint: Paint): Int {
        val r = Rect()
        paint.getTextBounds("X", 0, 1, r)
        return (r.top + r.bottom) / 2
    }

    private fun getLowerCaseVerticalCenter(paint: Paint): Int {
        val r = Rect()
        paint.getTextBounds("x", 0, 1, r)
        return (r.top + r.bottom) / 2
    }

}
