/*
 * Renders a category row with Compose inside an Epoxy holder. Each bind installs themed content
 * showing the category's title, count and image, plus a subtitle chosen from the selection fields.
 * A tap forwards the category to the onClick inherited from the base model.
 */
package search.refine.category

import android.view.ViewParent
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.search.events.CategoryModel
import brarelio.CategoryImageWithCaretContent
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.theme.FenreVelTheme

internal abstract class BrareLioComposeModel : CategoryBaseEpoxyModel<BrareLioHolder>() {

    var subcategoryName: String? = null
    var allCategories: Boolean = false
    var imageUrl: String? = null

    final override fun bind(holder: BrareLioHolder) {
        super.bind(holder)
        // With no category, setContent is not called, so a recycled view keeps whatever content it
        // last showed.
        val category = category ?: return

        holder.binding.composeView.setContent {
            FenreVelTheme {
                RenderContent(category, this)
            }
        }
    }

    final override fun getDefaultLayout(): Int = R.layout.category_dialog_category_imagery

    final override fun createNewHolder(parent: ViewParent) = BrareLioHolder()

    @Composable
    private fun RenderContent(category: CategoryModel, model: BrareLioComposeModel) {
        val title = category.title
        // A missing count is shown as 0, whereas the view-based models leave their count text
        // empty.
        val count = category.count ?: 0
        // allCategories takes precedence over the subcategory name. With the flag true and
        // subcategoryName "Shoes", the all-selected string is still shown. With the flag false and
        // a null or empty name, there is no subtitle.
        val subtitle = when {
            model.allCategories -> stringResource(R.string.search_results_refine_category_all_selected)
            !model.subcategoryName.isNullOrEmpty() -> stringResource(R.string.search_results_refine_category_subcategory_selected, model.subcategoryName!!)
            else -> null
        }
        CategoryImageWithCaretContent(
            title = title,
            count = count,
            imageUrl = model.imageUrl,
            subtitle = subtitle,
            onClick = { model.onItemClick(model, category) },
        )
    }

    private fun onItemClick(model: BrareLioComposeModel, category: CategoryModel) {
        model.onClick(category)
    }
}
