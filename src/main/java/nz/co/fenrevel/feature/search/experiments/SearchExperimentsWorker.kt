/*
 * Fetches search experiment features from the A/B testing API in the background and saves them as
 * the search experiment config. Both companion methods enqueue one-time work under the same unique
 * name: reload replaces pending work and forces a fetch, while startWorker keeps existing work and
 * relies on a 12-hour staleness check. createWork decides whether to fetch, postpones while the
 * HTTP client has queued calls, and onFeaturesLoaded writes the timestamp, group and feature map
 * into the store and then preferences.
 */
package nz.co.fenrevel.feature.search.experiments

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy
import io.reactivex.Single
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.feature.search.di.SearchComponentProvider
import nz.co.fenrevel.fenrevel.config.searchexperiments.SearchExperimentsAppPreferences
import nz.co.fenrevel.fenrevel.config.searchexperiments.SearchExperimentsConfigSource
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.AllFeaturesResponse

@Instrumented
class SearchExperimentsWorker(appContext: Context, workerParams: WorkerParameters) :
    RxWorker(appContext, workerParams) {

    /**
     * Set by the injection in init before createWork runs; the dagger Lazy wrappers create the API
     * wrapper, preferences and store only when get() is first called.
     */
    @Inject
    lateinit var wrapper: Lazy<FenreVelWrapper>
    @Inject
    lateinit var appPreferences: Lazy<SearchExperimentsAppPreferences>
    @Inject
    lateinit var store: Lazy<SearchExperimentsConfigSource>
    @Inject
    lateinit var logger: Logger


    companion object {

        /**
         * Requests a reload from the server, replacing any pending work.
         */
        fun reload(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // REPLACE cancels unfinished work under this name and enqueues this request;
            // force_reload=true makes createWork fetch whatever lastUpdate says. With linear
            // backoff, retries wait 10 s, 20 s, 30 s and so on.
            WorkManager
                .getInstance(context)
                .beginUniqueWork(
                    "SearchExperimentsWorker",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest
                        .Builder(SearchExperimentsWorker::class.java)
                        .setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            10000L,
                            TimeUnit.MILLISECONDS
                        )
                        .keepResultsForAtLeast(0L, TimeUnit.SECONDS)
                        .setConstraints(constraints)
                        .setInputData(Data.Builder().putBoolean("force_reload", true).build())
                        .build()
                )
                .enqueue()
        }

        /**
         * Starts the worker, with reloads controlled internally based on a last fetched timestamp.
         */
        @JvmStatic
        fun startWorker(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // KEEP leaves unfinished work under this name in place, so repeated calls while a run
            // is pending add nothing.
            WorkManager
                .getInstance(context)
                .beginUniqueWork(
                    "SearchExperimentsWorker",
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequest
                        .Builder(SearchExperimentsWorker::class.java)
                        // Add a small initial delay before loading.
                        .setInitialDelay(5, TimeUnit.SECONDS)
                        .setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            10000L,
                            TimeUnit.MILLISECONDS
                        )
                        .keepResultsForAtLeast(0L, TimeUnit.SECONDS)
                        .setConstraints(constraints)
                        .build()
                )
                .enqueue()
        }
    }

    init {
        SearchComponentProvider.getComponent(appContext).inject(this)
    }

    override fun createWork(): Single<Result> {
        return Single
            // Only retrieve config if it's older than 12 hours, unless a reload is forced
            .fromCallable {
                logger.log(Log.DEBUG, "SearchExperimentsWorker", "Starting worker")
                // The flag is present only for work enqueued by reload(); otherwise the default is
                // the staleness test, so a config stored 13 hours ago gives true and one stored 11
                // hours ago gives false.
                inputData.getBoolean("force_reload", store.get().lastUpdate < System.currentTimeMillis() - TimeUnit.HOURS.toMillis(12))
            }
            .flatMap { shouldReload ->
                if (shouldReload) {
                    // When OkHttp's dispatcher already has queued calls, the worker returns retry
                    // and WorkManager reruns it after the linear backoff.
                    if (wrapper.get().okHttpClient.dispatcher.queuedCallsCount() > 0) {
                        logger.log(Log.DEBUG, "SearchExperimentsWorker", "Delaying config retrieval")
                        Single.just(Result.retry())
                    } else {
                        // singleOrError fails unless exactly one API instance is emitted; any
                        // error in the chain is logged and ends the work as failure, not retry.
                        wrapper.get()
                            .abTestingApiRx
                            .singleOrError()
                            .flatMap { it.retrieveSearchExperimentFeaturesRx() }
                            .bodyOrError()
                            .map(::onFeaturesLoaded)
                            .onErrorReturn { logger.logException(Log.WARN, "SearchExperimentsWorker", it); Result.failure() }
                    }
                } else {
                    logger.log(Log.DEBUG, "SearchExperimentsWorker", "Config already up to date")
                    Single.just(Result.success())
                }
            }
    }

    // Stores the loaded features as the search experiment config.
    private fun onFeaturesLoaded(response: AllFeaturesResponse): Result {
        val prefs = appPreferences.get()
        val storeHolder = store.get()

        // Setting lastUpdate here means the next non-forced run within 12 hours skips the fetch.
        storeHolder.lastUpdate = System.currentTimeMillis()
        storeHolder.group = response.experimentGroup

        (response.features?.map {
            it.name to it.isEnabled.toString()
        }?.toMap() ?: HashMap()).let {
            storeHolder.config = it
        }

        // The whole updated store object, with timestamp, group and config, is handed to
        // preferences in one assignment.
        prefs.searchExperimentConfig = storeHolder
        logger.log(Log.DEBUG, "SearchExperimentsWorker", "Config updated")

        return Result.success()
    }
}
