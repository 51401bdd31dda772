/*
 * Supplies the CreationExtras used when a view model is built. The caller's producer wins whenever
 * it exists and returns non-null extras. Otherwise the lazily held owner is resolved, and its
 * value is read only on that fallback path.
 */
package nz.co.fenrevel.koru.questionsandanswers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Lazy

@Instrumented
class CreationExtrasProducer(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

  override fun invoke(): CreationExtras {
    // A null producer and a producer that returns null both lead to the fallback branch below.
    val it: CreationExtras? = extrasProducer?.invoke()
    return if (it != null)
      it
    else {
      // Falls back to the owner's default extras, or empty extras if it has no default factory.
      val owner: ViewModelStoreOwner = ownerDelegate.value
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
          ?: CreationExtras.Empty
    }
  }
}
