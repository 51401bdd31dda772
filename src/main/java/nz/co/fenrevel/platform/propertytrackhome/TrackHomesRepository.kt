/*
 * Wraps a Retrofit-created tracking API to fetch, cache and change home-tracking data, and maps
 * network responses into domain models. Suggestions go through trackSuggestionsCache.getAndSet, so
 * the first fetch fills the cache, later calls reuse it, and removeSuggestion edits it in place.
 * Most calls go through getAPIResult and parse. trackHome instead reads the raw Retrofit response
 * so it can inspect the error body for a limit marker. Tracked-home groups turn numeric states
 * into sale types and reformat ISO offset dates in the injected locale.
 */
package nz.co.fenrevel.platform.propertytrackhome

import androidx.annotation.VisibleForTesting
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import nz.co.fenrevel.platform.propertytrackhome.network.TrackHomesApi
import nz.co.fenrevel.platform.propertytrackhome.network.model.SoldPropertySuggestionsBlacklistRequest
import nz.co.fenrevel.platform.propertytrackhome.network.model.SoldPropertyTrackingRequest
import nz.co.fenrevel.platform.propertytrackhome.network.model.TrackHomesLimitReachedException
import nz.co.fenrevel.propertytrackhome.data.PropertySaleType
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeGroup
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestion
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestions
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse
import retrofit2.Retrofit

/**
 * Holds no mutable state of its own: cached suggestions live in trackSuggestionsCache, and the
 * locale only shapes the date text produced by parseDate.
 */
@Instrumented
class TrackHomesRepository(
    private val retrofit: Retrofit,
    private val enableTrackSuggestions: Boolean,
    @VisibleForTesting internal val mockTrackSuggestions: Boolean,
    private val trackSuggestionsCache: TrackSuggestionsCache,
    private val locale: Locale,
) {

    /**
     * Lazy, so the Retrofit proxy is built on first use rather than at construction; Kotlin's
     * default lazy is synchronized, so concurrent first callers share one instance.
     */
    private val trackHomesApi: TrackHomesApi by lazy {
        retrofit.create(TrackHomesApi::class.java)
    }

    /**
     * Removes the suggestion for the given property from the cached suggestions
     */
    suspend fun removeSuggestion(propertyId: String): TrackedHomeSuggestions? {
        // When nothing is cached, the transform yields null and nothing is fetched. Otherwise the
        // title and subtitle are kept and every entry whose propertyId matches is dropped,
        // including duplicates.
        return trackSuggestionsCache.getAndSet { suggestions ->
            suggestions?.let {
                TrackedHomeSuggestions(
                    it.title,
                    it.subtitle,
                    it.suggestions.filterNot { suggestion -> suggestion.propertyId == propertyId }
                )
            }
        }
    }

    suspend fun getSuggestions(): TrackedHomeSuggestions? {
        // Checked before touching the cache, so disabled suggestions neither read nor fill it.
        if (!enableTrackSuggestions) {
            return null
        }
        return trackSuggestionsCache.getAndSet {
            // The elvis means a cached value short-circuits the network call; only an empty cache
            // triggers a fetch. A missing title or subtitle makes requireNotNull throw
            // IllegalArgumentException inside the parse block.
            it ?: getAPIResult { trackHomesApi.getTrackSuggestions() }.parse { response ->
                TrackedHomeSuggestions(
                    title = requireNotNull(response.title),
                    subtitle = requireNotNull(response.subtitle),
                    suggestions = mutableListOf<TrackedHomeSuggestion>().apply {
                        // A null suggestedAddresses list is treated as empty, giving a suggestion
                        // set with no entries rather than an error.
                        response.suggestedAddresses.orEmpty().forEach {
                            val propertyId = it.propertyId
                            val displayAddress = it.displayAddress
                            val displayPrice = it.displayPrice
                            // Skips homes already tracked or lacking an id, price or address. For
                            // example, three entries where one is tracked and one has a null price
                            // yield a single suggestion.
                            if (!it.isHomeTracked && propertyId != null && displayPrice != null && displayAddress != null) {
                                // The photo prefers the large image and falls back to the list
                                // image. The reason key falls back to "owner" when the response
                                // gives none.
                                add(
                                    TrackedHomeSuggestion(
                                        propertyId = propertyId,
                                        address = displayAddress,
                                        city = it.displayCity,
                                        suburb = it.displaySuburb,
                                        price = displayPrice,
                                        bedrooms = it.displayBedrooms,
                                        bathrooms = it.displayBathrooms,
                                        photoUrl = it.coverImage?.let { image ->
                                            image.large ?: image.list
                                        },
                                        suggestedTrackingReasonKey = response.trackingReasonKey ?: "owner",
                                        trackingStatus = PropertyTrackingStatus.UNTRACKED
                                    )
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    suspend fun blacklistProperty(propertyId: String): Boolean {
        val result = getAPIResult {
            trackHomesApi.blacklistProperty(SoldPropertySuggestionsBlacklistRequest(propertyId))
        }
        // The result is the server's success flag, not merely that the request completed.
        return result.parse { it.success }
    }

    suspend fun removeBlacklistProperty(propertyId: String): Boolean {
        val result = getAPIResult {
            trackHomesApi.deleteBlackListProperty(propertyId)
        }
        return result.parse { it.success }
    }

    suspend fun getSuggestionForPurchaseId(purchaseId: String): List<TrackedHomeSuggestion> {
        val result = getAPIResult {
            trackHomesApi.getTrackSuggestionForPurchaseId(purchaseId)
        }
        // Produces at most one suggestion. The short address is used, the suburb is set to an
        // empty string and the medium image is chosen, unlike the large/list choice in
        // getSuggestions.
        return result.parse {
            val suggestion = it.propertySuggestion
            val propertyId = suggestion?.propertyId
            val defaultTrackingReasonKey = it.defaultTrackingReasonKey
            if (suggestion != null && propertyId != null && defaultTrackingReasonKey != null) {
                listOf(
                    TrackedHomeSuggestion(
                        propertyId = propertyId,
                        address = suggestion.displayAddressShort.orEmpty(),
                        city = suggestion.displayCity,
                        suburb = "",
                        price = suggestion.displayPrice.orEmpty(),
                        bedrooms = suggestion.displayBedrooms,
                        bathrooms = suggestion.displayBathrooms,
                        photoUrl = suggestion.coverImage?.medium,
                        suggestedTrackingReasonKey = defaultTrackingReasonKey,
                        trackingStatus = PropertyTrackingStatus.UNTRACKED
                    )
                )
            } else {
                // Returned when the suggestion, its id or the default reason key is absent.
                emptyList()
            }
        }
    }

    suspend fun getTrackingOptions(propertyId: String): TrackingReasons {
        val result = getAPIResult {
            trackHomesApi.getPropertyTrackingOptions(propertyId)
        }
        return result.parse { response ->
            TrackingReasons(
                propertyId = propertyId,
                reasons = response.data?.trackingReasons.orEmpty().map {
                    // Null keys or descriptions become empty strings, so incomplete reasons stay
                    // in the list. Missing data gives an empty list, and selectedReasonKey may
                    // then be null.
                    TrackingReason(key = it.reasonKey.orEmpty(), name = it.displayDescription.orEmpty())
                },
                selectedReasonKey = response.data?.defaultSelectedTrackingReason
            )
        }
    }

    suspend fun trackHome(propertyId: String, trackingReasonKey: String?): Boolean {
        // Called directly, not through getAPIResult, so the error body can be inspected. A
        // successful response with no body returns false.
        val apiResult = trackHomesApi.trackHome(propertyId, SoldPropertyTrackingRequest(trackingReasonKey))
        if (apiResult.isSuccessful) {
            return apiResult.body()?.isHomeTracked ?: false
        }
        // string() consumes the response body, so it is read once into a local variable.
        val errorBody = apiResult.errorBody()?.string()

        // A plain substring check on the raw error text maps the limit case to
        // TrackHomesLimitReachedException.
        if (errorBody != null && errorBody.contains("TrackHomesLimitReached")) {
            throw TrackHomesLimitReachedException()
        }

        // Every other failure becomes a generic Exception carrying the HTTP code and message.
        throw Exception("Failed to track home: ${apiResult.code()} ${apiResult.message()}")
    }

    suspend fun untrackHome(propertyId: String): Boolean {
        val result = getAPIResult {
            trackHomesApi.untrackHome(propertyId)
        }
        // Inverts the server flag, so true means the home is no longer tracked.
        return result.parse { !it.isHomeTracked }
    }

    @Suppress("MagicNumber")
    suspend fun getTrackedHomes(getAll: Boolean): List<TrackedHomeGroup> {
        val result = getAPIResult {
            // getAll selects the "All" query value; otherwise "LatestThree" is sent.
            trackHomesApi.getTrackedProperties(if (getAll) "All" else "LatestThree")
        }
        return result.parse {
            // Null data yields an empty result, and groups whose list is null or empty are dropped
            // before mapping.
            it.data.orEmpty()
                .filter { it.list?.isNotEmpty() == true }
                .map { response ->
                    TrackedHomeGroup(
                        displayTitle = response.reason?.displayDescription.orEmpty(),
                        displayShortTitle = response.reason?.displayShortDescription,
                        reasonKey = response.reason?.reasonKey.orEmpty(),
                        trackedHomes = response.list.orEmpty().map {
                            // requireNotNull throws if any home lacks a propertyId, which fails
                            // the whole result rather than skipping that home.
                            TrackedHome(
                                propertyId = requireNotNull(it.propertyId),
                                photoUrl = it.coverImage?.large,
                                displayAddressShort = it.displayAddressShort.orEmpty(),
                                displayPrice = it.displayPrice,
                                displayBedrooms = it.displayBedrooms,
                                displayBathrooms = it.displayBathrooms,
                                listingType = when (it.state) {
                                    // Only states 0, 1 and 3 map to specific sale types. Every
                                    // other value, including 2 and null, becomes ESTIMATE.
                                    0 -> PropertySaleType.FOR_SALE
                                    1 -> PropertySaleType.SOLD
                                    3 -> PropertySaleType.FOR_RENT
                                    else -> PropertySaleType.ESTIMATE
                                },
                                date = it.date?.parseDate(),
                                listingId = it.listingId,
                                displayCity = it.displayCity.orEmpty()
                            )
                        }
                    )
                }
        }

    }

    /**
     * Parsing with ISO_OFFSET_DATE_TIME into a LocalDate keeps only the local date part and
     * discards the time and offset. The pattern prints the day without padding, an abbreviated
     * month in the given locale and a four-digit year. Any parse or format failure returns null,
     * so one bad date hides that home's date instead of failing the list.
     */
    private fun String.parseDate(): String? {
        return try {
            val date = LocalDate.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            val formatter = DateTimeFormatter.ofPattern("d MMM yyyy", locale)
            date.format(formatter)
        } catch (exception: Exception) {
            null
        }
    }
}
