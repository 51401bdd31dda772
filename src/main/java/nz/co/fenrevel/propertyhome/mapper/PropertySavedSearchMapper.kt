package nz.co.fenrevel.propertyhome.mapper

import nz.co.fenrevel.favourites.config.AppFavouritesConfig
import nz.co.fenrevel.savedsearch.api.helper.getToDisplayTextList
import nz.co.fenrevel.savedsearch.api.helper.propertyLocation
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchType
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.wrapper.util.Mapper

/**
 * The property home's saved search cards: titled by the search's label where labels are on for
 * its category, else by its keywords, else by its location; the category below, the refinements
 * as tags, and the search's map or its listings' photos.
 */
class PropertySavedSearchMapper(
    private val appFavouritesConfig: AppFavouritesConfig,
    private val propertySearchConfig: PropertySearchConfig,
) : Mapper<List<SavedSearchItem>, List<SavedSearchUIData>> {

    override fun map(input: List<SavedSearchItem>): List<SavedSearchUIData> =
        input.map { item ->
            val search = item.savedSearch
            val location = search.propertyLocation(propertySearchConfig.isMultiRegionSearchEnabled)
            val label = search.label?.takeIf {
                it.isNotBlank() && appFavouritesConfig.isSavedSearchLabelEnabled(search.category)
            }
            val title = label
                ?: search.keywords?.takeIf { it.isNotBlank() }
                ?: location.takeIf { it.isNotBlank() }
                ?: search.categoryName.orEmpty()
            // The images are (listing id, photo URL) pairs.
            val images = item.listings.orEmpty().map { it.listingId.orEmpty() to it.pictureHref.orEmpty() }
            SavedSearchUIData(
                favoriteId = item.favouriteId,
                title = title,
                subTitle = if (title == location) search.categoryName.orEmpty() else location,
                subTitleTags = search.getToDisplayTextList(),
                isFavourite = item.isFavourite,
                savedSearchType = search.staticMapsImage?.let { mapImage ->
                    SavedSearchType.Map(
                        mapImage = item.favouriteId to mapImage,
                        image = images.firstOrNull() ?: ("" to ""),
                    )
                } ?: SavedSearchType.Image(images),
            )
        }
}
