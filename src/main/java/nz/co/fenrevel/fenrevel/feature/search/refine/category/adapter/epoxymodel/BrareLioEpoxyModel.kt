/*
 * Binds one category row by drawing CategoryImageWithCaret into the holder's ComposeView with the
 * category's title, count, image and selection text. The category model and click handler come
 * from BaseCategoryEpoxyModel.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel

import android.view.ViewParent
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.ui.CategoryImageWithCaret

/**
 * A Compose-backed image row for a non-leaf category, with the same subtitle rules as
 * CategoryEpoxyModel.
 */
@EpoxyModelClass
abstract class BrareLioEpoxyModel : BaseCategoryEpoxyModel<BrareLioHolder>() {

    @EpoxyAttribute
    open var isAllSelected: Boolean = false

    @EpoxyAttribute
    var selectedSubcategory: String? = null

    @EpoxyAttribute
    var imageUrl: String? = null

    override fun getDefaultLayout(): Int = R.layout.category_dialog_category_imagery

    override fun createNewHolder(parent: ViewParent): BrareLioHolder = BrareLioHolder()

    override fun bind(holder: BrareLioHolder) = with(holder) {
        super.bind(holder)
        // Without a category model, bind stops after the base bind and sets no Compose content.
        val categoryModel = categoryModel ?: return

        // Runs on each bind; the click lambda inside is remembered per model instance and category
        // model, so it is rebuilt when either changes.
        binding.composeView.setContent {
            FenreVelTheme {
                // A null count is passed as 0. Example: with isAllSelected true, the row shows the
                // all-selected string; otherwise a subcategory "Shoes" fills the subcategory
                // string, and null or "" shows no text.
                CategoryImageWithCaret(
                    name = categoryModel.title,
                    count = categoryModel.count ?: 0,
                    imageUrl = imageUrl,
                    // isAllSelected takes precedence over selectedSubcategory.
                    selectedText = when {
                        isAllSelected -> stringResource(R.string.search_results_refine_category_all_selected)
                        selectedSubcategory.isNullOrEmpty() -> null
                        else -> stringResource(
                            R.string.search_results_refine_category_subcategory_selected,
                            selectedSubcategory.orEmpty()
                        )
                    },
                    onClick = remember(this@BrareLioEpoxyModel, categoryModel) {
                        { onClick(categoryModel) }
                    }
                )
            }
        }
    }
}
