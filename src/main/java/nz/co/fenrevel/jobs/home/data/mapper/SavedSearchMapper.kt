/*
 * Turns saved-search items into card UI data. Each item's listings become an image list, and its
 * saved-search fields go through generatedSearchCardInfo to get the title and subtitle. A null
 * input yields an empty list.
 */
package nz.co.fenrevel.jobs.home.data.mapper

import nz.co.fenrevel.savedsearch.api.helper.getJobType
import nz.co.fenrevel.savedsearch.api.helper.getLocation
import nz.co.fenrevel.savedsearch.api.helper.getPay
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchType
import nz.co.fenrevel.wrapper.util.Mapper

class SavedSearchMapper(private val defaultTitle:String) : Mapper<Any?, List<SavedSearchUIData>> {
    /**
     * The generic Mapper entry point casts its input and delegates to the typed overload below.
     */
    override fun map(input: Any?): List<SavedSearchUIData> = map(input as List<SavedSearchItem>?)
    fun map(input: List<SavedSearchItem>?): List<SavedSearchUIData> = input?.map {
        // Each listing becomes an id-to-picture pair, with missing values as empty strings. A null
        // listings field gives an empty image list.
        val images = it.listings?.map { listing -> listing.listingId.orEmpty() to listing.pictureHref.orEmpty() }
            .orEmpty()

        val extras = SavedSearchType.Image(images)
        // canonicalPath and searchString are passed, but the title and subtitle are built only
        // from keywords, category, location, pay and job type.
        val (title, subtitle) = generatedSearchCardInfo(
            SearchCardInfo(
                location = it.savedSearch.getLocation(),
                canonicalPath = it.savedSearch.categoryPath,
                categoryName = it.savedSearch.categoryName,
                keywords = it.savedSearch.keywords,
                searchString = it.savedSearch.searchString,
                pay = it.savedSearch.getPay(),
                jobType = it.savedSearch.getJobType(),
            ), defaultTitle
        )
        // subTitleTags is always empty here.
        SavedSearchUIData(
            favoriteId = it.favouriteId,
            title = title,
            subTitle = subtitle,
            subTitleTags = emptyList(),
            isFavourite = it.isFavourite,
            savedSearchType = extras
        )
    }.orEmpty()
}
