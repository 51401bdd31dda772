/*
 * Lists the twelve scalar fields read for each bid. AuctionInformationModelSelections spreads this
 * list under both of its bid fields, so adding or removing a field here changes both of them.
 * Amount, bidder, creation time, both ids, type and urn are non-null.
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
import nz.co.fenrevel.koru.type.UUID

@Instrumented
object BidSelections {
  /**
   * hiddenFromMyFenreVel and organizationId are non-null like amount, so every bid must carry
   * both. authorisedByAutoBid, isAutoBid, isRemoved and removedBy have no notNull() wrapper, so
   * code that reads a bid must handle null for each of them.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "amount", 
          type = Decimal.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "authorisedByAutoBid", 
          type = UUID.type
      ).build(), 
      CompiledField.Builder(
          name = "bidder", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "createdAt", 
          type = DateTime.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "hiddenFromMyFenreVel", 
          type = GraphQLBoolean.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "id", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "organizationId", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "isAutoBid", 
          type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
          name = "isRemoved", 
          type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
          name = "removedBy", 
          type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
          name = "type", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "urn", 
          type = GraphQLString.type.notNull()
      ).build()
  )
}
