/*
 * Runs a background job that refreshes search experiment settings from the A/B testing API and
 * saves them to preferences. startWorker and reload enqueue it under one unique name on a
 * connected network, and reload forces a fetch. createWork decides whether a fetch is due. It then
 * succeeds at once, asks for a retry while the HTTP client has queued calls, or fetches and passes
 * the response to onFeaturesLoaded, which updates the injected store and writes it back.
 */
package nz.co.fenrevel.fenrevel.config.searchexperiments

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

import dagger.Lazy

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.AllFeaturesResponse

class SearchExperimentsWorker(appContext: Context, workerParams: WorkerParameters) :
    RxWorker(appContext, workerParams) {

    companion object {
        @JvmStatic
        fun startWorker(context: Context) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            WorkManager.getInstance(context).beginUniqueWork(
                "SearchExperimentsWorker",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.Builder(SearchExperimentsWorker::class.java)
                    .setInitialDelay(5, TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                    .keepResultsForAtLeast(0, TimeUnit.SECONDS)
                    .setConstraints(constraints)
                    .build()
            ).enqueue()
        }

        fun reload(context: Context) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            WorkManager.getInstance(context).beginUniqueWork(
                "SearchExperimentsWorker",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(SearchExperimentsWorker::class.java)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                    .keepResultsForAtLeast(0, TimeUnit.SECONDS)
                    .setConstraints(constraints)
                    .setInputData(Data.Builder().putBoolean("force_reload", true).build())
                    .build()
            ).enqueue()
        }
    }

    @Inject
    lateinit var store: Lazy<SearchExperimentsConfigSource>

    @Inject
    lateinit var appPreferences: Lazy<SearchExperimentsAppPreferences>

    @Inject
    lateinit var wrapper: Lazy<FenreVelWrapper>

    @Inject
    lateinit var logger: Logger

    init {
        // Injection happens in the constructor so the lateinit fields are set before createWork
        // reads them.
        DaggerInjectionUtil.getApplicationComponent(appContext).inject(this)
    }

    override fun createWork(): Single<Result> {
        return Single.fromCallable {
            logger.log(Log.DEBUG, "SearchExperimentsWorker", "Starting worker")
            // Only reload sets force_reload, so otherwise the default decides. For example, a
            // lastUpdate of now minus 13 h is below now minus 12 h, so a fetch runs, and a
            // never-loaded store with 0 is always stale.
            val shouldUpdate = inputData.getBoolean(
                "force_reload",
                store.get().lastUpdate < System.currentTimeMillis() - TimeUnit.HOURS.toMillis(12)
            )

            shouldUpdate
        }.flatMap { shouldUpdate ->
            if (shouldUpdate) {
                // Retry later while other network calls are still queued
                if (wrapper.get().okHttpClient.dispatcher.queuedCallsCount() > 0) {
                    logger.log(Log.DEBUG, "SearchExperimentsWorker", "Delaying config retrieval")
                    // WorkManager reruns the job after the backoff delay, once the network
                    // constraint holds.
                    Single.just(Result.retry())
                } else {
                    wrapper.get().abTestingApiRx.singleOrError().flatMap { abTestingApi ->
                        abTestingApi.retrieveSearchExperimentFeaturesRx()
                    }
                        .bodyOrError()
                        .map(this::onFeaturesLoaded)
                        .onErrorReturn { error ->
                            logger.logException(Log.WARN, "SearchExperimentsWorker", error)
                            // Any error in the API chain ends as failure, which WorkManager does
                            // not retry.
                            Result.failure()
                        }
                }
            } else {
                logger.log(Log.DEBUG, "SearchExperimentsWorker", "Config already up to date")
                Single.just(Result.success())
            }
        }
    }

    private fun onFeaturesLoaded(response: AllFeaturesResponse): Result {
        val toSave = appPreferences.get()
        val status = store.get()
        // Recording the fetch time makes runs without force_reload skip fetching for the next 12
        // hours.
        status.lastUpdate = System.currentTimeMillis()
        status.group = response.experimentGroup
        // Each feature maps its name to "true" or "false". With duplicate names the last one wins,
        // and null features give an empty map.
        status.config = response.features?.map { it.name to it.isEnabled.toString() }?.toMap() ?: HashMap()
        // Assigning the property stores the object in preferences, where the
        // SearchExperimentsConfigSource constructor reads it back.
        toSave.searchExperimentConfig = status
        logger.log(Log.DEBUG, "SearchExperimentsWorker", "Config updated")
        return Result.success()
    }
}
