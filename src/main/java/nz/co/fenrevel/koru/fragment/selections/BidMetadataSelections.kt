/*
 * Declares the fields a bid metadata fragment selects, each a Decimal scalar, as one list that the
 * Apollo runtime reads.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.Decimal

@Instrumented
public object BidMetadataSelections {
  /**
   * Only current may be null; minBidAmount, startingBid and minIncrement carry notNull(), so a
   * null for any of those three breaks the declared type.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minBidAmount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startingBid",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "current",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "minIncrement",
      type = Decimal.type.notNull()
    ).build()
  )
}
