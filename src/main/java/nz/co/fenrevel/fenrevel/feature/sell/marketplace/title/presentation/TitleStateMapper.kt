/*
 * Maps the domain title state to the screen's view state. As a side effect, it copies any
 * non-empty title into the listing template from ListingTemplateManager.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain.TitleState

class TitleStateMapper(
    private val listingTemplateManager: ListingTemplateManager
) : (TitleState) -> TitleViewState {

    override fun invoke(titleState: TitleState): TitleViewState {
        // An empty title is not written, so clearing the field keeps the template's last non-empty
        // title.
        if (titleState.title.isNotEmpty()) {
            listingTemplateManager.getListingTemplate().title = titleState.title
        }

        return TitleViewState(
            listingTitle = titleState.title,
            primaryCategory = titleState.primaryCategory,
            secondaryCategory = titleState.secondaryCategory,
            isSecondaryCategorySelectorVisible = titleState.isSecondCategoryEnabled &&
                    titleState.primaryCategory?.canHaveSecondCategory == true
        )
    }
}
