/*
 * Input for buy-now details; both fields default to Optional.Absent and are omitted unless set,
 * while Present(null) sends null.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BuyNowDetailsContextInput(
  val transferMethod: Optional<BuyerTransferMethod?> = Optional.Absent,
  val deliveryOption: Optional<DeliveryPreferenceInput?> = Optional.Absent
)
