/*
 * Shows one suggested category as a Compose radio row inside an Epoxy list. bind sets the
 * ComposeView's content to a themed CategorySectionToSelect built from categoryViewState and
 * isCategorySelected, and a radio tap calls onCategorySelected. Holder binds the view binding once
 * per holder.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.view.View
import androidx.compose.runtime.remember
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.FindabilityMarketplaceSellSuggestedCategoriesBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.CategorySelectionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.ui.CategorySectionToSelect
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@Instrumented
abstract class CategorySuggestionEpoxyModel : EpoxyModelWithHolder<CategorySuggestionEpoxyModel.Holder>() {

    /**
     * Read inside the composition, so it must be set before bind runs.
     */
    lateinit var categoryViewState: CategorySelectionViewState
    open var isCategorySelected: Boolean = false
    lateinit var onCategorySelected: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.composeView.setContent {
            FenreVelTheme {
                // Null category names are shown as empty strings. The click lambda is remembered
                // per model instance, so it is reused across recompositions and rebuilt only when
                // a different model binds.
                CategorySectionToSelect(
                    rootCategoryName = categoryViewState.rootCategoryName.orEmpty(),
                    subtitle = categoryViewState.extendedCategoryName.orEmpty(),
                    selected = isCategorySelected,
                    onRadioClick = remember(this@CategorySuggestionEpoxyModel) { { onCategorySelected() } }
                )
            }
        }
    }

    override fun getDefaultLayout() = R.layout.findability_marketplace_sell_suggested_categories

    @Instrumented
    class Holder : BaseEpoxyHolder() {
        lateinit var binding: FindabilityMarketplaceSellSuggestedCategoriesBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = FindabilityMarketplaceSellSuggestedCategoriesBinding.bind(itemView)
        }
    }
}
