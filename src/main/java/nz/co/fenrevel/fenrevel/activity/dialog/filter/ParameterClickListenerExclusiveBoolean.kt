/*
 * Renders a group of boolean search parameters as a checkbox list that keeps at most one box
 * ticked, and writes each tick back onto the search parameters. bindView reads the group from
 * searchInfo and builds one Epoxy model per member. Each checkbox change goes through
 * onBooleanParameterCheckedChanged, which rewrites every boolean member and then asks the listener
 * to refresh the results.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.epoxy.EpoxyRecyclerView
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveBoolean
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.DialogUpdateListener

class ParameterClickListenerExclusiveBoolean(
    private val listener: DialogUpdateListener,
    searchInfo: SearchInfo<*>,
    parameter: Parameter,
    private val dividerItemDecoration: DividerItemDecoration
) : ParameterClickListenerView(listener.activity, searchInfo, parameter) {

    override fun getLayoutRes(): Int = R.layout.cell_dialog_exclusive_text_checkboxes

    override fun bindView(view: View) {
        val epoxyRecyclerView = view.findViewById<EpoxyRecyclerView>(R.id.list)
        epoxyRecyclerView.addItemDecoration(dividerItemDecoration)
        // Turning off nested scrolling stops the list from scrolling on its own inside the
        // surrounding dialog.
        epoxyRecyclerView.isNestedScrollingEnabled = false

        val exclusiveParameters = mutuallyExclusiveParameters
        // This is true when any member's value already reads as "true", and it disables every
        // other box. For example, values false, true, false leave only the second box enabled.
        val previouslyChecked = exclusiveParameters.any { it.value.toBoolean() }
        epoxyRecyclerView.setModels(mutuallyExclusiveParameters.map {
            val isChecked = it.value.toBoolean()
            // Models are keyed by parameter name, so names within a group must be unique. The
            // title falls back to the name when displayName is null.
            ExclusiveBooleanParameterViewModel_()
                .id(it.name)
                .title(it.displayName ?: it.name)
                .isChecked(isChecked)
                .isEnabled(isChecked || !previouslyChecked)
                .onCheckedChangeListener { _, checked ->
                    onBooleanParameterCheckedChanged(it, checked)
                }
        }
        )
    }

    override fun onClick(view: View) {
    }

    /**
     * The cast runs on every access and throws if the parameter under this name is not a
     * ParameterExclusiveBoolean.
     */
    private val mutuallyExclusiveParameters: List<Parameter>
        get() = (searchInfo.parameters[parameter.name] as ParameterExclusiveBoolean).parameters

    private fun onBooleanParameterCheckedChanged(booleanParameter: Parameter, isChecked: Boolean) {
        mutuallyExclusiveParameters
            .filter { it.type == ParameterType.BOOLEAN }
            .forEach {
                // Example: ticking B in A, B, C sets A false, B true and C false, while unticking
                // B sets all three false. Members that are not BOOLEAN are left untouched.
                val shouldBeChecked = isChecked && it.name == booleanParameter.name
                it.setActive(shouldBeChecked)
                it.value = shouldBeChecked.toString()
            }
        listener.updateSearchResults(true)
    }
}
