/*
 * Defines typed DataStore Preferences keys for the app's settings, each pairing a stored name with
 * a value type. Only the name string reaches storage. Renaming a Kotlin property is therefore
 * harmless, but changing a name string or its type breaks reading the values already saved.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferencesKeys {

    val LEGACY_DRAFT_LAST_UPDATE_TIME = longPreferencesKey("legacy_draft_last_update_time")
    val HAS_SAVED_DRAFT = booleanPreferencesKey("has_saved_draft")
    /**
     * Private, so only code inside this object can use it; the same holds for the other private
     * keys here.
     */
    private val COURIER_DRAFT_PREFERENCE_KEY = stringPreferencesKey("courier_draft_preference")

    val FLEXIBLE_UPDATE = intPreferencesKey("flexible_update")

    val KEY_THEME_SETTING = stringPreferencesKey("theme_setting")
    /**
     * A string key although its name describes an on/off flag, so a value under this name is text
     * and must be read with a string key.
     */
    val KEY_SHIPPING_INTRODUCTION_ENABLED = stringPreferencesKey("SHIPPING_INTRO")

    val KEY_XAUTH_TOKEN = stringPreferencesKey("XAUTH_TOKEN")
    val KEY_XAUTH_TOKEN_SECRET = stringPreferencesKey("XAUTH_TOKEN_SECRET")

    private val KEY_XAUTH_NICKNAME = stringPreferencesKey("NICKNAME")
    val KEY_XAUTH_USER_ID = stringPreferencesKey("USER_ID")
    val KEY_REGISTRATION_PASSWORD = stringPreferencesKey("registration_password")

    val KEY_REGISTRATION_SECRET_KEY = stringPreferencesKey("registration_secret_key")
    /**
     * The stored name is spelled differently from the Kotlin name and must stay exactly as written
     * for saved values to be found.
     */
    val KEY_REGISTRATION_UNENCRYPTED_EMAIL = stringPreferencesKey("unencryped_registration_email")


    val KEY_SHOW_JOBS_BANNER = booleanPreferencesKey("show_jobs_banner")

    val KEY_TEMPLATE_MANAGER_MODE = stringPreferencesKey("TEMPLATE_MANAGER_MODE")
    val KEY_LISTING_TEMPLATE = stringPreferencesKey("LISTING_TEMPLATE")
    private val KEY_DISPLAY_TEMPLATE_DRAFT_DIALOG = booleanPreferencesKey("DISPLAY_USE_DRAFT_DIALOG")

    val KEY_IMAGE_SEARCH_SHOW_COUNT = intPreferencesKey("image_search_show_count")
    val KEY_LOCAL_SEARCH_SHOW_COUNT = intPreferencesKey("local_search_show_count")

    val KEY_USE_WIDE_LAYOUT = booleanPreferencesKey("use_wide_layout")
    /**
     * Its stored name is separate from use_wide_layout, so the two flags are kept apart.
     */
    val KEY_USE_WIDE_LAYOUT_PROPERTY = booleanPreferencesKey("use_wide_layout_property")

    val KEY_REMOVED_DID_YOU_KNOW_IDS = stringPreferencesKey("removed_did_you_know_ids")
    val KEY_COVID_CARD_ID = stringPreferencesKey("covid_card_id")

    val KEY_BOOK_A_COURIER_PICK_UP_PHONE_NUMBER = stringPreferencesKey("book_a_courier_pick_up_phone_number")


    /**
     * These three notification flags and the activity-feed key below are string keys too, so their
     * values are stored as text.
     */
    val KEY_GCM_USER_PUSH_NOTIFICATIONS_ENABLED = stringPreferencesKey("USER_PUSH_NOTIFICATIONS_ENABLED")
    val KEY_GCM_NOTIFICATIONS_VIBRATE_ENABLED = stringPreferencesKey("NOTIFICATIONS_VIBRATE_ENABLED")
    val KEY_GCM_NOTIFICATIONS_SOUND_ENABLED = stringPreferencesKey("NOTIFICATIONS_SOUND_ENABLED")
    val KEY_ACTIVITY_FEED_DISMISS_INTRODUCTION = stringPreferencesKey("KEY_ACTIVITY_FEED_DISMISS_INTRODUCTION")

    /**
     * The Kotlin name says TARGETING but the stored name says TRACKING; lookups go by the stored
     * name.
     */
    val KEY_DEMOGRAPHIC_TARGETING_PARAMETERS = stringPreferencesKey("DEMOGRAPHIC_TRACKING_PARAMETERS")

    //  Beta program prefs
    val KEY_BETA_INSTALLED = booleanPreferencesKey("beta_installed")
    val KEY_BETA_SIGN_UP_PROMPT_DATA = stringPreferencesKey("beta_sign_up_prompt_data")
    private val KEY_BETA_SIGN_UP_STAFF_ELIGIBILITY_DATA = stringPreferencesKey("beta_sign_up_staff_eligibility_data")

    val KEY_UNIQUE_CLIENT_ID = stringPreferencesKey("unique_client_id")

    val PREF_REGISTRATION_ID = stringPreferencesKey("registration_id")

    /**
     * The stored name ends in _LONG, keeping it apart from any value stored under the name without
     * that suffix.
     */
    val KEY_DEMOGRAPHIC_TARGETING_PARAMETERS_LAST_CHECKED_TIME = longPreferencesKey("DEMOGRAPHIC_TRACKING_PARAMETERS_LAST_CHECKED_TIME_LONG")

    val KEY_NOTIFICATION_PERMISSION_LAST_CHECKED_TIME =
        longPreferencesKey("NOTIFICATION_PERMISSION_LAST_CHECKED_TIME")
    val KEY_NOTIFICATION_PERMISSION_LAST_CHECKED_TIME_HOME_SCREEN =
        longPreferencesKey("NOTIFICATION_PERMISSION_LAST_CHECKED_TIME_HOME_SCREEN")
    val KEY_NOTIFICATION_PERMISSION_PROMPT_DENIED =
        booleanPreferencesKey("notification_permission_prompt_denied")
    val KEY_LOCATION_PERMISSION_PERMANENTLY_DENIED =
        booleanPreferencesKey("location_permission_permanently_denied")

    val KEY_PAYMENT_PREFERENCES_MIGRATION_VERSION = intPreferencesKey("payment_preferences_migration_version")

}
