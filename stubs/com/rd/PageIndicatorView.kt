// Stands in for com.romandanylyk:pageindicatorview (not served): a row of dots for the pages of a
// pager, with the selected page's dot filled.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Unlike the library, this stub reads none of the view's own attributes, such as count or radius,
 * from attrs. It has no animation or pager binding, and it draws every dot in one gray, filling
 * only the selected one.
 */
open class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val radius = 4 * density
    private val spacing = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; strokeWidth = density }

    private var count = 0

    /** The selected page, kept within the page count. */
    var selection: Int = 0
        set(value) {
            field = value.coerceIn(0, (count - 1).coerceAtLeast(0))
            invalidate()
        }

    fun setCount(count: Int) {
        this.count = count.coerceAtLeast(0)
        selection = selection
        requestLayout()
    }

    fun getCount(): Int = count

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (paddingLeft + paddingRight + count * 2 * radius + (count - 1).coerceAtLeast(0) * spacing).toInt()
        val height = (paddingTop + paddingBottom + 2 * radius + density).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val content = count * 2 * radius + (count - 1).coerceAtLeast(0) * spacing
        var x = (width - content) / 2 + radius
        for (i in 0 until count) {
            paint.style = if (i == selection) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += 2 * radius + spacing
        }
    }
}
