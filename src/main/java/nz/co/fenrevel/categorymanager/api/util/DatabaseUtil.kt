package nz.co.fenrevel.categorymanager.api.util

import io.reactivex.Single
import io.reactivex.internal.schedulers.IoScheduler
import io.reactivex.internal.schedulers.RxThreadFactory

private val scheduler by lazy { IoScheduler(RxThreadFactory("CategoryDatabase", 10)) }

/**
 * Runs [single] on a database thread and blocks the calling thread (the main thread too) until it
 * emits; its error is rethrown.
 */
fun <T : Any> blockingGetMainThread(single: Single<T>): T {
    return single
        .subscribeOn(scheduler)
        .blockingGet()
}
