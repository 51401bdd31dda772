/*
 * Describes a single courier rate as input: company, label, price and address type.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * SignatureOnDelivery is the only field that may be omitted, because it defaults to Absent.
 */
@Instrumented
public data class CourierRateInput(
  public val CompanyName: String,
  public val RateLabel: String,
  public val Price: Double,
  public val CourierAddressType: Int,
  public val SignatureOnDelivery: Optional<Boolean?> = Optional.Absent,
)
