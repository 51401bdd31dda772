package nz.co.fenrevel.watchlist.extensions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async

/**
 * Runs this call in [scope] on [dispatcher] and hands its outcome to [onResult]: Success with the
 * value, or Error with what it threw. Cancellation is not reported.
 */
fun <T> (suspend () -> T).execute(
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    onResult: suspend CoroutineScope.(Async<T>) -> Unit,
): Job = execute(this, scope, dispatcher, onResult)

/**
 * [execute] for a call given as [func].
 */
@JvmName("executeFunc")
fun <T> execute(
    func: suspend () -> T,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    onResult: suspend CoroutineScope.(Async<T>) -> Unit,
): Job = scope.launch(dispatcher) {
    val result: Async<T> = try {
        Async.Success(func())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Async.Error(e)
    }
    onResult(result)
}
