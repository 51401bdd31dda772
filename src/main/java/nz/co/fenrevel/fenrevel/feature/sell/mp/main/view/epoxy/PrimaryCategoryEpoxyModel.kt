/*
 * Renders one sell-form category row by filling a Compose view held inside an Epoxy holder. The
 * holder's bindView resolves the view binding once, and each bind then rebuilds the Compose
 * content from categoryViewState. With no selected category it shows the choose prompt; otherwise
 * it shows a secondary row (name, path and delete) when isSecondCategory is set, or a primary row
 * (root and extended names). The lateinit state and callbacks must be assigned before bind runs,
 * or reading them throws.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellCategorySelectComposeBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.CategorySelectionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.ui.ChooseCategorySection
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.ui.PrimaryCategorySection
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.ui.SecondaryCategorySection
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@Instrumented
abstract class PrimaryCategoryEpoxyModel :
    EpoxyModelWithHolder<PrimaryCategoryEpoxyModel.Holder>() {

    /**
     * Read on every bind; when categoryState is null and errorText is also null, the row composes
     * nothing at all.
     */
    lateinit var categoryViewState: CategorySelectionViewState

    open var isSecondCategory: Boolean = false

    lateinit var onRemoveClicked: () -> Unit

    lateinit var onSelectClicked: () -> Unit

    open var isEditableField: Boolean = true

    /**
     * setContent is called on each bind, so the previous composition is replaced rather than
     * merged. The click lambdas read onSelectClicked and onRemoveClicked when tapped, not when
     * bound.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.composeView.setContent {
            FenreVelTheme {
                if (categoryViewState.categoryState == null) {
                    categoryViewState.errorText?.let {
                        ChooseCategorySection(errorText = it) { onSelectClicked() }
                    }
                } else {
                    // The secondary row takes name and path from categoryState itself, while the
                    // primary row uses the view state's root and extended names; missing values
                    // fall back to empty strings.
                    if (isSecondCategory) {
                        SecondaryCategorySection(
                            enabled = isEditableField,
                            name = categoryViewState.categoryState?.name.orEmpty(),
                            path = categoryViewState.categoryState?.path.orEmpty(),
                            onClick = { onSelectClicked() },
                            onDeleteClick = { onRemoveClicked() }
                        )
                    } else {
                        PrimaryCategorySection(
                            clickable = isEditableField,
                            rootCategoryName = categoryViewState.rootCategoryName.orEmpty(),
                            subtitle = categoryViewState.extendedCategoryName.orEmpty(),
                            onClick = { onSelectClicked() }
                        )
                    }
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_category_select_compose

    @Instrumented
    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellCategorySelectComposeBinding

        /**
         * Runs once per inflated view, so the binding is reused across every later bind of a
         * recycled row.
         */
        override fun bindView(itemView: View) {
            binding = MarketplaceSellCategorySelectComposeBinding.bind(itemView)
        }
    }
}
