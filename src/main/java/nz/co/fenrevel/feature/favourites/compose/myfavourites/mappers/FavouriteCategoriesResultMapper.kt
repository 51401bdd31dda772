/*
 * Turns saved favourite categories into UI rows, one per category, keeping the list order. For
 * each category, the search API value is resolved to search info. The helper is given that info
 * with the category fields before the title manager is asked for a title. The title then builds
 * the attribute map shown on the row.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.favourites.compose.myfavourites.util.FavouritesMapperHelper
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouriteCategoryUIData
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.title.TitleManager
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.FavouriteCategory

@Instrumented
class FavouriteCategoriesResultMapper(
        private val titleManager: TitleManager,
        private val searchInfoManager: SearchInfoManager,
        private val helper: FavouritesMapperHelper
) {

    fun List<FavouriteCategory>.toUiData(): List<FavouriteCategoryUIData> {
        return this
            .map { category ->

                val searchInfo = searchInfoManager.getInfoBySearchApi(category.searchApi)

                // When no search info matches, the helper is skipped and the title is null. The
                // attribute map then falls back to empty and paramMap is null.
                searchInfo?.let {
                    helper.setUpSearchInfo(
                        it,
                        category.categoryId,
                        category.category,
                        category.searchString
                    )
                }

                val title = searchInfo?.let { titleManager.getTitle(it) }
                val titleAttributeMap =
                        title?.getAttributeMap(category.attributes ?: CollectionContainer(), null)
                // The "category" entry is dropped from a mutable copy, so the row's attributes
                // never repeat it.
                val filteredTitleAttributes = titleAttributeMap?.toMutableMap()
                    ?.apply {
                        remove("category")
                    } ?: mapOf()

                // Numeric fields parse with a fallback of 0. For example, emailOptions "7" gives
                // 7, while "abc" or null gives 0. Null ids and options become empty strings.
                FavouriteCategoryUIData(
                        categoryName = category.categoryName,
                        categoryPath = category.categoryPath,
                        attributeMap = filteredTitleAttributes,
                        emailFrequencyText = helper.getEmailFrequencyText(category.emailOptions),
                        pushFrequencyText = helper.getPushFrequencyText(category.favouritePushFrequency),
                        emailFrequency = category.emailOptions?.toIntOrNull() ?: 0,
                        pushFrequency = category.favouritePushFrequency?.toIntOrNull() ?: 0,
                        favoriteId = category.favouriteId.orEmpty(),
                        favouriteOption = category.option.orEmpty(),
                        specialSearchId = category.searchApi?.toIntOrNull() ?: 0,
                        paramMap = searchInfo?.parameters?.state
                )
            }
    }
}
