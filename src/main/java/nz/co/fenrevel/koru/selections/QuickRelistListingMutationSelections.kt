/*
 * Describes the response of relistListingWithProductsWithoutEdits for the Apollo runtime: a
 * non-null wrapper whose non-null listing child exposes id and __typename. The argument is an
 * object literal built from a single listingId variable rather than one whole input variable.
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

@Instrumented
object QuickRelistListingMutationSelections {
  /**
   * Selecting __typename next to id makes the response name the concrete type of the listing
   * object.
   */
  private val __listing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only listing is read from the wrapper; no other field of ListingWithTMPurchaseOrderModel is
   * requested.
   */
  private val __relistListingWithProductsWithoutEdits: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listing",
      type = ListingModel.type.notNull()
    )
    .selections(__listing)
    .build()
  )

  /**
   * The argument value is a map, so the argument becomes an object with one key, listingId, filled
   * from the variable of the same name when the operation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relistListingWithProductsWithoutEdits",
      type = ListingWithTMPurchaseOrderModel.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__relistListingWithProductsWithoutEdits_input
      ).value(
        value = mapOf<String, Any>("listingId"
          to CompiledVariable("listingId"))
      ).build()
    ))
    .selections(__relistListingWithProductsWithoutEdits)
    .build()
  )
}
