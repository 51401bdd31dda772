package nz.co.fenrevel.fenrevel.fragment

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner

/**
 * A customized Spinner for the ViewItemContextualMenu that, in addition to the OnItemSelectedListener,
 * notifies an OnItemSelectionChangeListener whenever [setSelection] is called.
 */
internal class ContextualMenuSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

    var onItemSelectionChangeListener: AdapterView.OnItemSelectedListener? = null

    override fun setSelection(position: Int) {
        super.setSelection(position)
        // Called after super.setSelection, so the listener sees the new position; view is passed
        // as null and id as 0, so the listener must read only the position.
        onItemSelectionChangeListener?.onItemSelected(null, null, position, 0)
    }
}
