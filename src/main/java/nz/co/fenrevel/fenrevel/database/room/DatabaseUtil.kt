package nz.co.fenrevel.fenrevel.database.room

import io.reactivex.Single
import io.reactivex.internal.schedulers.IoScheduler
import io.reactivex.internal.schedulers.RxThreadFactory

private val scheduler by lazy { IoScheduler(RxThreadFactory("Database", 10)) }

/**
 * Blocks the calling thread until the Single emits, so it must not be slow; errors are rethrown
 * from blockingGet.
 */
fun <T : Any> Single<T>.blockingGetMainThread(): T {
    return this
        .subscribeOn(scheduler) // subscribe on the dedicated database scheduler while the caller blocks
        .blockingGet()
}
