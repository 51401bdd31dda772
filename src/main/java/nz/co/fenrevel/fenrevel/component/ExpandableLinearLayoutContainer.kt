package nz.co.fenrevel.fenrevel.component

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import kotlin.math.max

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.ui.animation.AnimationUtil

/**
 * A view to contain multiple [ExpandableLinearLayout]s with a responsively updating divider
 * between each [ExpandableLinearLayout] to add a bit of visual separation.
 *
 * Dividers will be updated automatically as child views are expanded or collapsed.
 */
class ExpandableLinearLayoutContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val collapsedDividerHeight =
            resources.getDimensionPixelSize(R.dimen.divider_height)
    private val expandedDividerHeight =
            resources.getDimensionPixelSize(R.dimen.margin_element)

    init {
        orientation = VERTICAL
    }

    private class OutlineProvider(
        private val expandedDividerHeight: Int
    ) : ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline) {
            val parent = view.parent as ViewGroup
            val childIndex = parent.indexOfChild(view)
            // Children alternate between layouts and dividers, so each neighbouring index is a
            // divider, or null at either end.
            val dividerAbove = parent.getChildAt(childIndex - 1)
            val dividerBelow = parent.getChildAt(childIndex + 1)

            val outlineTop = if (dividerAbove == null) {
                0
            } else {
                // An expanded divider is transparent, so the outline is inset by the part of the
                // divider still missing, keeping the shadow out of the gap. For example, 16 - 1 =
                // 15px inset for a collapsed divider.
                max(0, expandedDividerHeight - dividerAbove.height)
            }

            val outlineBottom = view.height - if (dividerBelow == null) {
                0
            } else {
                max(0, expandedDividerHeight - dividerBelow.height)
            }

            outline.setRect(0, outlineTop, view.width, outlineBottom)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child == null) {
            throw IllegalArgumentException("Cannot add a null child view to a ViewGroup")
        }

        if (child is ExpandableLinearLayout) {
            // the divider is expanded when either of its neighbouring views is expanded
            val isExpandedView = childCount <= 0 ||
                child.expanded ||
                (getChildAt(childCount - 1) as ExpandableLinearLayout).expanded

            // don't add a divider if there is no existing child view
            // - this would put a divider above the first child which we don't want.
            if (childCount > 0) {
                val divider = View(context).apply {
                    setBackgroundColor(
                        ContextCompat.getColor(context, R.color.divider))

                    this.alpha = if (isExpandedView) 0F else 1F

                    // super.addView inside apply refers to the LinearLayout method, which appends
                    // the divider without running this override again.
                    super.addView(
                        this,
                        -1,

                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            if (isExpandedView)
                                expandedDividerHeight
                            else
                                collapsedDividerHeight
                        )
                    )
                }
            }

            with(child) {
                outlineProvider = OutlineProvider(expandedDividerHeight)
            }
        }

        // Any child that is not an ExpandableLinearLayout is added with no divider, which breaks
        // the alternating layout and divider order.
        super.addView(child, index, params)
    }

    /**
     * Update the view preceding and following [child] to set the correct height.
     */
    fun updateDividers(child: ExpandableLinearLayout) {
        updateDivider(child, -1)
        updateDivider(child, 1)
    }

    private fun updateDivider(child: ExpandableLinearLayout, offset: Int) {
        val childIndex = indexOfChild(child)
        if (childIndex == -1) {
            // If the child isn't found, something is wrong, so throw in this case.
            throw IllegalArgumentException("child must be a child of this view")
        }

        val divider = getChildAt(childIndex + offset)
        // A layout sits two indices away, across the divider; the cast fails if that child is a
        // plain view.
        val viewAtNextOffset = getChildAt(childIndex + 2 * offset) as ExpandableLinearLayout?
        divider ?: return
        viewAtNextOffset ?: return

        val expandedDivider = child.expanded || viewAtNextOffset.expanded

        divider.layoutParams.height =
                if (expandedDivider) expandedDividerHeight else collapsedDividerHeight
        // Reassigning layoutParams requests a new layout, which changing the height field alone
        // would not.
        divider.layoutParams = divider.layoutParams
        // An expanded divider becomes a transparent gap, while a collapsed one is a thin visible
        // line.
        divider.alpha = if (expandedDivider) 0F else 1F
    }

    fun createDividerAnimators(
        child: ExpandableLinearLayout,
        overallDuration: Long
    ): List<Animator> {
        val animators = arrayListOf<Animator>()

        createDividerAnimators(animators, child, overallDuration, -1)
        createDividerAnimators(animators, child, overallDuration,1)

        return animators
    }

    private fun createDividerAnimators(
        result: ArrayList<Animator>,
        child: ExpandableLinearLayout,
        overallDuration: Long,
        offset: Int
    ) {
        val childIndex = indexOfChild(child)
        if (childIndex == -1) {
            //If the child isn't found, something is wrong, so throw in this case.
            throw IllegalArgumentException("child must be a child of this view")
        }

        val divider = getChildAt(childIndex + offset)
        val viewAtNextOffset = getChildAt(childIndex + 2 * offset) as ExpandableLinearLayout?

        divider ?: return
        viewAtNextOffset ?: return

        val expandedDivider = child.expanded || (viewAtNextOffset.expanded)
        val dividerTargetHeight =
                if (expandedDivider) expandedDividerHeight else collapsedDividerHeight
        val targetAlpha = if (expandedDivider) 0F else 1F

        result.add(
                ObjectAnimator.ofInt(divider, AnimationUtil.HeightProperty(), dividerTargetHeight)
                        .apply {
                            // The neighbouring layout's outline depends on this divider's height,
                            // so it is invalidated on every frame.
                            addUpdateListener {
                                // Slightly hacky. We need to update the outline of this view
                                // as this view's outline depends on the height of the divider it
                                // borders.
                                viewAtNextOffset.invalidateOutline()
                            }
                        }
        )
        result.add(ObjectAnimator.ofFloat(divider, View.ALPHA, targetAlpha))
    }
}
