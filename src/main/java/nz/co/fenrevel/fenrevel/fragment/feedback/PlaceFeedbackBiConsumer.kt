/*
 * Wraps a two-argument Kotlin function as an RxJava BiConsumer, discarding the function's return
 * value.
 */
package nz.co.fenrevel.fenrevel.fragment.feedback

import io.reactivex.functions.BiConsumer

internal class PlaceFeedbackBiConsumer(private val function: (Any?, Any?) -> Any) : BiConsumer<Any?, Any?> {

    override fun accept(t1: Any?, t2: Any?) {
        function(t1, t2)
    }
}
