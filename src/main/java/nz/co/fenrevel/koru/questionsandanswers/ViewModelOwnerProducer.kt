/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner on every call, so a null
 * or non-owner result makes the cast throw.
 */
package nz.co.fenrevel.koru.questionsandanswers

import androidx.lifecycle.ViewModelStoreOwner

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ViewModelOwnerProducer(
  private val ownerProducer: Function0<Any?>
) : Function0<ViewModelStoreOwner> {

  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer() as ViewModelStoreOwner
  }
}
