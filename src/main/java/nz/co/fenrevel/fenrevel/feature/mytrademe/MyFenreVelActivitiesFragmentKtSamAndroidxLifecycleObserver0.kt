/*
 * Adapts a Kotlin function to a LiveData Observer by forwarding each value to it. Equality and
 * hash code come from the wrapped function, so two adapters around the same function count as one
 * observer.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MyFenreVelActivitiesFragmentKtSamAndroidxLifecycleObserver0(
  private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return function == other.getFunctionDelegate()
    }
    return false
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = function.hashCode()

  override fun onChanged(value: Any?): Unit = function.invoke(value)
}
