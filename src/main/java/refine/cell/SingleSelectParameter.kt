/*
 * Shows a single-choice parameter as a push row and opens the matching chooser when tapped. The
 * value text shows localized strings for two cases: a category at "Root" shows all categories, and
 * a sort_order of "PropertyPackage" shows featured first. Any other case shows valueFormatted. A
 * category tap pushes a category dialog into the bottom sheet, and any other parameter opens a
 * single-select fragment in a filter dialog.
 */
package refine.cell

import android.view.View
import androidx.annotation.LayoutRes
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.fenrevel.databinding.CellDialogTextBinding
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.GetBottomNavigationActivityLifecycle
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragmentFactory
import nz.co.fenrevel.fenrevel.feature.search.refine.singleselect.SingleSelectFragmentArgumentsBuilder
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter

class SingleSelectParameter(
    private val refineDialog: RefineDialog,
    searchInfoProvider: SearchInfoProvider,
    parameter: Parameter,
    private val categoryManager: CategoryManager,
    private val lifecycleProvider: GetBottomNavigationActivityLifecycle
) : ParameterClickListener(refineDialog.activity, searchInfoProvider.currentSearchInfo, parameter) {

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.cell_refine_push

    override fun bindView(view: View) {
        CellDialogTextBinding.bind(view).run {
            titleTextView.text = parameter.displayName
            valueTextView.text =
                if (parameter.name == "category" && parameter.valueFormatted == "Root") {
                    // Uses the base class's context, and a null context leaves the value text
                    // null.
                    context?.getString(R.string.category_all_categories)
                } else if (parameter.name == "sort_order" && parameter.value == "PropertyPackage") {
                    context?.getString(R.string.featured_first)
                } else {
                    parameter.valueFormatted
                }
            root.setOnClickListener {
                // A tap is ignored when the dialog has no fragment activity or fragment manager.
                refineDialog.fragmentActivity?.supportFragmentManager?.let { fragmentManager ->
                    if (parameter.name == "category") {
                        // The category chooser opens only when a lifecycle is found for the
                        // dialog's activity, and it starts from the current value as the category
                        // id.
                        lifecycleProvider(refineDialog.activity)?.let { lifecycle ->
                            RefineCategoryFragmentFactory.pushCategoryDialogToBottomSheet(
                                lifecycle = lifecycle,
                                categoryId = parameter.value,
                                fragmentManager = fragmentManager,
                                appContext = view.context.applicationContext,
                                categoryManager = categoryManager
                            )
                        }
                    } else {
                        // Every parameter other than category opens a fragment built from its
                        // name.
                        val singleSelectFragment = SingleSelectFragmentArgumentsBuilder(parameter.name).buildFragment()
                        SearchFilterDialogs.showDialog(
                            singleSelectFragment,
                            fragmentManager,
                            view.context
                        )
                    }
                }
            }
        }
    }
}
