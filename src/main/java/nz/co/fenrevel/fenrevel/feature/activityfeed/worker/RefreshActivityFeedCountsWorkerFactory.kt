/*
 * Builds RefreshActivityFeedCountsWorker instances for WorkManager. Each worker gets the
 * repository, preferences, wrapper, IO dispatcher and logger that this factory was constructed
 * with, since WorkManager's default creation cannot supply constructor arguments.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.ActivityFeedRepository
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class RefreshActivityFeedCountsWorkerFactory(
    private val activityFeedRepository: ActivityFeedRepository,
    private val appPreferences: AppPreferences,
    private val wrapper: FenreVelWrapper,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matches on the fully qualified class name that WorkManager asks for. Any other name
        // yields null, so WorkManager falls back to its default way of creating that worker.
        return when (workerClassName) {
            RefreshActivityFeedCountsWorker::class.java.name ->
                RefreshActivityFeedCountsWorker(
                    appContext,
                    workerParameters,
                    activityFeedRepository,
                    appPreferences,
                    wrapper,
                    ioDispatcher,
                    logger
                )
            else -> null
        }
    }
}
