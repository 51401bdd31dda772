/*
 * A vertical LinearLayout that tracks each ExpandableRadioButton added as a child and makes them
 * act as one group. A click on one button starts an animated transition, unchecks every other
 * tracked button and then notifies the registered OnCheckedChangedCallback. Children of other
 * types are laid out but otherwise ignored.
 */
package nz.co.fenrevel.fenrevel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

class ExpandableRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0
) : LinearLayout(context, attrs, defaultStyle) {

    private var onCheckChangedCallback: OnCheckedChangedCallback? = null
    private val expandableRadioButtonList = mutableListOf<ExpandableRadioButton>()

    init {
        orientation = VERTICAL
    }

    private fun beginDelayedTransition() {
        // The parent is the scene root when it is a ViewGroup, so siblings that shift as content
        // expands or collapses animate too; otherwise the group itself is used.
        val sceneRoot: ViewGroup = parent as? ViewGroup ?: this
        val transition = AutoTransition().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            duration = 250L
        }
        TransitionManager.beginDelayedTransition(sceneRoot, transition)
    }

    override fun onViewAdded(child: View) {
        when (child) {
            is ExpandableRadioButton -> {
                expandableRadioButtonList.add(child)
                // This replaces any callback set on the child before it was added. By the time it
                // runs, the clicked button has already set itself checked.
                child.setOnViewClickedCallback {
                    beginDelayedTransition()
                    expandableRadioButtonList.forEach {
                        if (it != child) {
                            it.isChecked = false
                        }
                    }
                    if (child.isEnabled) {
                        onCheckChangedCallback?.onCheckedChange(child)
                    }
                }
            }
        }
    }

    override fun onViewRemoved(child: View) {
        when (child) {
            is ExpandableRadioButton -> {
                // Only buttons still in this list are unchecked by later clicks or reached by
                // resetButtons.
                expandableRadioButtonList.remove(child)
            }
        }
    }

    fun resetButtons() {
        expandableRadioButtonList.forEach { it.reset() }
    }

    fun setOnCheckedChangeCallback(onCheckedChangedCallback: OnCheckedChangedCallback) {
        this.onCheckChangedCallback = onCheckedChangedCallback
    }

    interface OnCheckedChangedCallback {
        fun onCheckedChange(expandableRadioButton: View)
    }
}
