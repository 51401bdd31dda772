/*
 * Wraps a one-argument function as a lifecycle Observer that forwards each value to it; equality
 * and hash come from the wrapped function, so two adapters around the same function compare equal.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
