/*
 * Adapts a plain function to a lifecycle Observer, passing each changed value straight to that
 * function.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionAdapter

@Instrumented
internal class FunctionObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    /**
     * Equality is by wrapped function, so a new adapter around the same function compares equal to
     * an existing one; anything that is not an adapting Observer is unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the same delegate that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
