/*
 * Selects a leading bid's amount as a non-null Decimal scalar, and whether it was an automatic
 * bid, which may be null.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLBoolean

@Instrumented
object LeadingBidSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount", Decimal.type.notNull()).build(),
    CompiledField.Builder("isAutoBid", GraphQLBoolean.type).build()
  )
}
