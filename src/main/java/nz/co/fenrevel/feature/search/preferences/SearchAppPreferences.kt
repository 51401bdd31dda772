/*
 * Exposes search-related settings kept in an AppPreferences store. Simple flags are delegated
 * properties built from PreferenceKeys entries and defaults, so reading or assigning them goes
 * through the delegate rather than a backing field. Other values are read as the first emission of
 * getValueFlow and written with setValue, update or remove. Non-suspend methods wrap these calls
 * in runBlocking, so they block the calling thread until the store answers. Suspend methods must
 * be called from a coroutine.
 */
package nz.co.fenrevel.feature.search.preferences

import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.AppPreference
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.AppPreferenceNullable
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.BooleanAppPreference

/**
 * All values live in the given preferences store. The class holds no copies of its own, so every
 * read reflects the current stored value.
 */
class SearchAppPreferences(
    private val preferences: AppPreferences,
) {
    var useWideLayoutProperty: Boolean by AppPreference(
        preferences,
        PreferenceKeys.USE_WIDE_LAYOUT_PROPERTY,
        true,
    )

    var useWideLayoutSidebar: Boolean by AppPreference(
        preferences,
        PreferenceKeys.USE_WIDE_LAYOUT_SIDEBAR,
        false,
    )

    /**
     * Declared val, so this class only reads the flag and never assigns it.
     */
    val hapticFeedbackEnabled: Boolean by AppPreference(
        preferences,
        PreferenceKeys.HAPTIC_FEEDBACK_ENABLED,
        true,
    )

    var shippingOnboardingDontShowAgain: Boolean by AppPreference(
        preferences,
        PreferenceKeys.SHIPPING_ONBOARDING_DONT_SHOW_AGAIN,
        false,
    )

    var localSearchOnboardingDontShowAgain: Boolean by AppPreference(
        preferences,
        PreferenceKeys.LOCAL_SEARCH_ONBOARDING_DONT_SHOW_AGAIN,
        false,
    )

    var currentSearchShippingLocation: String? by AppPreferenceNullable(
        preferences,
        PreferenceKeys.CURRENT_SEARCH_SHIPPING_LOCATION,
        null,
    )

    /**
     * Keyed by a plain string rather than a PreferenceKeys entry, so that string alone ties this
     * flag to its stored data.
     */
    private var propertySRPImagePagerOnboardingViewed: Boolean by BooleanAppPreference(
        preferences,
        "srp_image_pager_onboarding_viewed",
        false,
    )
    /**
     * Built with an inline Long key. It reads as 0L until a value has been stored.
     */
    var tangerineCampaignLastDisplayDate: Long by AppPreference(preferences, androidx.datastore.preferences.core.longPreferencesKey("tangerine_campaign_prompt_last_display_time"), 0L)

    /**
     * Returns the stored client id, generating and storing a random one on first use.
     */
    fun getUniqueClientId(): String =
        runBlocking {
            // When nothing is stored, the flow is given a null default, so firstOrNull yields
            // null. A fresh UUID is then saved, and later calls return that same string.
            val key = PreferenceKeys.UNIQUE_CLIENT_ID
            preferences.getValueFlow(key, null).firstOrNull()
                ?: UUID.randomUUID().toString().also { preferences.setValue(key, it) }
        }

    @Deprecated(
        "Synchronous implementation is no longer supported",
        replaceWith = ReplaceWith("getUseWideLayout() does not return default"),
    )
    fun getUseWideLayout(default: Boolean): Boolean =
        runBlocking {
            // The default is used twice: as the flow's default for a missing key, and as the
            // fallback if the flow ends without emitting.
            preferences.getValueFlow(PreferenceKeys.USE_WIDE_LAYOUT, default).firstOrNull() ?: default
        }

    @Deprecated(
        "Synchronous implementation is no longer supported",
        replaceWith = ReplaceWith("setUseWideLayout() is `suspend`"),
    )
    fun setUseWideLayout(value: Boolean) {
        runBlocking {
            preferences.setValue(PreferenceKeys.USE_WIDE_LAYOUT, value)
        }
    }

    @Deprecated(
        "Synchronous implementation is no longer supported",
        replaceWith = ReplaceWith("getUseWideLayoutMyFenreVel() does not return default"),
    )
    fun getUseWideLayoutMyFenreVel(default: Boolean): Boolean =
        runBlocking {
            preferences.getValueFlow(PreferenceKeys.USE_WIDE_LAYOUT_MY_TRADE_ME, default).firstOrNull() ?: default
        }

    @Deprecated(
        "Synchronous implementation is no longer supported",
        replaceWith = ReplaceWith("setUseWideLayoutMyFenreVel() is `suspend`"),
    )
    fun setUseWideLayoutMyFenreVel(value: Boolean) {
        runBlocking { preferences.setValue(PreferenceKeys.USE_WIDE_LAYOUT_MY_TRADE_ME, value) }
    }

    fun getLocalSearchDiscoverStripeHidden(): Date? =
        runBlocking {
            // The stored Long is the epoch-millisecond time written by the setter below, turned
            // back into a Date. The result is null when the stripe was never hidden or was shown
            // again.
            preferences.getValueFlow(PreferenceKeys.LOCAL_SEARCH_DISCOVER_STRIPE_HIDDEN, null).first()
                ?.let { Date(it) }
        }

    @Deprecated(
        "Synchronous implementation is no longer supported",
        replaceWith = ReplaceWith("setLocalSearchDiscoverStripeHidden() is `suspend`"),
    )
    fun setLocalSearchDiscoverStripeHidden(isHidden: Boolean) {
        runBlocking {
            // Hiding stores the current time; showing again removes the entry.
            when (isHidden) {
                // The entry is written through a transform on the mutable preferences, with the
                // key's name passed alongside it.
                true -> preferences.update(
                    { mutablePreferences ->
                        mutablePreferences[PreferenceKeys.LOCAL_SEARCH_DISCOVER_STRIPE_HIDDEN] = Date().time
                    },
                    PreferenceKeys.LOCAL_SEARCH_DISCOVER_STRIPE_HIDDEN.name,
                )
                false -> preferences.remove(PreferenceKeys.LOCAL_SEARCH_DISCOVER_STRIPE_HIDDEN)
            }
        }
    }

    /**
     * @param currentVersion a null version counts as 0.
     * @return true if [currentVersion] is newer than the last dismissed version, false otherwise
     */
    suspend fun shouldShowWhatsNewBanner(currentVersion: Int?): Boolean =
        (currentVersion ?: 0) >
            getDismissedWhatsNewVersion()

    suspend fun setDismissedWhatsNewVersion(version: Int) {
        preferences.setValue(PreferenceKeys.DISMISSED_WHATS_NEW_VERSION, version)
    }

    suspend fun getDismissedWhatsNewVersion(): Int =
        preferences.getValueFlow(PreferenceKeys.DISMISSED_WHATS_NEW_VERSION, 0).first() ?: 0

    suspend fun incrementPoiInteractionCount() {
        // Reads the current count, treating a missing value as 0, then stores one more. For
        // example, 2 becomes 3, and an empty store ends at 1.
        val count = preferences.getValueFlow(PreferenceKeys.POI_INTERACTION_COUNT, 0).first() ?: 0
        preferences.setValue(PreferenceKeys.POI_INTERACTION_COUNT, count + 1)
    }

    suspend fun poiInteractionCount(): Int =
        preferences.getValueFlow(PreferenceKeys.POI_INTERACTION_COUNT, 0).first() ?: 0

    companion object {
        private const val WANTS_TO_SEE_R18_CATEGORIES_KEY = "WANTS_TO_SEE_R18_CATEGORIES_KEY"
    }

    suspend fun wantsToSeeR18Categories(): Boolean {
        // The flag is stored as a string. toBoolean returns true only for "true", ignoring case,
        // so any other stored text reads as false.
        return preferences.getValueFlow(stringPreferencesKey(WANTS_TO_SEE_R18_CATEGORIES_KEY), "false")
            .firstOrNull()?.toBoolean() ?: false
    }

    /**
     * This overload shares the getter's name and saves the Boolean as its string form, which the
     * getter above parses back.
     */
    suspend fun wantsToSeeR18Categories(value: Boolean) {
        preferences.setValue(stringPreferencesKey(WANTS_TO_SEE_R18_CATEGORIES_KEY), value.toString())
    }
}
