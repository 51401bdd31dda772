/*
 * Maps saved-search API items to UI data one to one, keeping their order. Each item's title,
 * fallback title, attribute labels and view state are derived from its saved search, and the view
 * state depends on whether a static map image exists.
 */
package nz.co.fenrevel.motorshome.presentation.mappers

import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchType
import nz.co.fenrevel.wrapper.util.Mapper

class SavedSearchMapper : Mapper<List<SavedSearchItem>,  List<SavedSearchUIData>> {

    override fun map(input: List<SavedSearchItem>): List<SavedSearchUIData> {
        return input.map { it.map() }
    }

    fun SavedSearchItem.map(): SavedSearchUIData {
        return SavedSearchUIData(
            id = this.favouriteId,
            title = when {
                // Blank keywords fall through, so keywords "  " with category "boats" gives the
                // title "Boats"; the elvis operator only satisfies nullability.
                this.savedSearch.keywords.isNullOrBlank().not() -> this.savedSearch.keywords ?: ""
                this.savedSearch.categoryName.isNullOrBlank().not() -> {
                    this.savedSearch.categoryName?.let {
                        it.replaceFirstChar { char -> char.uppercase() }
                    }?: ""
                }
                else -> ""
            },
            titleFallback = when {
                // The category becomes the fallback only when keywords supplied the title;
                // otherwise the category is already the title.
                this.savedSearch.keywords.isNullOrBlank().not() -> {
                    this.savedSearch.categoryName?.let {
                        it.replaceFirstChar { char -> char.uppercase() }
                    } ?: ""
                }
                else -> ""
            },
            attributes = this.savedSearch.attributes?.items?.map {
                // Unmatched attributes map to an empty string rather than being dropped, so the
                // list keeps one entry per attribute.
                when {
                    it.name == "4wd" -> it.displayName
                    it.searchParameterName == "listed_as" -> it.displayValue
                    it.name == "transmission" -> it.displayValue
                    it.name == "fuel_type" -> it.displayValue
                    it.searchParameterName == "listing_type" -> it.displayValue
                    it.name == "condition" -> it.displayValue
                    else -> ""
                }
            }.orEmpty(),
            // Searches with a static map show the map alongside the first listing
            viewState = if (this.savedSearch.staticMapsImage != null) {
                // Only the first listing is shown beside the map; with no listings the pair is
                // ("", "").
                SavedSearchType.Map(
                    location = (this.favouriteId to this.savedSearch.staticMapsImage.orEmpty()),
                    listing = (listings?.getOrNull(0)?.let { it.listingId.orEmpty() to it.imageUrl } ?: ("" to ""))
                )
            } else {
                // Null listings give an empty list, and null listing ids become empty strings.
                SavedSearchType.Image(listings = listings?.map { it.listingId.orEmpty() to it.imageUrl}.orEmpty())
            },
            imageUrl = 0,
            isFavourite = isFavourite
        )
    }
}
