/*
 * Returns the ViewModelStore of the lazily held owner, reading the lazy value on each call, so
 * building this object does not itself resolve the owner.
 */
package nz.co.fenrevel.koru.questionsandanswers

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Lazy

@Instrumented
class ViewModelStoreProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

  override fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
  }
}
