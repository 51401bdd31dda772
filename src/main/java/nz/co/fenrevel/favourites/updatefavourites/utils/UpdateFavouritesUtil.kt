/*
 * Turns the parameters an update favourites dialog was opened with into the UpdateFavouritesData
 * it shows. getDataLabels starts from defaults and loads the option labels and the email and push
 * values from resources. It then overwrites fields for each params variant, taking titles from
 * string resources. For FromHome and FromDiscover searches that are not favourites yet, the type
 * and query come from the optional SearchTypeProvider through getSearchType. Branches differ in
 * what selectedIndexEmail holds: some store a frequency's position among the email values, others
 * the frequency's own int value.
 */
package nz.co.fenrevel.favourites.updatefavourites.utils

import android.content.Context
import java.util.Optional
import nz.co.fenrevel.favourites.R
import nz.co.fenrevel.favourites.api.SearchTypeProvider
import nz.co.fenrevel.favourites.model.FavouriteSearchType
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.updatefavourites.model.UpdateFavouritesData
import nz.co.fenrevel.wrapper.util.SearchType

/**
 * Builds the title, subtitle, options and current selections that the update favourites dialogs
 * show for a favourite, from the parameters they were opened with.
 */
class UpdateFavouritesUtil(
    private val context: Context,
    private val searchTypeProvider: Optional<SearchTypeProvider>
) {

    /**
     * Each branch overwrites only what its params carry. A field a branch leaves alone reaches the
     * result with the default set here, such as an empty subtitle or a 0 frequency.
     */
    suspend fun getDataLabels(params: UpdateFavouriteParams): UpdateFavouritesData {
        var title = ""
        var subtitle = ""
        // Only the seller branch replaces this call-to-action.
        var cta = context.getString(R.string.save_favourites_cta)
        // Stays GENERAL for sellers, FromFavourites, FromNewFavourites, and FromHome or
        // FromDiscover searches that are already favourites.
        var searchItemType: String = SearchType.GENERAL.stringValue
        var searchString = ""
        // Branches that know the favourite id replace this with favouriteId != 0.
        var searchIsFavourite = params.searchType == FavouriteSearchType.FAVOURITE_SEARCH
        // Becomes selectedIndexEmail. FromHome and both FromHomeViaAPI variants store a position
        // among emailValues here; the other branches store the frequency's intValue.
        var emailFrequency = 0
        var pushFrequency = 0
        // Becomes recentSearchId. FromSearchResults, FromHome, FromFavourites and
        // FromNewFavourites leave it empty.
        var searchId = ""
        // 0 means not a favourite, as every favouriteId != 0 test below assumes.
        var favouriteId = 0

        // The labels and values are returned unchanged so the dialog can map its choices onto them.
        val labels = context.resources.getStringArray(R.array.add_favourite_dialog)
        // Read on each call; only emailValues is searched here, and both arrays are also returned
        // whole.
        val emailValues = context.resources.getIntArray(R.array.add_favourite_dialog_email_values)
        val pushValues = context.resources.getIntArray(R.array.add_favourite_dialog_push_values)

        when (params) {
            is UpdateFavouriteParams.ForSeller -> {
                title = context.getString(R.string.save_seller_title)
                subtitle = context.getString(R.string.save_seller_subtitle)
                cta = context.getString(R.string.save_seller_cta)
                emailFrequency = params.emailFrequency.intValue
                pushFrequency = params.pushFrequency.intValue
                // A seller counts as a favourite once it has a non-zero id, which
                // addSellerToFavourite sets after saving.
                searchIsFavourite = params.favouriteId != 0
                searchId = params.searchId
                favouriteId = params.favouriteId
            }
            is UpdateFavouriteParams.FromSearchResults -> {
                // Keeps isFavourite from params.searchType and sets no frequencies or ids, so a
                // new search opens with both selections at 0.
                title = getTitle(searchIsFavourite)
                searchString = params.searchString ?: ""
                searchItemType = params.searchItemType
                // The subtitle's noun comes from the type, e.g. "properties" for a RENTAL search.
                subtitle = context.getString(
                    R.string.save_search_subtitle,
                    getDisplayStringForSearchItem(searchItemType)
                )
            }
            is UpdateFavouriteParams.FromSearchResultsWithPush -> {
                // The with-push and both property variants set no subtitle, so it stays empty.
                searchIsFavourite = params.favouriteId != 0
                title = getTitle(searchIsFavourite)
                searchString = params.searchString ?: ""
                searchItemType = params.searchItemType
                emailFrequency = params.emailFrequency.intValue
                pushFrequency = params.pushFrequency.intValue
                searchId = params.searchId
                favouriteId = params.favouriteId
            }
            is UpdateFavouriteParams.FromPropertySearchResults -> {
                searchIsFavourite = params.favouriteId != 0
                title = getTitle(searchIsFavourite)
                searchString = params.searchString ?: ""
                searchItemType = params.searchItemType
                // Without push this variant leaves pushFrequency at 0.
                emailFrequency = params.emailFrequency.intValue
                searchId = params.searchId
                favouriteId = params.favouriteId
            }
            is UpdateFavouriteParams.FromPropertySearchResultsWithPush -> {
                searchIsFavourite = params.favouriteId != 0
                title = getTitle(searchIsFavourite)
                searchString = params.searchString ?: ""
                searchItemType = params.searchItemType
                emailFrequency = params.emailFrequency.intValue
                pushFrequency = params.pushFrequency.intValue
                searchId = params.searchId
                favouriteId = params.favouriteId
            }
            is UpdateFavouriteParams.FromHome -> {
                // FromHome has no id test, so isFavourite still comes from params.searchType.
                title = getTitle(searchIsFavourite)
                val searchItemTypeToDisplay = params.searchItemTypeToDisplay
                if (searchIsFavourite) {
                    // The position of the frequency among the email values, -1 when it is not one.
                    emailFrequency = emailValues.indexOf(params.emailFrequency.intValue)
                    subtitle = context.getString(R.string.save_search_subtitle, searchItemTypeToDisplay)
                } else {
                    // A search that is not a favourite yet takes its type and query from the
                    // recent search it was made from.
                    val recentSearchType = getSearchType(params.searchId)
                    searchItemType = recentSearchType.first
                    searchString = recentSearchType.second
                    // A null or empty display string from the caller falls back to the looked-up
                    // type's noun, e.g. "jobs" for a JOB recent search.
                    val displayString =
                        if (searchItemTypeToDisplay.isNullOrEmpty()) getDisplayStringForSearchItem(searchItemType)
                        else searchItemTypeToDisplay
                    subtitle = context.getString(R.string.save_search_subtitle, displayString)
                }
            }
            is UpdateFavouriteParams.FromDiscover -> {
                // Same title whatever the favourite state, and no subtitle is set.
                title = context.getString(R.string.title_my_searches)
                // This test still uses the searchType-based value; it is replaced by the
                // favouriteId test below. So the query's source follows searchType, while the
                // returned isFavourite follows favouriteId.
                if (searchIsFavourite) {
                    searchString = params.searchString ?: ""
                } else {
                    val recentSearchType = getSearchType(params.searchId)
                    searchItemType = recentSearchType.first
                    searchString = recentSearchType.second
                }
                // Raw intValues here, not positions as in FromHome.
                emailFrequency = params.emailFrequency.intValue
                pushFrequency = params.pushFrequency.intValue
                searchIsFavourite = params.favouriteId != 0
                searchId = params.searchId
                favouriteId = params.favouriteId
            }
            is UpdateFavouriteParams.FromHomeViaAPI -> {
                searchIsFavourite = params.favouriteId != 0
                title = getTitle(searchIsFavourite)
                searchString = params.searchString
                searchItemType = params.searchItemType
                // Like FromHome, the position among the email values.
                emailFrequency = emailValues.indexOf(params.emailFrequency.intValue)
                subtitle = context.getString(
                    R.string.save_search_subtitle,
                    getDisplayStringForSearchItem(params.searchItemType)
                )
                searchId = params.searchId
                favouriteId = params.favouriteId
            }
            is UpdateFavouriteParams.FromHomeViaAPIWithPush -> {
                searchIsFavourite = params.favouriteId != 0
                title = getTitle(searchIsFavourite)
                searchString = params.searchString
                searchItemType = params.searchItemType
                // Email is stored as a position, while push on the next line keeps its raw
                // intValue.
                emailFrequency = emailValues.indexOf(params.emailFrequency.intValue)
                pushFrequency = params.pushFrequency.intValue
                subtitle = context.getString(
                    R.string.save_search_subtitle,
                    getDisplayStringForSearchItem(params.searchItemType)
                )
                searchId = params.searchId
                favouriteId = params.favouriteId
            }
            is UpdateFavouriteParams.FromFavourites -> {
                // No favourite test here, so isFavourite keeps the searchType-based default, and
                // type, subtitle and searchId stay at their defaults.
                title = context.getString(R.string.edit_favourite)
                searchString = params.searchString
                emailFrequency = params.emailFrequency.intValue
                pushFrequency = params.pushFrequency.intValue
                favouriteId = params.favouriteId
            }
            is UpdateFavouriteParams.FromNewFavourites -> {
                title = context.getString(R.string.edit_favourite)
                searchString = params.searchString
                emailFrequency = params.emailFrequency.intValue
                pushFrequency = params.pushFrequency.intValue
                // Unlike FromFavourites, isFavourite here follows the id.
                searchIsFavourite = params.favouriteId != 0
                favouriteId = params.favouriteId
            }
        }

        // labelPlaceholder is empty when params has no saved label.
        return UpdateFavouritesData(
            options = labels,
            optionsValuesEmail = emailValues,
            optionsValuesPush = pushValues,
            title = title,
            subtitle = subtitle,
            ctaTitle = cta,
            selectedIndexEmail = emailFrequency,
            selectedIndexPush = pushFrequency,
            searchItemType = searchItemType,
            searchString = searchString,
            isFavourite = searchIsFavourite,
            recentSearchId = searchId,
            favouriteId = favouriteId,
            labelPlaceholder = params.savedSearchLabel ?: ""
        )
    }

    /**
     * A plural noun for the subtitle: motoring types give "vehicles", property types
     * "properties", jobs "jobs", anything else "listings".
     */
    private fun getDisplayStringForSearchItem(searchItemType: String): String =
        when (SearchType.fromString(searchItemType)) {
            // Whatever SearchType fromString maps the string to, a type not listed in these groups
            // gives "listings".
            SearchType.USED_MOTORS,
            SearchType.MOTOR_BIKE,
            SearchType.MOTOR_BOAT,
            SearchType.CARAVAN,
            SearchType.MOTORHOME -> "vehicles"
            SearchType.RESIDENTIAL,
            SearchType.RENTAL,
            SearchType.COMMERCIAL_SALE,
            SearchType.COMMERCIAL_LEASE,
            SearchType.RURAL,
            SearchType.FLATMATE,
            SearchType.LIFESTYLE,
            SearchType.OPEN_HOMES,
            SearchType.RETIREMENT,
            SearchType.NEW_HOMES -> "properties"
            SearchType.JOB -> "jobs"
            else -> "listings"
        }

    /**
     * The (type, query string) of a recent search, or (GENERAL, "") when no provider is bound or
     * it knows no such search.
     */
    private suspend fun getSearchType(recentSearchId: String): Pair<String, String> {
        // orElse(null) turns an absent provider into null, so an unbound provider and an unknown
        // search both reach the fallback.
        val recentSearchType = searchTypeProvider.orElse(null)?.getSearchType(recentSearchId)
            ?: return Pair(SearchType.GENERAL.stringValue, "")
        // The category becomes the caller's search string, e.g. the query of a recent search from
        // home.
        return Pair(recentSearchType.type, recentSearchType.category)
    }

    /**
     * An existing favourite gets the edit title; anything else gets the save-search title.
     */
    private fun getTitle(searchIsFavourite: Boolean) =
        if (searchIsFavourite) context.getString(R.string.edit_favourite_title)
        else context.getString(R.string.save_search_title)
}
