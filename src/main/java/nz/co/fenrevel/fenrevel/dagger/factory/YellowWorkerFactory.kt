/*
 * Builds a WorkManager worker factory whose only delegate is
 * RefreshActivityFeedCountsWorkerFactory; the constructor arguments are not stored but handed
 * straight to that delegate. DelegatingWorkerFactory asks its delegates in order and falls back to
 * default worker creation when every delegate returns null.
 */
package nz.co.fenrevel.fenrevel.dagger.factory

import androidx.work.DelegatingWorkerFactory
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.ActivityFeedRepository
import nz.co.fenrevel.fenrevel.feature.activityfeed.worker.RefreshActivityFeedCountsWorkerFactory
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.wrapper.FenreVelWrapper

class YellowWorkerFactory(
    activityFeedRepository: ActivityFeedRepository,
    appPreferences: AppPreferences,
    wrapper: FenreVelWrapper,
    ioDispatcher: CoroutineDispatcher,
    logger: Logger
) : DelegatingWorkerFactory() {

    /**
     * Registering in init puts the delegate in place before any worker can be requested from this
     * factory.
     */
    init {
        addFactory(
            RefreshActivityFeedCountsWorkerFactory(
                activityFeedRepository,
                appPreferences,
                wrapper,
                ioDispatcher,
                logger
            )
        )
    }
}
