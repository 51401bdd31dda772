/*
 * Shows a bottom sheet for picking a category before selling a property. It hosts a category tree
 * fragment, and that fragment reports each pick back through one of two child fragment results.
 * Picking a non-leaf category replaces the content with that category's subtree. Picking a leaf
 * passes the category to the injected navigation manager and closes the sheet.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui

import android.os.Bundle

import javax.inject.Inject

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryListType
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.view.CategoryTreeFragment
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.norbenex.FragmentContainerBottomSheet

class PropertySellBottomSheet : FragmentContainerBottomSheet() {
    @Inject
    lateinit var navManager: SellItemNavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs straight after super.onCreate so that navManager is set before any result
        // listener can reach openSellFlow.
        injectDependencies()
        titleText = getString(R.string.select_a_category)
        showFooter = false
        // Both listeners are tied to this sheet's lifecycle. A missing "result_category"
        // parcelable throws in requireNotNull instead of passing on a null category.
        childFragmentManager.setFragmentResultListener(
            "result_category_selected",
            this,
            { _, result ->
                openCategory(requireNotNull(result.getParcelable<CategoryState>("result_category")).id)
            }
        )
        childFragmentManager.setFragmentResultListener(
            "result_leaf_selected",
            this,
            { _, result ->
                openSellFlow(requireNotNull(result.getParcelable<CategoryState>("result_category")))
            }
        )
    }

    private fun injectDependencies() {
        DaggerInjectionUtil.getApplicationComponent(requireContext())
            .propertyHomeComponentBuilder
            .build()
            .inject(this)
    }

    private fun openCategory(categoryId: Int) {
        // Swaps in a new tree fragment under a fixed tag. Each non-leaf pick repeats this, so the
        // sheet moves one level deeper per selection.
        setContent(CategoryTreeFragment.startSubCategory(categoryId, true, CategoryListType.CATEGORY_LIST), "PropertySellBottomSheet", true)
    }

    private fun openSellFlow(category: CategoryState) {
        // With no attached activity nothing happens and the sheet stays open. A null mCat throws
        // before dismiss is reached.
        activity?.let {
            navManager.launchPropertySell(it, requireNotNull(category.mCat))
            dismiss()
        }
    }

    companion object {
        fun newInstance(): PropertySellBottomSheet = PropertySellBottomSheet().apply {
            // toInt drops the leading zero, so the tree starts from category id 350.
            openCategory("0350".toInt())
        }
    }
}
