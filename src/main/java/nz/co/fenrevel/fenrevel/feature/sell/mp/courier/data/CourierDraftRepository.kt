/*
 * Reads and replaces the single courier draft kept in a DataStore.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data

import androidx.datastore.core.DataStore

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.firstOrNull

@Instrumented
class CourierDraftRepository(
    private val datastore: DataStore<CourierDraft>,
) {


    /**
     * Returns the first value the data flow emits, or null if the flow ends without emitting one.
     */
    suspend fun get() = datastore.data.firstOrNull()

    suspend fun update(draft: CourierDraft) {
        // Ignores the current stored value and replaces it with the given draft as a whole.
        datastore.updateData { draft }
    }
}
