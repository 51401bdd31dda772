/*
 * Holds the InterfaceType descriptor for buyer protection details, built from its name alone with
 * no further builder settings.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Abstraction for buyer protection offers
 */
@Instrumented
class IBuyerProtectionDetails {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "IBuyerProtectionDetails",
    ).build()
  }
}
