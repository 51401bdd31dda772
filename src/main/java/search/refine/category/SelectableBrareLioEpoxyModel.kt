/*
 * Compose counterpart of the radio row. It renders a selectable category with an image, using the
 * same holder and layout as the caret-style Compose model. The label is chosen from the
 * all-categories flag and the model id, and taps go to the inherited onClick.
 */
package search.refine.category

import android.view.ViewParent
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.search.events.CategoryModel
import brarelio.SelectableCategoryImageContent
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.theme.FenreVelTheme

internal abstract class SelectableBrareLioEpoxyModel : CategoryBaseEpoxyModel<BrareLioHolder>() {

    var checked: Boolean = false
    var allCategories: Boolean = false
    var imageUrl: String? = null

    final override fun bind(holder: BrareLioHolder) {
        super.bind(holder)
        // With no category, setContent is skipped and a recycled view keeps its earlier content.
        val category = category ?: return

        holder.binding.composeView.setContent {
            FenreVelTheme {
                RenderContent(this, category)
            }
        }
    }

    final override fun getDefaultLayout(): Int = R.layout.category_dialog_category_imagery

    final override fun createNewHolder(parent: ViewParent) = BrareLioHolder()

    @Composable
    private fun RenderContent(model: SelectableBrareLioEpoxyModel, category: CategoryModel) {
        // This value is the row's main label and follows the radio model's rule. Under
        // allCategories, id 0 gets the generic label and other ids get the title inside the
        // title-all string. Otherwise the plain title is used.
        val subtitle = when {
            model.allCategories && model.id() == 0L -> stringResource(R.string.category_all_categories)
            model.allCategories -> stringResource(R.string.search_results_refine_category_title_all, category.title)
            else -> category.title
        }
        // Unlike the caret Compose model, the count is passed through as nullable rather than
        // defaulted to 0.
        val count = category.count
        SelectableCategoryImageContent(
            subtitle = subtitle,
            count = count,
            imageUrl = model.imageUrl,
            checked = model.checked,
            onClick = { model.onItemClick(model, category) },
        )
    }

    private fun onItemClick(model: SelectableBrareLioEpoxyModel, category: CategoryModel) {
        model.onClick(category)
    }
}
