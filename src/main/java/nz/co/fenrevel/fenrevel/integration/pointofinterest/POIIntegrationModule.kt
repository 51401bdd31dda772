/*
 * Dagger provider functions that connect the point-of-interest feature's database connector and
 * repository to the app.
 */
package nz.co.fenrevel.fenrevel.integration.pointofinterest

import dagger.Provides
import nz.co.fenrevel.feature.property.pointofinterest.data.POIDataStore
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector
import nz.co.fenrevel.fenrevel.database.room.Database

abstract class POIIntegrationModule {

    companion object {
        @Provides
        internal fun providePOIDbConnector(
            database: Database
        ): POIDbConnector {
            // The connector class is internal, so callers only see the POIDbConnector interface.
            return POIDatabaseConnector(database)
        }

        @Provides
        fun providePOIRepository(
            dataSource: POIDataStore,
        ): POIRepository {
            // No scope is declared here, so each call builds a new repository around the given
            // data store.
            return POIRepository(dataSource)
        }
    }
}
