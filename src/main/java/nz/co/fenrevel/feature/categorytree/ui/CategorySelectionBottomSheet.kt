package nz.co.fenrevel.feature.categorytree.ui

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.feature.categorytree.CategoryTreeFragment
import nz.co.fenrevel.feature.categorytree.CategoryTreeInterface
import nz.co.fenrevel.feature.categorytree.R
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.feature.categorytree.di.categoryTreeComponent
import nz.co.fenrevel.feature.categorytree.domain.CategoryListType
import nz.norbenex.FragmentContainerBottomSheet

/**
 * The category tree under one root category (motors or property) in a bottom sheet: a category
 * opens its children in the sheet, a leaf starts that root's sell flow.
 */
@Instrumented
class CategorySelectionBottomSheet : FragmentContainerBottomSheet() {

    @Inject
    lateinit var integrationProvider: CategoryTreeInterface

    private val rootCategoryId: Int
        get() = requireArguments().getInt(ARG_ROOT_CATEGORY_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext().categoryTreeComponent.inject(this)

        setTitleText(getString(R.string.select_a_category))
        setShowFooter(false)

        // A non-leaf pick drills into that category inside the same sheet.
        childFragmentManager.setFragmentResultListener("result_category_selected", this) { _, result ->
            openCategory(requireNotNull(result.getParcelable<CategoryState>("result_category")).id)
        }
        // A leaf pick leaves the sheet for the root's sell flow.
        childFragmentManager.setFragmentResultListener("result_leaf_selected", this) { _, result ->
            openSellFlow(requireNotNull(result.getParcelable<CategoryState>("result_category")))
        }
        if (savedInstanceState == null) {
            openCategory(rootCategoryId)
        }
    }

    private fun openCategory(categoryId: Int) {
        setContent(
            CategoryTreeFragment.startSubCategory(categoryId, true, CategoryListType.CATEGORY_LIST, false),
            TAG,
            true
        )
    }

    private fun openSellFlow(category: CategoryState) {
        // Without an attached activity nothing is launched and the sheet stays.
        activity?.let {
            integrationProvider.launchSellFlow(it, category, rootCategoryId)
            dismiss()
        }
    }

    companion object {
        private const val TAG = "CategorySelectionBottomSheet"
        private const val ARG_ROOT_CATEGORY_ID = "root_category_id"

        // Category ids are parsed from their mcat form, so the leading zeros are dropped.
        fun openMotorCategories(): CategorySelectionBottomSheet = newInstance("0001".toInt())

        fun openPropertyCategories(): CategorySelectionBottomSheet = newInstance("0350".toInt())

        private fun newInstance(rootCategoryId: Int) = CategorySelectionBottomSheet().apply {
            arguments = Bundle().apply { putInt(ARG_ROOT_CATEGORY_ID, rootCategoryId) }
        }
    }
}
