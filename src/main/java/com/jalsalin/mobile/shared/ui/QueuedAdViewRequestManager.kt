package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * Temporal rate-limiting policy of request manager:
 * * Having a queue of requests and accompanying logics of processing.
 * * Limiting how many ad requests are processed at a time.
 */
class QueuedAdViewRequestManager(
    private val maxActiveRequests: Int = 5,
    private val dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers(),
) : FuseAdViewRequestManager {
    /**
     * At most maxActiveRequests tasks hold a permit at once; the rest suspend in start() until one
     * completes.
     */
    private val requestLimiter = Semaphore(maxActiveRequests)

    /** Pending and active requests; an entry is removed once its task completes. */
    private val requests = mutableListOf<RequestTask<*>>()

    override fun load(adViewInstance: FuseBaseAdViewInstance<*>) {
        addRequest(RequestTask(adViewInstance, requestLimiter))
    }

    override fun cancel(adViewInstance: FuseBaseAdViewInstance<*>) {
        // Only the first matching task is completed, releasing its permit if it was active.
        requests.firstOrNull { it.adViewInstance == adViewInstance }?.complete()
    }

    private fun addRequest(request: RequestTask<*>) {
        requests.add(request)
        // The hook is set before launch so a task that completes quickly still removes itself from
        // the list.
        request.invokeOnCompletion = { requests.remove(request) }
        CoroutineScope(dispatchers.main).launch { request.start() }
    }

    class RequestTask<V : Any>(
        val adViewInstance: FuseBaseAdViewInstance<V>,
        private val requestLimiter: Semaphore,
    ) : FuseAdViewInstanceListener<V>() {

        var invokeOnCompletion: () -> Unit = {}

        private var isActive: Boolean = false
        private var isCompleted: Boolean = false

        /** Waits for a free request slot, then asks the ad view instance to request its ad. */
        suspend fun start() {
            // A task cancelled while still queued never takes a permit or requests an ad.
            if (isCompleted) return

            requestLimiter.acquire()
            if (isCompleted) {
                requestLimiter.release()
                return
            }
            isActive = true
            with(adViewInstance) {
                // The task listens to the instance so a Loaded or Error state completes it and
                // frees the permit.
                addListener(this@RequestTask)
                requestAd()
            }
        }

        fun complete() {
            // Releases the permit only if start() acquired it, so a queued or repeated cancel
            // cannot over-release.
            if (isActive) {
                isActive = false
                requestLimiter.release()
            }
            isCompleted = true
            with(adViewInstance) {
                removeListener(this@RequestTask)
            }
            invokeOnCompletion()
        }

        override fun onStateChanged(state: FuseAdRequestState<V>) {
            when (state) {
                is FuseAdRequestState.Loaded<*> -> complete()
                is FuseAdRequestState.Error -> complete()
                else -> Unit
            }
        }
    }
}
