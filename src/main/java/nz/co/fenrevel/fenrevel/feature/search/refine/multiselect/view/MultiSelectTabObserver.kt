/*
 * Adapts a one-argument function into a LiveData Observer, calling the function once for each
 * value delivered.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class MultiSelectTabObserver(private val function: Function1<Any, Unit>) :
    Observer<Any>, FunctionAdapter {
    /**
     * Equality and hashing depend only on the wrapped function, so wrappers around equal functions
     * are treated as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any) {
        function(value)
    }
}
