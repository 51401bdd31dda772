/*
 * Exposes PurchasePriceSummary as an Apollo InterfaceType rather than an object type, built by
 * name only.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PurchasePriceSummary {
  @Instrumented
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PurchasePriceSummary").build()
  }
}
