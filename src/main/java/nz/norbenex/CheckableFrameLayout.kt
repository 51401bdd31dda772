/*
 * Implements Checkable on a FrameLayout by keeping one flag and adding state_checked to the
 * drawable state while the flag is set.
 */
package nz.norbenex

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.FrameLayout

private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)

/**
 * A FrameLayout that can be checked; while checked its drawable state carries state_checked, so
 * state-list backgrounds and foregrounds show it.
 */
class CheckableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    private var checked = false

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        // Refreshes drawable state only on an actual change, so repeated calls with the same value
        // cause no redraw work.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one spare slot so mergeDrawableStates has room for state_checked.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) mergeDrawableStates(state, CHECKED_STATE_SET)
        return state
    }
}
