/*
 * Lists the boolean sub-parameters of a ParameterExclusiveBoolean as checkboxes, where at most one
 * boolean stays set. bindView builds one Epoxy model per sub-parameter and disables the others
 * once any box is checked. A change goes through onExclusiveToggled, which rewrites every boolean
 * sub-parameter and then asks the dialog to refresh. The parameter is looked up in searchInfo by
 * name each time and cast, so it must be stored there as a ParameterExclusiveBoolean.
 */
package refine.cell

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.epoxy.EpoxyRecyclerView
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ExclusiveBooleanParameterViewModel_
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveBoolean
import nz.co.fenrevel.search.info.api.parameter.ParameterType

class ExclusiveBooleanParameter(
    private val listener: RefineDialog,
    searchInfo: SearchInfo<*>,
    parameter: Parameter,
    private val dividerItemDecoration: DividerItemDecoration
) : ParameterClickListener(
    listener.activity,
    searchInfo, parameter
) {

    override fun getLayoutRes() = R.layout.cell_dialog_exclusive_text_checkboxes

    // Only the toggled boolean stays checked; all others are cleared.
    private fun onExclusiveToggled(
        toggled: Parameter,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        // The cast throws if the name is missing or maps to another parameter type.
        val exclusiveParameter = searchInfo.parameters[parameter.name] as ParameterExclusiveBoolean
        // Only BOOLEAN-typed sub-parameters are reset. Others keep their values.
        val booleans = exclusiveParameter.parameters.filter { it.type === ParameterType.BOOLEAN }

        booleans.forEach {
            // Example with A, B and C: checking B leaves only B true and active. Unchecking B sets
            // all three false.
            it.isActive = isChecked && it.name == toggled.name
            it.value = (isChecked && it.name == toggled.name).toString()
        }

        // This runs after every value is rewritten, so the refresh sees the final state.
        listener.updateSearchResults(true)
    }

    override fun bindView(view: View) {
        val listView = view.findViewById<EpoxyRecyclerView>(R.id.list).apply {
            // A recycled row keeps its list, so the divider added at an earlier bind goes first.
            removeItemDecoration(dividerItemDecoration)
            addItemDecoration(dividerItemDecoration)
            // This keeps the inner list from taking part in the outer list's nested scrolling.
            isNestedScrollingEnabled = false
        }

        (searchInfo.parameters[parameter.name] as ParameterExclusiveBoolean).let { it.parameters }
            .any { it.value.toBoolean() }.let { any ->
                (searchInfo.parameters[parameter.name] as ParameterExclusiveBoolean).let { it.parameters }
                    .map {
                        // Only the text "true", in any letter case, counts as checked.
                        val checked = it.value.toBoolean()
                        // Falls back to the raw name when there is no display name.
                        val title = it.displayName ?: it.name
                        // With A checked, A stays enabled and B and C are disabled until A is
                        // cleared. With none checked, every box is enabled.
                        ExclusiveBooleanParameterViewModel_()
                            .id(it.name)
                            .title(title)
                            .isChecked(checked)
                            .isEnabled(checked || !any)
                            .onCheckedChangeListener { button, isChecked ->
                                onExclusiveToggled(
                                    it,
                                    button,
                                    isChecked
                                )
                            }
                    }
            }.let { listView.setModels(it) }
    }

    /**
     * Row taps do nothing. Only checkbox changes update the parameter.
     */
    override fun onClick(view: View) {}
}
