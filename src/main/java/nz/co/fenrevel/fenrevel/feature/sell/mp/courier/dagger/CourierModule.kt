/*
 * Supplies the courier feature's two repositories. The draft repository reads and writes a
 * DataStore of CourierDraft that persists to courier_draft.json through CourierDraftSerializer.
 * The data repository wraps the private API taken from FenreVelWrapper.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.dagger

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDataRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDraft
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDraftRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDraftSerializer
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
class CourierModule {

    /**
     * Has no scope annotation, so each injection builds a new repository, but all of them share
     * the one DataStore below.
     */
    @Provides
    fun provideCourierDraftRepository(context: Context): CourierDraftRepository {
        return CourierDraftRepository(context.courierDraftDataStore)
    }

    @Provides
    fun provideCourierDataRepository(fenreVelWrapper: FenreVelWrapper): CourierDataRepository {
        return CourierDataRepository(fenreVelWrapper.fenreVelPrivateApi)
    }

    companion object {
        /**
         * The dataStore delegate keeps a single instance per Context property. Declaring it once
         * here avoids opening two DataStores on the same file, which DataStore rejects at runtime.
         */
        val Context.courierDraftDataStore: DataStore<CourierDraft> by dataStore(
            fileName = "courier_draft.json",
            serializer = CourierDraftSerializer
        )
    }
}
