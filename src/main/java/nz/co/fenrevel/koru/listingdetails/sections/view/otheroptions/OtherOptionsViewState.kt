/*
 * Holds the ordered entries of the other-options section; the sealed Section interface limits them
 * to four kinds, and two of them carry data.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view.otheroptions

import nz.co.fenrevel.categorymanager.api.model.Category

data class OtherOptionsViewState(val sections: List<Section>) {
    sealed interface Section {
        data class AddToWatchlist(val isOnWatchlist: Boolean) : Section
        data object ShareThisListing : Section
        data object ReportThisListing : Section
        data class CategoryBreadCrumb(val category: Category) : Section
    }
}
