/*
 * Binds an image category row by rendering SelectableCategoryImage in the holder's ComposeView,
 * inside the app theme. The name follows the same three-way rule as the text selectable row. The
 * count comes from categoryModel.count rather than the count attribute, and the radio state comes
 * from isCategorySelected.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel

import android.view.ViewParent
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.ui.SelectableCategoryImage

@EpoxyModelClass
abstract class SelectableBrareLioEpoxyModel :
    BaseCategoryEpoxyModel<BrareLioHolder>() {

    @EpoxyAttribute
    var isCurrentCategory = false

    @EpoxyAttribute
    var imageUrl: String? = null

    @EpoxyAttribute
    var isCategorySelected = false

    override fun getDefaultLayout(): Int {
        return R.layout.category_dialog_category_imagery
    }

    override fun createNewHolder(parent: ViewParent): BrareLioHolder {
        return BrareLioHolder()
    }

    override fun bind(holder: BrareLioHolder) = with(holder) {
        super.bind(holder)
        val categoryModel = categoryModel ?: return

        // setContent replaces the composition on each bind, so a recycled view shows this model's
        // values.
        binding.composeView.setContent {
            FenreVelTheme {
                SelectableCategoryImage(
                    name = when {
                        // The cases are checked in order. A current category whose model id is 0
                        // uses the all-categories string, and any other current category formats
                        // its title into the "all" title string. All other rows show
                        // categoryModel.title.
                        isCurrentCategory && id() == 0L -> stringResource(
                            id = R.string.category_all_categories
                        )

                        isCurrentCategory -> stringResource(
                            id = R.string.search_results_refine_category_title_all,
                            categoryModel.title
                        )

                        else -> categoryModel.title
                    },
                    count = categoryModel.count,
                    imageUrl = imageUrl,
                    isRadioSelected = isCategorySelected,
                    onClick = remember(this@SelectableBrareLioEpoxyModel, categoryModel) {
                        { onClick(categoryModel) }
                    }
                )
            }
        }
    }
}
