/*
 * Builds the titles, texts and frequency settings for a dialog that saves or edits a favourite
 * search or seller, using whichever UpdateFavouriteParams variant it is given. getDataLabels
 * stores the params and starts from defaults: the save CTA, the general search type, empty strings
 * and zero frequencies. It loads the label and value arrays from resources, overwrites fields for
 * the matched variant, and packs everything into UpdateFavouritesData. Variants that carry only a
 * recent-search id call getSearchType, which rebuilds that search to read its type and query
 * string. getDisplayStringForSearchItem turns a search type into the plural noun used in
 * subtitles.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.utils

import android.content.Context
import nz.co.fenrevel.jobs.common.data.SearchType.FAVOURITE_SEARCH
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.model.UpdateFavouriteParams
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.model.UpdateFavouritesData
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.util.SearchInfoType
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.util.SearchType

/**
 * Context supplies every string and array resource, and both managers are used only by
 * getSearchType.
 */
internal class UpdateFavouritesUtil(
    private val context: Context,
    private var searchInfoManager: SearchInfoManager,
    private val recentSearchManager: RecentSearchManager
) {

    /**
     * Only getDataLabels sets this, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: UpdateFavouriteParams

    suspend fun getDataLabels(
        params: UpdateFavouriteParams
    ): UpdateFavouritesData {
        this.params = params

        var title = ""
        var subtitle = ""
        var cta = context.getString(R.string.save_favourites_cta)
        var searchItemType: String? = SearchType.GENERAL.stringValue
        var searchString = ""
        // This is only the first guess at the favourite flag, based on searchType. Most variants
        // later replace it with a favouriteId != 0 check.
        var searchIsFavourite = params.searchType == FAVOURITE_SEARCH
        var nationwideEmailFrequency = 0
        var searchId: String = ""
        var favouriteId = 0
        var pushFrequency = 0

        // All three arrays are returned unchanged. emailValues is also used in the FromHome and
        // FromHomeViaAPI branches to turn an email frequency into a position.
        val labels = context.resources.getStringArray(R.array.add_favourite_dialog)
        val emailValues = context.resources.getIntArray(R.array.add_favourite_dialog_email_values)
        val pushValues = context.resources.getIntArray(R.array.add_favourite_dialog_push_values)

        when (params) {
            is UpdateFavouriteParams.ForSeller -> {
                title = context.getString(R.string.save_seller_title)
                subtitle = context.getString(R.string.save_seller_subtitle)
                cta = context.getString(R.string.save_seller_cta)
                nationwideEmailFrequency = params.emailFrequency.getIntValue()
                pushFrequency = params.pushFrequency.getIntValue()
                // A favouriteId of 0 means the seller is not saved yet, so the dialog works in
                // save mode.
                searchIsFavourite = params.favouriteId != 0
                searchId = params.searchId
                favouriteId = params.favouriteId
            }
            is UpdateFavouriteParams.FromSearchResults -> {
                // The title is chosen from the flag based on searchType.
                title = getTitle(searchIsFavourite)
                searchString = params.searchString ?: ""
                searchItemType = params.searchItemType
                // params.searchItemType must be non-null here, or the !! below throws.
                subtitle = context.getString(
                    R.string.save_search_subtitle,
                    getDisplayStringForSearchItem(searchItemType!!)
                )
            }
            is UpdateFavouriteParams.FromSearchResultsWithPush -> {
                // The title is picked from the flag based on searchType, before the favouriteId
                // check further down replaces that flag.
                title = getTitle(searchIsFavourite)
                searchString = params.searchString ?: ""
                searchItemType = params.searchItemType
                subtitle = context.getString(
                    R.string.save_search_subtitle,
                    getDisplayStringForSearchItem(searchItemType!!)
                )
                nationwideEmailFrequency = params.emailFrequency.getIntValue()
                pushFrequency = params.pushFrequency.getIntValue()
                searchIsFavourite = params.favouriteId != 0
                searchId = params.searchId
                favouriteId = params.favouriteId
            }
            is UpdateFavouriteParams.FromHome -> {
                title = getTitle(searchIsFavourite)
                // In this variant searchString must be non-null, or the !! throws.
                searchString = params.searchString!!
                val searchItemTypeToDisplay = params.searchItemTypeToDisplay

                if (searchIsFavourite) {
                    // This stores a position in emailValues, not the frequency itself. If the
                    // value sits at position 2 of the array, 2 is stored, and a value that is not
                    // in the array gives -1.
                    nationwideEmailFrequency =
                        emailValues.indexOf(params.emailFrequency.getIntValue())
                    subtitle =
                        context.getString(R.string.save_search_subtitle, searchItemTypeToDisplay)
                } else {
                    // For a search that is not yet a favourite, the type and query come from the
                    // stored recent search. That query replaces the searchString taken from params
                    // just above.
                    val searchTypeResult = getSearchType(params.searchId)
                    searchItemType = searchTypeResult.first
                    searchString = searchTypeResult.second

                    // A caller-supplied display string wins, and the display string mapped from
                    // the looked-up type is used only when that string is null or empty.
                    val searchItemTypeDisplayString =
                        if (searchItemTypeToDisplay.isNullOrEmpty())
                            getDisplayStringForSearchItem(searchTypeResult.first)
                        else searchItemTypeToDisplay

                    subtitle =
                        context.getString(R.string.save_search_subtitle, searchItemTypeDisplayString)
                }
            }
            is UpdateFavouriteParams.FromDiscover -> {
                // The title is fixed, and the favourite check just below still uses the flag based
                // on searchType.
                title = context.getString(R.string.title_my_searches)

                if (searchIsFavourite) {
                    searchString = params.searchString ?: ""
                } else {
                    val searchTypeResult = getSearchType(params.searchId)
                    searchItemType = searchTypeResult.first
                    searchString = searchTypeResult.second
                }

                pushFrequency = params.pushFrequency.getIntValue()
                nationwideEmailFrequency = params.emailFrequency.getIntValue()
                searchIsFavourite = params.favouriteId != 0
                searchId = params.searchId
                favouriteId = params.favouriteId
            }
            is UpdateFavouriteParams.FromHomeViaAPI -> {
                // The flag is set before getTitle here, so the title follows favouriteId.
                searchIsFavourite = params.favouriteId != 0
                title = getTitle(searchIsFavourite)

                searchString = params.searchString
                nationwideEmailFrequency = emailValues.indexOf(params.emailFrequency.getIntValue())
                subtitle =
                    context.getString(
                        R.string.save_search_subtitle,
                        getDisplayStringForSearchItem(params.searchItemType)
                    )
            }
            is UpdateFavouriteParams.FromFavourites -> {
                // Subtitle, searchId and favouriteId keep their defaults in this branch, and the
                // favourite flag stays as set from searchType.
                nationwideEmailFrequency = params.emailFrequency.getIntValue()
                pushFrequency = params.pushFrequency.getIntValue()
                title = context.getString(R.string.edit_favourite)
            }
        }

        // searchItemType only changes through params or getSearchType, and the branches that read
        // it from params have already asserted it is non-null.
        return UpdateFavouritesData(
            labels,
            emailValues,
            pushValues,
            title,
            subtitle,
            cta,
            nationwideEmailFrequency,
            pushFrequency,
            searchItemType!!,
            searchString,
            searchIsFavourite,
            searchId,
            favouriteId
        )
    }

    /**
     * Unknown or unlisted types fall through to "listings". For example, JOB maps to "jobs" and
     * RENTAL maps to "properties".
     */
    private fun getDisplayStringForSearchItem(
        searchItemType: String
    ): String {
        val searchType = SearchType.fromString(searchItemType)

        return when {
            listOf(
                SearchType.USED_MOTORS,
                SearchType.MOTOR_BIKE,
                SearchType.MOTOR_BOAT,
                SearchType.CARAVAN,
                SearchType.MOTORHOME
            ).contains(searchType) -> "vehicles"
            listOf(
                SearchType.RESIDENTIAL,
                SearchType.RENTAL,
                SearchType.COMMERCIAL_SALE,
                SearchType.COMMERCIAL_LEASE,
                SearchType.RURAL,
                SearchType.FLATMATE,
                SearchType.LIFESTYLE,
                SearchType.OPEN_HOMES,
                SearchType.RETIREMENT,
                SearchType.NEW_HOMES
            ).contains(searchType) -> "properties"
            listOf(
                SearchType.JOB
            ).contains(searchType) -> "jobs"
            else -> "listings"
        }
    }

    /**
     * Returns the pair (search type, query string). Both default to the general type and "" when
     * the id is blank, when no recent search matches, or when the info is not a SearchInfoType. A
     * non-numeric id makes toInt throw NumberFormatException.
     */
    suspend fun getSearchType(recentSearchId: String): Pair<String, String> {
        var searchItemType = SearchType.GENERAL.stringValue
        var searchString = ""

        if (recentSearchId.isNullOrBlank()) return Pair(searchItemType, searchString)
        recentSearchManager.getRecentSearchForId(recentSearchId.toInt())
            ?.let { recentSearch ->

                val searchInfo: SearchInfo<SearchResponse> = searchInfoManager
                    .getInfoByMCat(recentSearch.category)
                    .apply {
                        // Clearing the values before applying the saved parameter state means the
                        // query string is built only from that restored state.
                        parameters.clearValues()
                        parameters.setState(recentSearch.parameterState, true)
                    }
                // Only a SearchInfoType exposes type and queryString, so any other info leaves the
                // defaults in place.
                if (searchInfo is SearchInfoType) {
                    searchItemType = searchInfo.type
                    searchString = searchInfo.queryString
                }
            } ?: return Pair(searchItemType, searchString)
        // This return is reached after a recent search was found. The missing-search path returns
        // the same defaults earlier.
        return Pair(searchItemType, searchString)
    }

    /**
     * A favourite gets the edit title, and anything else gets the save title.
     */
    private fun getTitle(searchIsFavourite: Boolean) =
        if (searchIsFavourite) context.getString(R.string.edit_favourite_title)
        else context.getString(R.string.save_search_title)

    companion object
}
