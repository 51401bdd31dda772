/*
 * Binds a row for a pair of alternative ranges kept under the parameter's name in the search info.
 * Binding labels two toggle buttons with the pair's first two parameters, checks the one equal to
 * the current parameter, and fills the content frame with a MinMaxParameter row for that current
 * range. A button click makes the tagged range current and refreshes the results.
 */
package filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveMinMax
import refine.cell.MinMaxParameter
import refine.cell.ParameterClickListener

/**
 * Two toggle buttons choosing which of a pair of ranges applies (the search info holds the pair as
 * a [ParameterExclusiveMinMax]), with the chosen range's min/max row shown beneath them.
 */
class ExclusiveMinMaxParameter(
    private val refineDialog: RefineDialog,
    searchInfo: SearchInfo<*>,
    parameter: Parameter
) : ParameterClickListener(refineDialog.activity, searchInfo, parameter) {

    /**
     * Read from the search info on every access rather than cached; the cast throws if that entry
     * is of another type.
     */
    private val exclusiveParameter: ParameterExclusiveMinMax
        get() = searchInfo.parameters[parameter.name] as ParameterExclusiveMinMax

    override fun getLayoutRes(): Int = R.layout.cell_dialog_exclusive_selection

    override fun onClick(v: View) {
        // Each button carries the name of its range as its tag.
        val selected = v.tag as? String ?: return
        exclusiveParameter.setValue(selected)
        refineDialog.updateSearchResults(true)
    }

    override fun bindView(view: View) {
        val current = exclusiveParameter.currentParameter
        // Index 0 and 1 pair with buttonOption0 and buttonOption1, so the pair needs at least two
        // parameters; a missing button is skipped.
        listOf(R.id.buttonOption0, R.id.buttonOption1).forEachIndexed { index, buttonId ->
            val buttonParameter = exclusiveParameter.parameters[index]
            view.findViewById<ToggleButton>(buttonId)?.apply {
                text = buttonParameter.displayName
                textOn = buttonParameter.displayName
                textOff = buttonParameter.displayName
                tag = buttonParameter.name
                setOnClickListener(this@ExclusiveMinMaxParameter)
                isChecked = current == buttonParameter
            }
        }
        view.findViewById<ViewGroup>(R.id.content)?.let { frameLayout ->
            val rangeRow = MinMaxParameter(refineDialog, searchInfo, current, true)
            // Clearing first leaves exactly one range row per bind; inflating with attach true
            // adds the new row, which is then bound.
            frameLayout.removeAllViews()
            rangeRow.bindView(
                LayoutInflater.from(view.context).inflate(rangeRow.getLayoutRes(), frameLayout, true)
            )
        }
    }
}
