/*
 * Exposes PurchaseSupportInformationItem as an Apollo InterfaceType, not an object type, built
 * from its name only.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PurchaseSupportInformationItem {
  @Instrumented
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PurchaseSupportInformationItem").build()
  }
}
