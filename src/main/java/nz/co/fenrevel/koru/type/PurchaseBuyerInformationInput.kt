package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Input model for buyer details on a purchase
 */
@Instrumented
data class PurchaseBuyerInformationInput(
  val tmDeliveryAddressId: kotlin.Long,
  val deliveryAddress: Optional<String?> = Optional.Absent,
  val deliveryInstructions: String,
  val phoneNumber: String
)
