/*
 * Holds search-related user settings on top of a shared AppPreferences store. Most values are
 * property delegates that read and write one key each, and the remaining functions reach the
 * store's flow and suspend API directly. The non-suspend functions wrap their work in runBlocking,
 * so callers get a plain value but their thread waits for the store. The suspend pair for R18
 * categories keeps its flag as text and turns it back into a Boolean on read.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences

import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.AppPreference
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.BooleanAppPreference
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.LongAppPreference
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.ObjectAppPreference
import nz.co.fenrevel.fenrevel.config.searchexperiments.SearchExperimentsConfigSource
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.AppPreferenceNullable

class SearchAppPreferences(@PublishedApi internal val preferences: AppPreferences) {

    // use wide layout
    var useWideLayoutProperty by AppPreference(
        preferences,
        SearchAppPreferencesKeys.KEY_USE_WIDE_LAYOUT_PROPERTY,
        true
    )

    // use wide layout
    var useWideLayoutSidebar by AppPreference(
        preferences,
        SearchAppPreferencesKeys.KEY_USE_WIDE_LAYOUT_SIDEBAR,
        false
    )

    // haptic feedback
    val hapticFeedbackEnabled by AppPreference(
        preferences,
        SearchAppPreferencesKeys.KEY_IS_HAPTICS_ENABLED,
        true
    )

    // shipping onboarding
    var shippingOnboardingDontShowAgain by AppPreference(
        preferences,
        SearchAppPreferencesKeys.KEY_SHIPPING_ONBOARDING_DONT_SHOW_AGAIN,
        false
    )

    // local search onboarding
    var localSearchOnboardingDontShowAgain by AppPreference(
        preferences,
        SearchAppPreferencesKeys.KEY_LOCAL_SEARCH_ONBOARDING_DONT_SHOW_AGAIN,
        false
    )

    // unique client id, generated and stored on first access
    fun getUniqueClientId(): String = runBlocking {
        // The first emitted value is read with a null default, so a missing key reaches the elvis
        // branch below.
        preferences.getValueFlow<String>(
            SearchAppPreferencesKeys.KEY_UNIQUE_CLIENT_ID,
            null
        ).firstOrNull()
            ?: run {
                // When no id is stored yet, a random UUID is made, saved, and returned; later
                // calls read back that same saved string.
                val id = UUID.randomUUID().toString()
                preferences.setValue(SearchAppPreferencesKeys.KEY_UNIQUE_CLIENT_ID, id)
                id
            }
    }

    // shipping location of the current search
    var currentSearchShippingLocation by AppPreferenceNullable<String>(
        preferences,
        SearchAppPreferencesKeys.KEY_CURRENT_SEARCH_SHIPPING_LOCATION,
        null
    )

    // Srp Image Pager onboarding viewed property
    var propertySRPImagePagerOnboardingViewed by BooleanAppPreference(
        preferences,
        "srp_image_pager_onboarding_viewed",
        false
    )

    // tangerine campaign last display time
    var tangerineCampaignLastDisplayDate by LongAppPreference(
        preferences,
        "tangerine_campaign_prompt_last_display_time",
        0L
    )

    // Date the local search discover stripe was hidden
    fun getLocalSearchDiscoverStripeHidden(): Date? = runBlocking {
        // Unlike the other getters, first() is used here, so a flow that completes without
        // emitting throws NoSuchElementException instead of giving null.
        val dateLong =
            preferences.getValueFlow<Long>(
                SearchAppPreferencesKeys.KEY_LOCAL_SEARCH_DISCOVER_STRIPE_HIDDEN,
                null
            ).first()
        // The stored Long is epoch milliseconds, so 0 becomes the epoch and a missing key becomes
        // null.
        dateLong?.let { Date(it) }
    }

    @Deprecated("To be converted to use public API property extension", ReplaceWith(""))
    fun setLocalSearchDiscoverStripeHidden(isHidden: Boolean) {
        // The caller's thread waits here until the update or removal has finished.
        runBlocking {
            if (isHidden) {
                // Hiding records the current time in milliseconds, which
                // getLocalSearchDiscoverStripeHidden later turns back into a Date.
                preferences.update(
                    { it[SearchAppPreferencesKeys.KEY_LOCAL_SEARCH_DISCOVER_STRIPE_HIDDEN] = Date().time },
                    SearchAppPreferencesKeys.KEY_LOCAL_SEARCH_DISCOVER_STRIPE_HIDDEN.name
                )
            } else {
                // Unhiding deletes the key rather than writing a value, so the getter then returns
                // null.
                preferences.remove(SearchAppPreferencesKeys.KEY_LOCAL_SEARCH_DISCOVER_STRIPE_HIDDEN)
            }
        }
    }

    // Search experiment configuration
    var searchExperimentConfig by ObjectAppPreference<SearchExperimentsConfigSource>(
        preferences,
        "SearchExperimentsConfig",
        SearchExperimentsConfigSource::class.java
    )

    @Deprecated("To be converted to use public API property extension", ReplaceWith(""))
    fun getUseWideLayout(defaultValue: Boolean): Boolean = runBlocking {
        // The default is passed to both the flow and the elvis operator, so it is returned whether
        // the key is absent or the flow emits nothing.
        preferences.getValueFlow<Boolean>(
            SearchAppPreferencesKeys.KEY_USE_WIDE_LAYOUT,
            defaultValue
        ).firstOrNull()
            ?: defaultValue
    }

    @Deprecated("To be converted to use public API property extension", ReplaceWith(""))
    fun setUseWideLayout(value: Boolean) = runBlocking {
        preferences.setValue(SearchAppPreferencesKeys.KEY_USE_WIDE_LAYOUT, value)
    }

    @Deprecated("To be converted to use public API property extension", ReplaceWith(""))
    fun getUseWideLayoutMyFenreVel(defaultValue: Boolean): Boolean = runBlocking {
        preferences.getValueFlow<Boolean>(
            SearchAppPreferencesKeys.KEY_USE_WIDE_LAYOUT_MY_TRADE_ME,
            defaultValue
        ).firstOrNull()
            ?: defaultValue
    }

    @Deprecated("To be converted to use public API property extension", ReplaceWith(""))
    fun setUseWideLayoutMyFenreVel(value: Boolean) = runBlocking {
        preferences.setValue(SearchAppPreferencesKeys.KEY_USE_WIDE_LAYOUT_MY_TRADE_ME, value)
    }

    // wants to see r18 categories, stored as a string
    suspend fun wantsToSeeR18Categories(): Boolean =
        preferences.getValueFlow(stringPreferencesKey("WANTS_TO_SEE_R18_CATEGORIES_KEY"), false.toString())
            .firstOrNull()?.toBoolean() ?: false

    /**
     * The flag is written as "true" or "false". On read, toBoolean treats only "true" in any
     * letter case as true, so "TRUE" gives true and "yes" gives false.
     */
    suspend fun wantsToSeeR18Categories(value: Boolean) =
        preferences.setValue(stringPreferencesKey("WANTS_TO_SEE_R18_CATEGORIES_KEY"), value.toString())

    companion object
}
