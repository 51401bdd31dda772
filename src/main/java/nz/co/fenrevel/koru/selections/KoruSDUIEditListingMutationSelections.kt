/*
 * Describes the response tree of the editListing mutation for the Apollo runtime. The root field,
 * fed by the operation variable input, returns a non-null ListingWithTMPurchaseOrderModel from
 * which only its non-null listing is selected.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.ListingModel
import nz.co.fenrevel.koru.type.ListingWithTMPurchaseOrderModel
import nz.co.fenrevel.koru.type.Mutation
import nz.co.fenrevel.koru.type.UUID

@Instrumented
object KoruSDUIEditListingMutationSelections {
  /**
   * Reads the listing's id, lister, koruId and organizationId, plus __typename as a plain field
   * that no fragment relies on. organizationId is the only one whose declared type allows null.
   */
  private val __listing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lister",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "koruId",
      type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "organizationId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __editListing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listing",
      type = ListingModel.type.notNull()
    ).selections(__listing).build()
  )

  /**
   * Declared last because it nests __editListing, which nests __listing, and initializers run in
   * order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "editListing",
      type = ListingWithTMPurchaseOrderModel.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__editListing_input
      ).value(CompiledVariable("input")).build()
    )).selections(__editListing).build()
  )
}
