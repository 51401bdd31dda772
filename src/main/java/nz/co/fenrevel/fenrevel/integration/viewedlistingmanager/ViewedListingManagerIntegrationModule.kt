/*
 * Builds the viewed-listing chain in order: a Room-backed data source, then a ViewedListingTracker
 * over it with a logger and coroutine scope, then a FenreVelViewedListingManager that exposes the
 * tracker through the public API.
 */
package nz.co.fenrevel.fenrevel.integration.viewedlistingmanager

import kotlinx.coroutines.CoroutineScope

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.viewedlistingmanager.ViewedListingDataSource
import nz.co.fenrevel.viewedlistingmanager.ViewedListingTracker
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager

class ViewedListingManagerIntegrationModule {
    internal fun provideDataSource(database: Database): ViewedListingDataSource {
        return ViewedListingManagerDataSource(database)
    }

    internal fun provideViewedListingsManager(dataSource: ViewedListingDataSource, logger: Logger, coroutineScope: CoroutineScope): ViewedListingTracker {
        return ViewedListingTracker(dataSource, logger, coroutineScope)
    }

    /**
     * Only this provider is public; the data source and tracker providers are internal to the
     * module.
     */
    fun provideViewedListingManagerProvider(viewedListingTracker: ViewedListingTracker): ViewedListingManager {
        return FenreVelViewedListingManager(viewedListingTracker)
    }
}
