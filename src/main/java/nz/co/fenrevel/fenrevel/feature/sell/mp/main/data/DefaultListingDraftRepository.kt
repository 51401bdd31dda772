/*
 * Keeps one listing draft in a DataStore. Reads take the first emitted value, and updates replace
 * the whole stored draft, optionally stamping it with the current time. Delete resets it to a
 * default draft.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import androidx.datastore.core.DataStore
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.firstOrNull
import java.time.Instant

@Instrumented
internal class DefaultListingDraftRepository(
    private val datastore: DataStore<ListingDraft>
) : ListingDraftRepository {

    override suspend fun get(): ListingDraft? {
        // firstOrNull yields null only if the data flow completes without emitting.
        return datastore.data.firstOrNull()
    }

    override suspend fun update(
        pref: ListingDraft,
        withUpdatedTimestamp: Boolean
    ) {
        datastore.updateData {
            if (withUpdatedTimestamp) {
                // The timestamp is stored as Instant.toString text, which is ISO-8601 in UTC.
                pref.copy(lastUpdatedTimestamp = Instant.now().toString())
            } else {
                pref
            }
        }
    }

    override suspend fun delete() {
        // Writes a default draft instead of removing the data, so get then returns ListingDraft().
        datastore.updateData { ListingDraft() }
    }
}
