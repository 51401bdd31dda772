/*
 * Describes the selection tree for the editListingWithProducts mutation, which takes the whole
 * input variable as its only argument. From the ListingWithTMPurchaseOrderModel result, only
 * listing is selected, read through the shared ListingModel fragment together with its required
 * id. No purchase-order data comes back from an edit.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.selections.ListingModelSelections
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.ListingModel
import nz.co.fenrevel.koru.type.ListingWithTMPurchaseOrderModel
import nz.co.fenrevel.koru.type.Mutation

@Instrumented
object EditListingMutationSelections {
  /**
   * This has the same shape as the create mutation's listing selection. The fragment's type
   * condition is matched using __typename.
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
   * tmPurchaseOrder is not requested here, so fetching it means adding that field and its nested
   * selections to this list.
   */
  private val __editListingWithProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listing",
      type = ListingModel.type.notNull()
    ).selections(__listing).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "editListingWithProducts",
      type = ListingWithTMPurchaseOrderModel.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__editListingWithProducts_input).value(
        CompiledVariable("input")
      ).build()
    )).selections(__editListingWithProducts).build()
  )
}
