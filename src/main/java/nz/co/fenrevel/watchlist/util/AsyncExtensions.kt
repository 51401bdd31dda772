package nz.co.fenrevel.watchlist.util

import nz.co.fenrevel.chassis.Async

/**
 * This value with the status of [status]: loading or failed as [status] is, keeping this value.
 *
 * @throws IllegalArgumentException when this holds no value
 */
fun <T> Async<T>.mapToAsync(status: Async<*>): Async<T> {
    val value = requireNotNull(invoke()) { "No value to map" }
    return when (status) {
        is Async.Success -> Async.Success(value)
        is Async.Loading -> Async.Loading(value)
        is Async.Error -> Async.Error(status.error, value)
        Async.Uninitialized -> Async.Uninitialized
    }
}
