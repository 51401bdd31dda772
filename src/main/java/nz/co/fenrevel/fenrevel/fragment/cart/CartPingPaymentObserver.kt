package nz.co.fenrevel.fenrevel.fragment.cart

import androidx.lifecycle.Observer

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Observer that forwards each value to [function] and is equal to another
 * such observer when both wrap the same function.
 */
@Instrumented
internal class CartPingPaymentObserver<T>(private val function: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two observers around the same lambda count
     * as one observer.
     */
    override fun equals(other: Any?) =
        other is CartPingPaymentObserver<*> && other.function == function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
