/*
 * Wraps a Kotlin lambda as an RxJava Function, and apply passes each input to it.
 */
package nz.co.fenrevel.fenrevel.manager

import io.reactivex.functions.Function

internal class FunctionAdapter<T, R>(private val function: (T) -> R) : Function<T, R> {

    override fun apply(t: T & Any): R {
        return function.invoke(t)
    }
}
