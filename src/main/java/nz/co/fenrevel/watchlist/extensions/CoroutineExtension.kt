package nz.co.fenrevel.watchlist.extensions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty1
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.chassis.ChassisViewModel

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

/**
 * Runs [block] in the view model's scope on [dispatcher] (its own when null) and reduces the state
 * with [onSuccess] for each status of the call: loading first (keeping the [retainValue]
 * property's value), then success with the value or error with what it threw.
 */
fun <S : ChassisState, T> ChassisViewModel<S>.execute(
    block: suspend () -> T,
    dispatcher: CoroutineDispatcher? = null,
    retainValue: KProperty1<S, Async<T>?>? = null,
    onSuccess: (S, Async<T>) -> S,
): Job {
    setState { onSuccess(this, Async.Loading(retainValue?.get(this)?.invoke())) }
    return viewModelScope.launch(dispatcher ?: EmptyCoroutineContext) {
        try {
            val value = block()
            setState { onSuccess(this, Async.Success(value)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            setState { onSuccess(this, Async.Error(e, retainValue?.get(this)?.invoke())) }
        }
    }
}
