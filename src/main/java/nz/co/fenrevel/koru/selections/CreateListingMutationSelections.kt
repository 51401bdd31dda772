/*
 * Describes the response of createListing, where a non-null root wraps a non-null listing whose
 * identifiers and owner fields are read. The selections are built leaf first, __listing, then
 * __createListing, then __root, to match top-to-bottom object initialisation.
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
public object CreateListingMutationSelections {
  /**
   * __typename is selected so the client knows the concrete type of the listing. organizationId is
   * the only nullable field here, so a listing without an organisation still fits this shape.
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

  /**
   * Only listing is selected from the ListingWithTMPurchaseOrderModel result; no other field of
   * that type is requested.
   */
  private val __createListing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listing",
      type = ListingModel.type.notNull()
    )
      .selections(__listing)
      .build()
  )

  /**
   * The single argument is bound to the operation variable named input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createListing",
      type = ListingWithTMPurchaseOrderModel.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__createListing_input
        ).value(CompiledVariable("input"))
        .build()
      ))
      .selections(__createListing)
      .build()
  )
}
