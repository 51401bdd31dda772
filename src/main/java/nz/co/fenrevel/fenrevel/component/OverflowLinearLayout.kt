/*
 * Measures and places children in a single row or column, with the orientation read from XML.
 * onMeasure delegates to a horizontal or vertical pass that first measures every child against the
 * parent's specs. The pass then walks the children in order, adding margins and sizes until one
 * would pass the available space. onLayout stacks children from the padding corner using those
 * measured sizes, so it relies on the zero-sized overflow left by the last measure pass. The
 * layout-param overrides require each child to use MarginLayoutParams.
 */
package nz.co.fenrevel.fenrevel.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import nz.co.fenrevel.fenrevel.R
import kotlin.math.max
import kotlin.math.min

/**
 * Linear layout with dynamic capacity calculation based on its children's minimum size requirements and its
 * own measured dimensions. Excessive items that do not fit into the container will be measured to zero size.
 */
class OverflowLinearLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(
    context,
    attrs,
    defStyle
) {
    /**
     * Read from XML in init; assigning it later does not by itself request a new measure or
     * layout.
     */
    var orientation = Orientation.HORIZONTAL


    init {
        context?.theme?.obtainStyledAttributes(attrs, R.styleable.OverflowLinearLayout, 0, 0)?.also { a ->
            try {
                // Reads the first styleable attribute, defaulting to 0 (HORIZONTAL); a value other
                // than 0 or 1 makes fromInt throw.
                orientation = Orientation.fromInt(a.getInt(0, 0))
            } finally {
                // Recycling in finally releases the TypedArray even when fromInt throws.
                a.recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when(orientation) {
            Orientation.HORIZONTAL -> measureForHorizontal(widthMeasureSpec, heightMeasureSpec)
            Orientation.VERTICAL -> measureForVertical(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun measureForHorizontal(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // measureChildren measures each child that is not GONE against the parent specs; the loop
        // below reads those measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val availableWidth = if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            widthSize - paddingLeft - paddingRight
        } else {
            Int.MAX_VALUE // Supports wrap_content with no size limitation.
        }
        var computedWidth = 0
        var computedHeight = 0
        var wrapContent = false
        val childCount = childCount

        // Example: available width 100 and three children 40, 50 and 30 wide with no margins give
        // ends of 40 and 90. The third would end at 120, so it is zeroed and computedWidth stays
        // 90.
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val layoutParams = childView.layoutParams as MarginLayoutParams
            val childEnd = computedWidth + layoutParams.leftMargin + childView.measuredWidth + layoutParams.rightMargin
            // Height is taken before any collapse, so a child zeroed for overflow still counts
            // toward the row height.
            computedHeight = max(computedHeight, layoutParams.topMargin + childView.measuredHeight + layoutParams.bottomMargin)
            if (childEnd > availableWidth) {
                wrapContent = true
            }
            // Once a child overflows, it and every following child are collapsed to zero size.
            if (wrapContent) {
                childView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
            } else {
                computedWidth = childEnd
            }
        }
        computedWidth += paddingLeft + paddingRight
        computedHeight += paddingTop + paddingBottom
        // AT_MOST caps the content size at the given size, EXACTLY keeps the given size, and other
        // modes use the content size including padding.
        when (widthMode) {
            MeasureSpec.AT_MOST -> widthSize = min(computedWidth, widthSize)
            MeasureSpec.EXACTLY -> {}
            else -> widthSize = computedWidth
        }
        when (heightMode) {
            MeasureSpec.AT_MOST -> heightSize = min(computedHeight, heightSize)
            MeasureSpec.EXACTLY -> {}
            else -> heightSize = computedHeight
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Mirrors measureForHorizontal with the axes swapped: heights accumulate against the available
     * height, and width is the widest child plus its margins.
     */
    private fun measureForVertical(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val availableHeight = if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.EXACTLY) {
            heightSize - paddingTop - paddingBottom
        } else {
            Int.MAX_VALUE // Supports wrap_content with no size limitation.
        }
        var computedWidth = 0
        var computedHeight = 0
        var wrapContent = false
        val childCount = childCount

        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val layoutParams = childView.layoutParams as MarginLayoutParams
            val childEnd = computedHeight + layoutParams.topMargin + childView.measuredHeight + layoutParams.bottomMargin
            // Width is taken before any collapse, so a zeroed child still counts toward the column
            // width.
            computedWidth = max(computedWidth, layoutParams.leftMargin + childView.measuredWidth + layoutParams.rightMargin)
            if (childEnd > availableHeight) {
                wrapContent = true
            }
            // Once a child overflows, it and every following child are collapsed to zero size.
            if (wrapContent) {
                childView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY))
            } else {
                computedHeight = childEnd
            }
        }
        computedWidth += paddingLeft + paddingRight
        computedHeight += paddingTop + paddingBottom
        when (widthMode) {
            MeasureSpec.AT_MOST -> widthSize = min(computedWidth, widthSize)
            MeasureSpec.EXACTLY -> {}
            else -> widthSize = computedWidth
        }
        when (heightMode) {
            MeasureSpec.AT_MOST -> heightSize = min(computedHeight, heightSize)
            MeasureSpec.EXACTLY -> {}
            else -> heightSize = computedHeight
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Offsets advance only for children that are not GONE. A collapsed child is placed with zero
     * size, but its margins still move the offset along the orientation.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var xOffset = paddingLeft
        var yOffset = paddingTop
        val childCount = childCount

        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val layoutParams = childView.layoutParams as MarginLayoutParams
            if (childView.visibility != View.GONE) {
                childView.layout(
                    xOffset + layoutParams.leftMargin,
                    yOffset + layoutParams.topMargin,
                    xOffset + layoutParams.leftMargin + childView.measuredWidth,
                    yOffset + layoutParams.topMargin + childView.measuredHeight
                )
                when (orientation) {
                    Orientation.HORIZONTAL -> xOffset += layoutParams.leftMargin + childView.measuredWidth + layoutParams.rightMargin
                    Orientation.VERTICAL -> yOffset += layoutParams.topMargin + childView.measuredHeight + layoutParams.bottomMargin
                }
            }
        }
    }

    /**
     * Together with the generateLayoutParams overrides, this keeps the MarginLayoutParams casts in
     * measure and layout from failing.
     */
    override fun checkLayoutParams(p: LayoutParams): Boolean = p is MarginLayoutParams

    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams): LayoutParams = MarginLayoutParams(p)

    enum class Orientation {
        HORIZONTAL, VERTICAL;

        companion object {
            /**
             * Maps attribute ordinals to constants, 0 to HORIZONTAL and 1 to VERTICAL; any other
             * index throws ArrayIndexOutOfBoundsException.
             */
            fun fromInt(value: Int): Orientation = values()[value]
        }
    }
}
