package nz.norbenex

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StepperProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var unfilledColor = 0
    private var filledColor = 0
    private var animatedValue: Float = 0.0f
    private var previousWeight: Float = 0.0f
    private var fillingAnimator: ValueAnimator? = null

    var weight: Float = 0.0f
        set(value) {
            // The animation runs from the value currently on screen, so a new weight set
            // mid-animation continues smoothly from where the bar is.
            previousWeight = weight
            field = value
            // Each setter call starts a new 200 ms linear animator. The earlier animator is
            // cancelled first, so only one writes animatedValue at a time.
            fillingAnimator?.cancel()
            fillingAnimator = createFillingAnimator(animatedValue, weight).apply { start() }
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.StepperProgressBar, 0, 0)
        filledColor = attributes.getColor(R.styleable.StepperProgressBar_filledColor, Color.WHITE)
        unfilledColor = attributes.getColor(R.styleable.StepperProgressBar_unfilledColor, Color.WHITE)
        attributes.recycle()

        // The unfilled part of the bar is drawn as the view background.
        val background = ShapeDrawable()
        background.shape = RectShape()
        background.paint.color = unfilledColor
        setBackground(background)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawProgressPath(canvas)
    }

    private fun drawProgressPath(canvas: Canvas) {
        // animatedValue is a fraction of the width. With a width of 300 px and a value of 0.5, the
        // filled part is 150 px. Values above 1 are not clamped and draw past the view's width.
        val progress = width * animatedValue
        val height = height.toFloat()

        val paint = Paint().apply {
            color = filledColor
        }
        canvas.drawRect(0f, 0f, progress, height, paint)
    }

    private fun createFillingAnimator(oldProgressWeight: Float, newProgressWeight: Float): ValueAnimator {
        return ValueAnimator().apply {
            setFloatValues(oldProgressWeight, newProgressWeight)
            interpolator = LinearInterpolator()
            duration = 200
            addUpdateListener {
                this@StepperProgressBar.animatedValue = it.animatedValue as Float
                invalidate()
            }
        }
    }
}
