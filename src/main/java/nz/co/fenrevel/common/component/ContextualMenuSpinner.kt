package nz.co.fenrevel.common.component

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Spinner that also notifies [onItemSelectionChangeListener] whenever [setSelection] is called,
 * including programmatic selections.
 */
class ContextualMenuSpinner(
    context: Context,
    attrs: AttributeSet?
) : AppCompatSpinner(context, attrs) {

    var onItemSelectionChangeListener: AdapterView.OnItemSelectedListener? = null

    override fun setSelection(position: Int) {
        // The parent runs first, so the listener sees the selection already applied.
        super.setSelection(position)

        // Via the interface contract parameters can be null, but
        // this view does not use them so there is no effect.
        onItemSelectionChangeListener?.onItemSelected(null, null, position, 0)
    }
}
