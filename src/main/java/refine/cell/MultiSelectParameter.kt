/*
 * Shows a multi-select parameter as a row with its display name and a summary of the chosen
 * values, and opens a multi-select tab fragment in a filter dialog when tapped. bindView keeps the
 * binding so that invalidateParameter can rewrite the texts after the parameter changes. Before
 * bindView has run, the binding is null and a refresh does nothing.
 */
package refine.cell

import android.view.View
import androidx.annotation.LayoutRes
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.fenrevel.databinding.CellDialogTextBinding
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.view.MultiSelectTabFragmentArgumentsBuilder
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter

/**
 * Refine cell for a multi-select parameter.
 * A click opens the multi-select dialog.
 */
internal class MultiSelectParameter(
    private val refineDialog: RefineDialog,
    searchInfoProvider: SearchInfoProvider,
    parameter: Parameter
) : ParameterClickListener(refineDialog.activity, searchInfoProvider.currentSearchInfo, parameter) {

    /**
     * Stays null until bindView runs, so bindValues silently skips refreshes made before that.
     */
    private var binding: CellDialogTextBinding? = null

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.cell_refine_push

    override fun bindView(view: View) {
        val binding = CellDialogTextBinding.bind(view)
        this.binding = binding

        binding.root.setOnClickListener {
            // With no fragment activity or fragment manager, the tap is ignored.
            refineDialog.fragmentActivity?.supportFragmentManager?.let {
                val fragment = MultiSelectTabFragmentArgumentsBuilder(parameter.name).buildFragment()
                SearchFilterDialogs.showDialog(fragment, it, view.context)
            }
        }

        bindValues()
    }

    override fun invalidateParameter() {
        super.invalidateParameter()
        bindValues()
    }

    private fun bindValues() {
        binding
            ?.also { binding ->
                binding.titleTextView.text = parameter.displayName
                // For a formatted value of "Red,Blue,Green" the split gives three items, so the
                // plural is chosen for 3 and formatted with "Red" and 2. split never returns an
                // empty list, so an empty value gives one empty item and a count of 1.
                parameter.valueFormatted
                    .split(",")
                    .also {
                        if (it.isNotEmpty()) {
                            // If the context is null the value text is set to null.
                            val quant: String? = context?.resources?.getQuantityString(
                                R.plurals.refine_multiselect_formatted,
                                it.size,
                                it[0],
                                it.size - 1
                            )
                            binding.valueTextView.text = quant
                        }
                    }
            }
    }
}
