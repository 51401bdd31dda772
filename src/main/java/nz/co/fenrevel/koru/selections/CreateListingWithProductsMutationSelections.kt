/*
 * Describes the selection tree for the createListingWithProducts mutation. Its only argument is
 * the whole operation variable named input. The result holds a required listing and an optional
 * tmPurchaseOrder. The listing is read through the shared ListingModel fragment plus its id, while
 * the purchase order's items, prices, attributes, taxonomies and aggregate states are listed field
 * by field. Each nested list is a private property referenced by its parent, and __root is the
 * only public entry point.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.selections.ListingModelSelections
import nz.co.fenrevel.koru.fragment.selections.PriceSelections
import nz.co.fenrevel.koru.type.AttributeValue
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.KeyValuePairOfStringAndString
import nz.co.fenrevel.koru.type.ListingModel
import nz.co.fenrevel.koru.type.ListingWithTMPurchaseOrderModel
import nz.co.fenrevel.koru.type.Mutation
import nz.co.fenrevel.koru.type.PriceModel
import nz.co.fenrevel.koru.type.TMPurchaseOrderItemModel
import nz.co.fenrevel.koru.type.TMPurchaseOrderModel
import nz.co.fenrevel.koru.type.UUID

@Instrumented
object CreateListingWithProductsMutationSelections {
  /**
   * Nested lists sit above the lists that use them because object properties initialise top to
   * bottom. A reference to a list declared further down would still be null when its parent is
   * built.
   */
  private val __listing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListingModel",
      possibleTypes = listOf("ListingModel")
    ).selections(ListingModelSelections.__root).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Key/value pairs in which both sides are non-null, the same shape as __taxonomies.
   */
  private val __aggregateStates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only the nullable key of each attribute is fetched and its value is not requested.
   * __productAttributes repeats this one-field shape.
   */
  private val __attributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Prices are read through the shared PriceSelections fragment, gated on the PriceModel type
   * condition.
   */
  private val __prices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PriceModel",
      possibleTypes = listOf("PriceModel")
    ).selections(PriceSelections.__root).build()
  )

  private val __productAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build()
  )

  /**
   * deliveredProductId is optional, while id (a UUID), prices, productTypeId, targetId and
   * targetType are required. productAttributes is a nullable list of non-null values, so it may be
   * absent but never holds nulls. prices must always be present.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deliveredProductId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "prices",
      type = PriceModel.type.notNull().list().notNull()
    ).selections(__prices).build(),
    CompiledField.Builder(
      name = "productAttributes",
      type = AttributeValue.type.notNull().list()
    ).selections(__productAttributes).build(),
    CompiledField.Builder(
      name = "productTypeId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "targetId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "targetType",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __taxonomies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The four lists must be present but may be empty, while id, organizationId and type may be
   * null. version uses the schema's own Long scalar, written fully qualified so that it is not
   * read as kotlin.Long.
   */
  private val __tmPurchaseOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "aggregateStates",
      type = KeyValuePairOfStringAndString.type.notNull().list().notNull()
    ).selections(__aggregateStates).build(),
    CompiledField.Builder(
      name = "attributes",
      type = AttributeValue.type.notNull().list().notNull()
    ).selections(__attributes).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = TMPurchaseOrderItemModel.type.notNull().list().notNull()
    ).selections(__items).build(),
    CompiledField.Builder(
      name = "organizationId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "taxonomies",
      type = KeyValuePairOfStringAndString.type.notNull().list().notNull()
    ).selections(__taxonomies).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = nz.co.fenrevel.koru.type.Long.type.notNull()
    ).build()
  )

  /**
   * tmPurchaseOrder is nullable, so a response without a purchase order still parses as long as
   * listing is present.
   */
  private val __createListingWithProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listing",
      type = ListingModel.type.notNull()
    ).selections(__listing).build(),
    CompiledField.Builder(
      name = "tmPurchaseOrder",
      type = TMPurchaseOrderModel.type
    ).selections(__tmPurchaseOrder).build()
  )

  /**
   * The input variable is passed through whole rather than assembled from separate variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createListingWithProducts",
      type = ListingWithTMPurchaseOrderModel.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__createListingWithProducts_input).value(
        CompiledVariable("input")
      ).build()
    )).selections(__createListingWithProducts).build()
  )
}
