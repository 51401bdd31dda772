/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hashing follow the wrapped
 * function, so two adapters around one function count as the same observer.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

internal class ObserverAdapter(
  private val function: kotlin.Function1<kotlin.Any?, kotlin.Unit>
) : androidx.lifecycle.Observer<kotlin.Any?>, kotlin.jvm.internal.FunctionAdapter {
  public override fun getFunctionDelegate(): kotlin.Function<*> = function

  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other !is androidx.lifecycle.Observer<*>) return false
    if (other !is kotlin.jvm.internal.FunctionAdapter) return false
    return functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter)?.functionDelegate
  }

  /**
   * Uses the delegate's hash, so adapters that are equal under equals also hash alike.
   */
  public override fun hashCode(): kotlin.Int = functionDelegate.hashCode()

  public override fun onChanged(value: kotlin.Any?) {
    function.invoke(value)
  }
}
