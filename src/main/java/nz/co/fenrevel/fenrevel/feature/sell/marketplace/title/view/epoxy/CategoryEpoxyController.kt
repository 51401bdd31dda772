/*
 * Turns a TitleViewState into the rows of the category section. With no primary category it shows
 * only a select-category row and a divider. Once a primary is set it shows that category, then
 * either the chosen secondary with a label, or a select-second-category row when the state allows
 * it. Taps on primary rows go to onPrimaryCategoryClick and taps on secondary rows go to
 * onSecondCategoryClick. The controller keeps no state, so each setData call rebuilds the whole
 * list from the given state.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation.TitleViewState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model.categoryEpoxyModel
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model.dividerEpoxyModel
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model.secondCategoryLabelEpoxyModel
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model.selectCategoryEpoxyModel
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model.selectSecondCategoryEpoxyModel

class CategoryEpoxyController(
    val onPrimaryCategoryClick: () -> Unit,
    val onSecondCategoryClick: () -> Unit
) : TypedEpoxyController<TitleViewState>() {

    /**
     * Row order follows the state. With both categories set the list is primary, divider,
     * secondary, divider, label; with only the primary set and the selector visible it is primary,
     * divider, select row, divider.
     */
    override fun buildModels(viewState: TitleViewState) {
        val primaryCategory = viewState.primaryCategory
        if (primaryCategory != null) {
            categoryEpoxyModel {
                id(primaryCategory.id)
                name(primaryCategory.name)
                path(primaryCategory.path)
                onClick { onPrimaryCategoryClick() }
            }

            dividerEpoxyModel {
                id("divider")
            }

            val secondaryCategory = viewState.secondaryCategory
            if (secondaryCategory != null) {
                categoryEpoxyModel {
                    id(secondaryCategory.id)
                    name(secondaryCategory.name)
                    path(secondaryCategory.path)
                    onClick { onSecondCategoryClick() }
                }

                dividerEpoxyModel {
                    id("divider")
                }

                secondCategoryLabelEpoxyModel {
                    id("second_category_label")
                }
            } else if (viewState.isSecondaryCategorySelectorVisible){
                selectSecondCategoryEpoxyModel {
                    id("select_second_category")
                    onClick { onSecondCategoryClick() }
                }

                dividerEpoxyModel {
                    id("divider")
                }
            }
        } else {
            selectCategoryEpoxyModel {
                id("select_category")
                onClick { onPrimaryCategoryClick() }
            }

            dividerEpoxyModel {
                id("divider")
            }
        }
    }
}
