/*
 * Maps saved favourite searches to UI rows, resolving each search's info and title much as the
 * category mapper does. Unlike that mapper, it treats the search info as always present and passes
 * the keywords into the attribute map. It also derives a display title.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.favourites.compose.myfavourites.util.FavouritesMapperHelper
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouriteSearchUIData
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.title.TitleManager
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.FavouriteSearch

@Instrumented
class FavouriteSearchesResultMapper(
    private val titleManager: TitleManager,
    private val searchInfoManager: SearchInfoManager,
    private val helper: FavouritesMapperHelper
) {

    fun List<FavouriteSearch>.toUiData(): List<FavouriteSearchUIData> =
        this
            .map {
                // search API
                val searchInfo = searchInfoManager.getInfoBySearchApi(it.searchApi)
                // The helper runs on every item, with no null check on searchInfo.
                helper.setUpSearchInfo(searchInfo, it.categoryId, it.category, it.searchString)

                // get title
                val title = titleManager.getTitle(searchInfo)

                // get attribute map
                val attributeMap = title?.getAttributeMap(it.attributes ?: CollectionContainer(), it.keywords)?.toMutableMap() ?: mutableMapOf()
                // The title is built from the map while it still holds "category". Only afterwards
                // is that entry removed and reused as categoryPath, so swapping these two lines
                // would change the title.
                val favouriteSearchTitle = title?.getFavouriteTitle(attributeMap)
                val category = attributeMap.remove("category")

                // The frequencies, like searchApi, use toIntOrNull and
                // fall back to 0.
                FavouriteSearchUIData(
                    title = favouriteSearchTitle,
                    categoryPath = category,
                    attributeMap = attributeMap.toMap(),
                    favoriteId = it.favouriteId,
                    favouriteOption = it.option,
                    emailFrequencyText = helper.getEmailFrequencyText(it.emailOptions),
                    pushFrequencyText = helper.getPushFrequencyText(it.favouritePushFrequency),
                    emailFrequency = it.emailOptions?.toIntOrNull() ?: 0,
                    pushFrequency = it.favouritePushFrequency?.toIntOrNull() ?: 0,
                    specialSearchId = it.searchApi?.toIntOrNull() ?: 0,
                    paramMap = searchInfo.parameters?.state,
                    searchString = it.searchString.orEmpty()
                )
            }
}
