/*
 * Three fixed states, uninitialized, error and success, which a `when` over this sealed class must
 * cover in full.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class ListingEvent {
  data object Uninitialized : ListingEvent()

  data object Error : ListingEvent()

  data object Success : ListingEvent()
}
