/*
 * Input values for one combined shipping delivery option.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only restrictions may be omitted: its Optional.Absent default leaves it out of the input unless
 * it is set.
 */
@Instrumented
public data class CombinedShippingDeliveryOptionInput(
  public val name: String,
  public val validForLocationNodeIds: List<String>,
  public val restrictions: Optional<List<String>?> = Optional.Absent,
  public val cost: MoneyValueInput,
)
