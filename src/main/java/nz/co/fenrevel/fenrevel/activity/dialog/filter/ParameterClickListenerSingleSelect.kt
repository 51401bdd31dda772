/*
 * Binds a refine cell for a single-select parameter, showing its display name and formatted value,
 * and routes taps to the right picker. The category parameter is handled separately twice. A
 * formatted value of "Root" is shown as the all-categories string. A tap pushes the category
 * dialog into a bottom sheet tied to the lifecycle of the hosting bottom navigation activity's
 * current fragment. Any other parameter opens a single-select fragment built from the parameter
 * name through the shared filter dialog helper. Both paths need the listener's fragment activity
 * to supply a fragment manager.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import android.view.View

import androidx.fragment.app.FragmentManager

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.DialogUpdateListener
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.fenrevel.databinding.CellDialogTextBinding
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.feature.search.refine.category.pushCategoryDialogToBottomSheet
import nz.co.fenrevel.fenrevel.feature.search.refine.singleselect.SingleSelectFragmentArgumentsBuilder

internal class ParameterClickListenerSingleSelect(
    private val listener: DialogUpdateListener,
    searchInfoProvider: SearchInfoProvider,
    parameter: Parameter,
    private val categoryManager: CategoryManager
) :
    ParameterClickListenerView(listener.activity, searchInfoProvider.currentSearchInfo, parameter) {
    public override fun getLayoutRes(): Int = R.layout.cell_refine_push

    public override fun bindView(view: View) {
        val binding: CellDialogTextBinding = CellDialogTextBinding.bind(view)
        binding.titleTextView.setText(parameter.displayName)
        // `context` comes from the base class and is used with a safe call, so when it is null the
        // value text for a root category is set to null.
        binding.valueTextView.setText(
            if (parameter.name == "category" && parameter.valueFormatted == "Root") context?.getString(
                R.string.category_all_categories
            ) else parameter.valueFormatted
        )
        binding.root.setOnClickListener { view ->
            val supportFragmentManager: FragmentManager? =
                listener.getFragmentActivity()
                    ?.getSupportFragmentManager()
            if (supportFragmentManager != null) {
                if (parameter.name == "category") {
                    // If the activity is not a BottomNavigationActivity or has no current
                    // fragment, the lambda returns early and no dialog is shown.
                    pushCategoryDialogToBottomSheet(
                        (listener.getActivity() as? BottomNavigationActivity)?.currentFragment?.lifecycle ?: return@setOnClickListener,
                        parameter.value,
                        supportFragmentManager,
                        view.context.applicationContext,
                        categoryManager = categoryManager
                    )
                } else {
                    // Only the parameter name goes into the fragment arguments; the current value
                    // is not passed here.
                    SearchFilterDialogs.showDialog(
                        SingleSelectFragmentArgumentsBuilder(parameter.name)
                            .buildFragment(), supportFragmentManager, view.getContext()
                    )
                }
            }
        }
    }
}
