/*
 * Turns a one-argument function into a LiveData Observer that hands every emitted value straight
 * to that function.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class MultiSelectSelectedItemsObserver(private val function: Function1<Any, Unit>) :
    Observer<Any>, FunctionAdapter {
    /**
     * Equality and hash code follow the wrapped function, so two observers built around equal
     * functions compare equal, and any Observer that also exposes a function delegate can match.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any) {
        function(value)
    }
}
