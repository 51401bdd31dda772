/*
 * Wraps a one-argument Kotlin function as an RxJava Consumer, ignoring its result.
 */
package nz.co.fenrevel.fenrevel.fragment.feedback

import io.reactivex.functions.Consumer

internal class PlaceFeedbackConsumer(private val function: (Any?) -> Any) : Consumer<Any?> {

    override fun accept(listener: Any?) {
        function(listener)
    }
}
