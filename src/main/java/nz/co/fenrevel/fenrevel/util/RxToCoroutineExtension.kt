package nz.co.fenrevel.fenrevel.util

import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await

/**
 * The returned Deferred belongs to the given scope, so cancelling that scope cancels the await; a
 * Single error is rethrown from await().
 */
fun <T> Single<T>.toDeferred(coroutineScope: CoroutineScope): Deferred<T> =
    // Launch a new coroutine from the provided coroutineScope that awaits the result of this single.
    coroutineScope.async {
        // await() suspends the coroutine until the single completes and returns the result.
        await()
    }
