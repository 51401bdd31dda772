package nz.norbenex.slidingIntro

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.R
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A row of dots marking one page among several: the selected dot is drawn larger and in its own
 * colour, and moving the selection can fade one dot into the other over the transition duration.
 */
@Instrumented
class DotIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var numberOfDots: Int
    private var selectedIndex: Int
    private val selectedColor: Int
    private val unselectedColor: Int
    private val selectedDiameter: Float
    private val unselectedDiameter: Float
    private val spacing: Float
    private val transitionDuration: Int

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val argb = ArgbEvaluator()

    // The dot being left and the progress of the move from it to selectedIndex, 1 when settled.
    private var previousIndex = -1
    private var progress = 1f
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DotIndicator, defStyleAttr, 0)
        try {
            numberOfDots = a.getInt(R.styleable.DotIndicator_numberOfDots, 1)
            selectedIndex = a.getInt(R.styleable.DotIndicator_selectedDotIndex, 0)
            selectedColor = a.getColor(R.styleable.DotIndicator_selectedDotColor, Color.WHITE)
            unselectedColor = a.getColor(R.styleable.DotIndicator_unselectedDotColor, 0x80FFFFFF.toInt())
            selectedDiameter = a.getDimension(R.styleable.DotIndicator_selectedDotDiameter, dp(9f))
            unselectedDiameter = a.getDimension(R.styleable.DotIndicator_unselectedDotDiameter, dp(6f))
            spacing = a.getDimension(R.styleable.DotIndicator_spacingBetweenDots, dp(7f))
            transitionDuration = a.getInt(R.styleable.DotIndicator_dotTransitionDuration, 200)
        } finally {
            a.recycle()
        }
    }

    /**
     * Shows [count] dots; a selection past the last dot moves to the last one.
     */
    fun setNumberOfItems(count: Int) {
        numberOfDots = max(count, 0)
        selectedIndex = selectedIndex.coerceIn(0, max(numberOfDots - 1, 0))
        stopTransition()
        requestLayout()
        invalidate()
    }

    /**
     * Selects the dot at [index]; with [animate] the old and new dots swap size and colour over
     * the transition duration, otherwise at once.
     */
    fun setSelectedItem(index: Int, animate: Boolean) {
        if (index !in 0 until numberOfDots || index == selectedIndex) return
        stopTransition()
        previousIndex = selectedIndex
        selectedIndex = index
        if (animate && transitionDuration > 0) {
            progress = 0f
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = transitionDuration.toLong()
                addUpdateListener {
                    progress = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            progress = 1f
        }
        invalidate()
    }

    private fun stopTransition() {
        animator?.cancel()
        animator = null
        progress = 1f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val largest = max(selectedDiameter, unselectedDiameter)
        val width = paddingLeft + paddingRight +
            (if (numberOfDots > 0) numberOfDots * largest + (numberOfDots - 1) * spacing else 0f)
        val height = paddingTop + paddingBottom + largest
        setMeasuredDimension(
            resolveSize(width.roundToInt(), widthMeasureSpec),
            resolveSize(height.roundToInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val largest = max(selectedDiameter, unselectedDiameter)
        val centreY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until numberOfDots) {
            // How selected this dot is: 1 for the selected dot once settled, 0 for the others.
            val amount = when (i) {
                selectedIndex -> progress
                previousIndex -> 1f - progress
                else -> 0f
            }
            val diameter = unselectedDiameter + (selectedDiameter - unselectedDiameter) * amount
            paint.color = argb.evaluate(amount, unselectedColor, selectedColor) as Int
            val centreX = paddingLeft + i * (largest + spacing) + largest / 2f
            canvas.drawCircle(centreX, centreY, diameter / 2f, paint)
        }
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
