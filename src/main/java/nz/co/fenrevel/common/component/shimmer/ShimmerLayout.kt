package nz.co.fenrevel.common.component.shimmer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import nz.co.fenrevel.common.R

/**
 * A placeholder whose children (grey shapes) are swept by a light band while content loads. The
 * band moves only while the layout has a [shimmerGroup]; layouts of one group sweep together.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var shimmerGroup: ShimmerGroup? = null
        set(value) {
            if (field === value) return
            if (isAttachedToWindow) {
                field?.remove(this)
                value?.add(this)
            }
            field = value
            invalidate()
        }

    private val bandWidth = resources.getDimension(R.dimen.home_stripe_shimmer_width)
    private val shimmerColour = ContextCompat.getColor(context, R.color.default_shimmer_colour)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shimmerGroup?.add(this)
    }

    override fun onDetachedFromWindow() {
        shimmerGroup?.remove(this)
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val group = shimmerGroup
        if (group == null || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        // The band travels from just off the left edge to just off the right edge.
        val start = group.progress * (width + bandWidth) - bandWidth
        paint.shader = LinearGradient(
            start, 0f, start + bandWidth, 0f,
            intArrayOf(Color.TRANSPARENT, shimmerColour, Color.TRANSPARENT),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        canvas.restoreToCount(layer)
    }
}
