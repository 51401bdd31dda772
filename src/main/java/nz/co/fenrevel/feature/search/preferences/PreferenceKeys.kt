/*
 * Declares typed keys for the search settings in a Jetpack DataStore preferences store. The quoted
 * name is what is persisted, so renaming it leaves earlier values unreadable under the new key.
 * Seven keys are booleans for layout, haptics and onboarding choices. The client id and the
 * shipping location are strings, the discover stripe key is a long, and the dismissed what's new
 * version and the point of interest interaction count are ints.
 */
package nz.co.fenrevel.feature.search.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the search settings in the app's preferences; the names are those the app already
 * stores them under (SearchAppPreferencesKeys).
 */
internal object PreferenceKeys {
    val USE_WIDE_LAYOUT = booleanPreferencesKey("use_wide_layout")
    val USE_WIDE_LAYOUT_PROPERTY = booleanPreferencesKey("use_wide_layout_property")
    val UNIQUE_CLIENT_ID = stringPreferencesKey("unique_client_id")
    val USE_WIDE_LAYOUT_MY_TRADE_ME = booleanPreferencesKey("use_wide_layout_my_trade_me")
    val USE_WIDE_LAYOUT_SIDEBAR = booleanPreferencesKey("use_wide_layout_sidebar")
    /**
     * The constant's name and the stored name differ; only the string matters to what is already
     * saved.
     */
    val HAPTIC_FEEDBACK_ENABLED = booleanPreferencesKey("is_haptics_enabled")
    val SHIPPING_ONBOARDING_DONT_SHOW_AGAIN = booleanPreferencesKey("shipping_onboarding_dont_show_again")
    val CURRENT_SEARCH_SHIPPING_LOCATION = stringPreferencesKey("search_current_shipping_location")
    val LOCAL_SEARCH_ONBOARDING_DONT_SHOW_AGAIN = booleanPreferencesKey("local_search_onboarding_dont_show_again")
    val LOCAL_SEARCH_DISCOVER_STRIPE_HIDDEN = longPreferencesKey("local_search_discover_stripe_hidden")
    val DISMISSED_WHATS_NEW_VERSION = intPreferencesKey("dismissed_whats_new_version")
    val POI_INTERACTION_COUNT = intPreferencesKey("poi_interaction_count")
}
