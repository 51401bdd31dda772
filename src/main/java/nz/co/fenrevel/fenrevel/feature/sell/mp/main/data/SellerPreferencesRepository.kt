/*
 * Reads and writes a single SellerPreferences value held in a DataStore. get returns the first
 * value the data flow emits, or null if it completes without one. update replaces the whole stored
 * value, while clearPaymentPreferences keeps every field except paymentSelectionState, which it
 * sets to null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.SellerPreferences

class SellerPreferencesRepository(
    private val datastore: DataStore<SellerPreferences>
) {

    suspend fun get(): SellerPreferences? {
        return datastore.data.firstOrNull()
    }

    suspend fun update(pref: SellerPreferences) {
        // The current value is ignored, so any field not set in pref is lost.
        datastore.updateData {
            return@updateData pref
        }
    }

    /**
     * Clears all payment preferences
     * This method is called during seller preference migration.
     *
     * @see SellerPreferencesMigration
     */
    suspend fun clearPaymentPreferences() {
        datastore.updateData { current ->
            return@updateData current.copy(
                paymentSelectionState = null
            )
        }
    }
}
