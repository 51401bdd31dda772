/*
 * Returns the Async's value when it is a Success, otherwise null.
 */
package nz.co.fenrevel.fenrevel.extension

import nz.co.fenrevel.chassis.Async

fun <T> Async<T>.valueOrNull(): T? {
    val value = this
    return if (value is Async.Success<T>) {
        value()
    } else {
        null
    }
}
