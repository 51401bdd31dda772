package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.TimeSpan

/**
 * Model for filtering options for purchase data
 */
@Instrumented
data class PurchaseViewFilterModelInput(
  val timePurchasedWithin: Optional<TimeSpan> = Optional.Absent
)
