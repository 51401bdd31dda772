/*
 * Declares typed DataStore Preferences keys in one shared object, so every reader and writer uses
 * the same stored name and value type. The string given to each key is the name that is persisted,
 * so changing it leaves values saved under the old name unreachable.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object SearchAppPreferencesKeys {

    val KEY_USE_WIDE_LAYOUT = booleanPreferencesKey("use_wide_layout")
    val KEY_USE_WIDE_LAYOUT_PROPERTY = booleanPreferencesKey("use_wide_layout_property")
    val KEY_UNIQUE_CLIENT_ID = stringPreferencesKey("unique_client_id")
    val KEY_USE_WIDE_LAYOUT_MY_TRADE_ME = booleanPreferencesKey("use_wide_layout_my_trade_me")
    val KEY_USE_WIDE_LAYOUT_SIDEBAR = booleanPreferencesKey("use_wide_layout_sidebar")
    val KEY_IS_HAPTICS_ENABLED = booleanPreferencesKey("is_haptics_enabled")
    val KEY_SHIPPING_ONBOARDING_DONT_SHOW_AGAIN = booleanPreferencesKey("shipping_onboarding_dont_show_again")
    val KEY_CURRENT_SEARCH_SHIPPING_LOCATION = stringPreferencesKey("search_current_shipping_location")
    val KEY_LOCAL_SEARCH_ONBOARDING_DONT_SHOW_AGAIN = booleanPreferencesKey("local_search_onboarding_dont_show_again")
    /**
     * Unlike the neighbouring flags, this entry holds a Long, so reads and writes must go through
     * this key's type.
     */
    val KEY_LOCAL_SEARCH_DISCOVER_STRIPE_HIDDEN = longPreferencesKey("local_search_discover_stripe_hidden")
}
