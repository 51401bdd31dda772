/*
 * Draws one bar per value side by side within the padding, each bar's height scaled so the largest
 * value fills the inner height. All bars share one fill Paint. Its horizontal gradient has hard
 * stops, so the span from highlightFrom to highlightTo, as fractions of the view width, is painted
 * in highlightColor and the rest in color. Every property redraws through
 * InvalidatingViewProperty, and the color and highlight properties also rebuild the shader. The
 * shader needs a non-zero size, so it is built in onLayout or lazily in onDraw. Values, margin,
 * corner radius and highlight bounds survive state saving through the State parcel, but the colors
 * do not.
 */
package nz.norbenex

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.withClip
import java.io.Serializable
import nz.norbenex.viewproperty.InvalidatingViewProperty

/**
 * Draws a bar based graph of the specified values with the highlight interval specified by [highlightFrom] and [highlightTo].
 */
class GraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    var values: List<Number> by InvalidatingViewProperty<List<Number>>(mutableListOf())
    var color: Int by InvalidatingViewProperty(0, this::updateHighlightShader)

    var highlightColor: Int by InvalidatingViewProperty(0, this::updateHighlightShader)

    var graphMargin: Float by InvalidatingViewProperty(0.0f)

    var graphCornerRadius: Float by InvalidatingViewProperty(0.0f)

    /**
     * highlightFrom and highlightTo are fractions of the view width because the shader is scaled
     * to the width, and the defaults of 0 and 1 highlight the whole graph.
     */
    var highlightFrom: Float by InvalidatingViewProperty(0.0f, this::updateHighlightShader)

    var highlightTo: Float by InvalidatingViewProperty(1.0f, this::updateHighlightShader)

    private val rect = RectF()
    private val paint = Paint().apply {
        style = Paint.Style.FILL
    }

    init {
        setWillNotDraw(false)
        // Night mode only picks the fallback colors used when the styled attributes are absent.
        val isNight = (resources.configuration.uiMode and UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES
        val defaultColor = if (isNight) R.color.silver_fern_600 else R.color.bluff_oyster_30
        val defaultHighlightColor = if (isNight) R.color.tasman_700 else R.color.tasman_400
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.nz_norbenex_GraphView, 0, 0)
        color = ta.getColor(R.styleable.nz_norbenex_GraphView_graphViewColor, ContextCompat.getColor(context, defaultColor))
        highlightColor = ta.getColor(
            R.styleable.nz_norbenex_GraphView_graphViewHighlightColor,
            ContextCompat.getColor(context, defaultHighlightColor)
        )
        // The fallback margin of 2 and corner radius of 4 are in dp, turned into pixels through
        // the display density.
        graphMargin = ta.getDimension(R.styleable.nz_norbenex_GraphView_graphViewGraphMargin, context.resources.displayMetrics.density * 2)
        graphCornerRadius = ta.getDimension(R.styleable.nz_norbenex_GraphView_graphViewCornerRadius, context.resources.displayMetrics.density * 4)
        ta.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Properties set in init run before the view has a size, leaving the shader null; it is
        // built here once a size is known and rebuilt whenever the frame changes.
        if (changed || paint.shader == null) updateHighlightShader()
    }

    override fun onDraw(canvas: Canvas) {
        if (paint.shader == null) updateHighlightShader()
        // The margins between bars are taken out of the inner width and the rest is split evenly;
        // for example, an inner width of 100 with 5 values and a margin of 2 gives (100 - 4 * 2) /
        // 5 = 18.4 per bar.
        val barWidth = ((width - paddingStart - paddingEnd) - (values.size - 1) * graphMargin) / values.size
        // The largest value sets the scale, so a bar with that value reaches the top padding.
        val maxValue = values.map(Number::toFloat).maxOrNull() ?: 0.0f
        rect.bottom = height.toFloat() - paddingBottom
        rect.left = paddingLeft.toFloat()
        // This local height shadows the view's height and holds the inner height; rect.bottom
        // above still uses the full view height.
        val height = height - paddingTop - paddingBottom
        // The clip keeps bars and rounded corners from drawing into the padding.
        canvas.withClip(paddingLeft, paddingTop, width - paddingRight, height + paddingTop) {
            for (value in values) {
                // Bars grow upward from the bottom; with an inner height of 100 and a maximum of
                // 50, a value of 25 puts the top at 100 - 2 * 25 = 50 below the top padding.
                rect.top = height - height.toFloat() / maxValue * value.toFloat() + paddingTop
                rect.right = rect.left + barWidth
                canvas.drawRoundRect(rect, graphCornerRadius, graphCornerRadius, paint)
                rect.left = rect.right + graphMargin
            }
        }
    }

    private fun updateHighlightShader() {
        paint.shader = if (width != 0 && height != 0) {
            // Each color is repeated at a duplicated position, which gives sharp edges instead of
            // a blend: color up to highlightFrom, highlightColor up to highlightTo, then color
            // again.
            val colors = intArrayOf(color, color, highlightColor, highlightColor, color, color)
            val positions = floatArrayOf(0.0f, highlightFrom, highlightFrom, highlightTo, highlightTo, 1.0f)
            // The gradient is defined across a unit span, and the local matrix stretches it to the
            // view size, which turns the positions into fractions of the width.
            LinearGradient(0.0f, 0.0f, 1.0f, 0.0f, colors, positions, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(Matrix().apply {
                    setScale(width.toFloat(), height.toFloat())
                })
            }
        } else {
            null
        }
        // A shader change alone does not trigger a redraw, so the view is invalidated here.
        invalidate()
    }

    override fun onSaveInstanceState(): Parcelable {
        return State(values, graphMargin, graphCornerRadius, highlightFrom, highlightTo, super.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is State) {
            values = state.values
            graphMargin = state.graphMargin
            graphCornerRadius = state.graphCornerRadius
            highlightFrom = state.highlightFrom
            highlightTo = state.highlightTo
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The writeToParcel and createFromParcel methods must handle the fields in the same order.
     */
    private data class State(val values: List<Number>, val graphMargin: Float, val graphCornerRadius: Float, val highlightFrom: Float, val highlightTo: Float, val superState: Parcelable?) :
            Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(values.size)
            // The count is written first so that the reader knows how many values follow; each
            // value is cast to Serializable.
            values.forEach { dest.writeSerializable(it as Serializable) }
            dest.writeFloat(graphMargin)
            dest.writeFloat(graphCornerRadius)
            dest.writeFloat(highlightFrom)
            dest.writeFloat(highlightTo)
            dest.writeParcelable(superState, flags)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<State> {

                override fun createFromParcel(source: Parcel): State {
                    // The count and then that many values are read back, mirroring writeToParcel.
                    val values = source.readInt().let {
                        val list = ArrayList<Number>(it)
                        for (i in 0 until it) {
                            list.add(source.readSerializable() as Number)
                        }
                        return@let list
                    }
                    val graphMargin = source.readFloat()
                    val graphCornerRadius = source.readFloat()
                    val highlightFrom = source.readFloat()
                    val highlightTo = source.readFloat()
                    // The saved state of the View superclass is read with State's class loader.
                    val superState = source.readParcelable<Parcelable>(State::class.java.classLoader)
                    return State(values, graphMargin, graphCornerRadius, highlightFrom, highlightTo, superState)
                }

                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }
        }
    }
}
