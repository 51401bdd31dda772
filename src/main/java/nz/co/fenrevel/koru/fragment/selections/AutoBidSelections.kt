/*
 * Lists the four scalar fields read for each auto-bid: creation time, id, maximum amount and a
 * validity flag. All four are non-null, so every auto-bid in a valid response carries them.
 * AuctionInformationModelSelections spreads this list under both of its auto-bid fields.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
object AutoBidSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "createdAt", 
          type = DateTime.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "id", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "maxAmount", 
          type = Decimal.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "valid", 
          type = GraphQLBoolean.type.notNull()
      ).build()
  )
}
