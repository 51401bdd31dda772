/*
 * Brings stored seller preferences up to the current migration version. It reads the stored
 * version from AppPreferences, treating an absent value as 0, and runs each step whose version is
 * above it. It then records the latest version, so later calls return early. At present the only
 * step clears the payment preferences through SellerPreferencesRepository.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import android.util.Log
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

class SellerPreferencesMigration(
    private val appPreferences: AppPreferences,
    private val sellerPreferencesRepository: SellerPreferencesRepository,
    private val logger: Logger
) {
    companion object {
        /**
         * Both the early-return guard and the stored version compare against this value.
         */
        const val PAYMENT_PREFERENCES_MIGRATION_VERSION = 1
        const val TAG = "SellerPreferencesMigration"
    }

    /**
     * Run migration strategies that are pending based on the current migration version
     */
    suspend fun migrate() {
        val currentVersion = appPreferences.getPaymentPreferencesMigrationVersion() ?: 0

        // A stored version of 1 or more skips all work, so repeated calls do not clear the
        // preferences again.
        if (currentVersion >= PAYMENT_PREFERENCES_MIGRATION_VERSION) {
            return
        }

        logger.log(Log.INFO, TAG, "Running seller preferences migration from v$currentVersion to v$PAYMENT_PREFERENCES_MIGRATION_VERSION")

        // Migration 1: clear the previous payment preferences.
        if (currentVersion < 1) {
            logger.log(Log.INFO, TAG, "Migration v1: Clearing payment preferences")
            sellerPreferencesRepository.clearPaymentPreferences()
        }

        // Update the migration version to the latest
        appPreferences.setPaymentPreferencesMigrationVersion(PAYMENT_PREFERENCES_MIGRATION_VERSION)

        logger.log(Log.INFO, TAG, "Seller preferences migration completed to v$PAYMENT_PREFERENCES_MIGRATION_VERSION")
    }
}
