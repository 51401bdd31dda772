package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Defines the data required to place and create an auto bid on a listing
 * @param listingId A listing to automatically bid on
 * @param maxAmount The maximum bid prices that will be automatically made on the listing
 * @param deliveryOption The Buyer's preferred delivery option
 * @param emailIfOutbid Flag for notifying a buyer if they have been outbid
 */
@Instrumented
public data class CreateAutoBidInput(
  public val listingId: String,
  public val maxAmount: Double,
  public val deliveryOption: String,
  public val emailIfOutbid: Optional<Boolean?>,
)
