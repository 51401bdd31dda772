/*
 * Shows a bottom sheet where the user drills down a category tree and then starts a sell flow for
 * the chosen leaf. onCreate injects the navigation manager and registers two child fragment result
 * listeners. A picked category replaces the content with its subtree. A picked leaf is routed to a
 * specific launcher or the generic one, and the sheet is then dismissed. newInstance sets the
 * first tree level before the sheet is shown.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui

import android.os.Bundle
import javax.inject.Inject
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.feature.categorytree.domain.CategoryListType
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.feature.categorytree.CategoryTreeFragment
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.RedirectCategories
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.norbenex.FragmentContainerBottomSheet

class MotorsSellBottomSheet : FragmentContainerBottomSheet() {
    @Inject
    lateinit var sellItemNavigationManager: SellItemNavigationManager

    private fun injectDependencies() {
        FenreVelApp.instance.component.getMotorsHomeComponentBuilder().build().inject(this@MotorsSellBottomSheet)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the listeners are registered because the leaf listener reads
        // sellItemNavigationManager, a lateinit field that throws if read before it is set.
        injectDependencies()

        setTitleText(getString(R.string.select_a_category))
        setShowFooter(false)

        childFragmentManager.setFragmentResultListener("result_category_selected", this) { _, result ->
            val category = requireNotNull(result.getParcelable<CategoryState>("result_category"))
            openCategory(category.id)
        }
        childFragmentManager.setFragmentResultListener("result_leaf_selected", this) { _, result ->
            val category = requireNotNull(result.getParcelable<CategoryState>("result_category"))
            openSellFlow(category)
        }
    }

    private fun openCategory(categoryId: Int) {
        setContent(
            CategoryTreeFragment.startSubCategory(
                categoryId = categoryId,
                isPrimaryCategory = true,
                categoryListType = CategoryListType.CATEGORY_LIST,
                isEntryPoint = false
            ),
            TAG,
            true
        )
    }

    private fun openSellFlow(category: CategoryState) {
        activity?.let { activity ->
            when (RedirectCategories.fromMcat(category.mCat ?: category.id.toString())) {
                RedirectCategories.CARS -> sellItemNavigationManager.launchNewCar(activity)
                RedirectCategories.MOTORBIKES -> sellItemNavigationManager.launchNewBikes(activity)
                RedirectCategories.BOATS -> sellItemNavigationManager.launchNewMotorBoats(activity)
                else -> sellItemNavigationManager.launchNewItemSellFromMotors(activity, category)
            }
            // Dismissal happens only inside the activity block, so with no attached activity
            // nothing is launched and the sheet stays open.
            dismiss()
        }
    }

    companion object {
        private const val TAG = "MotorsSellBottomSheet"

        fun newInstance(): MotorsSellBottomSheet {
            val bottomSheet = MotorsSellBottomSheet()
            bottomSheet.openCategory("0001".toInt())
            return bottomSheet
        }
    }
}
