/*
 * Wraps a Kotlin lambda as an RxJava Consumer, and T is bounded to non-null types.
 */
package nz.co.fenrevel.fenrevel.util

import io.reactivex.functions.Consumer

internal class ConsumerAdapter<T: Any>(
        private val function: (T) -> Unit
) : Consumer<T> {

    override fun accept(t: T) {
        return function.invoke(t)
    }
}
