// Stands in for com.matthew-tamlin:sliding-intro-screen (not served): a row of dots, one for each
// page, with the selected page's dot drawn larger and opaque.
package com.matthewtamlin.sliding_intro_screen_library.indicators

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

open class DotIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Dot sizes, spacing and colour are fixed here, and attrs only reach View, unlike the
     * library's DotIndicator, which reads dot diameters, colours and spacing from its XML
     * attributes.
     */
    private val density = resources.displayMetrics.density
    private val dotRadius = 3 * density
    private val selectedRadius = 4.5f * density
    private val spacing = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    private var selected = 0
    private var previous = -1
    private var progress = 1f
    private var animator: ValueAnimator? = null

    var numberOfItems: Int = 0
        set(value) {
            field = value.coerceAtLeast(0)
            selected = selected.coerceIn(0, (field - 1).coerceAtLeast(0))
            requestLayout()
            invalidate()
        }

    /** Selects the dot at [index], growing it (and shrinking the last one) with an animation if asked. */
    fun setSelectedItem(index: Int, animate: Boolean) {
        if (numberOfItems == 0) return
        previous = selected
        selected = index.coerceIn(0, numberOfItems - 1)
        animator?.cancel()
        if (animate && previous != selected) {
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 200
                addUpdateListener { progress = it.animatedValue as Float; invalidate() }
                start()
            }
        } else {
            progress = 1f
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (paddingLeft + paddingRight + numberOfItems * 2 * selectedRadius + (numberOfItems - 1).coerceAtLeast(0) * spacing).toInt()
        val height = (paddingTop + paddingBottom + 2 * selectedRadius).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (numberOfItems == 0) return
        val content = numberOfItems * 2 * selectedRadius + (numberOfItems - 1) * spacing
        var x = (width - content) / 2 + selectedRadius
        val y = height / 2f
        for (i in 0 until numberOfItems) {
            val grow = when (i) {
                selected -> progress
                previous -> 1 - progress
                else -> 0f
            }
            paint.alpha = (128 + 127 * grow).toInt()
            canvas.drawCircle(x, y, dotRadius + (selectedRadius - dotRadius) * grow, paint)
            x += 2 * selectedRadius + spacing
        }
    }
}
