/*
 * Describes, as compiled selection sets, the fields the GraphQL client requests and reads for the
 * relistListingWithEdits mutation. Data nests from the top down: the root field takes the input
 * variable and selects listing, which selects its type name, the shared ListingModel fragment
 * fields and id. Each inner list is declared before the list that embeds it, because object
 * properties are initialised from top to bottom.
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
public object RelistListingMutationSelections {
  /**
   * Fields read from the returned listing. The fragment applies only when the object's type is
   * ListingModel, and it reuses ListingModelSelections.__root rather than repeating those fields.
   */
  private val __listing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListingModel",
      possibleTypes = listOf("ListingModel")
    ).selections(
      selections = ListingModelSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __relistListingWithEdits: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listing",
      type = ListingModel.type.notNull()
    ).selections(
      selections = __listing
    ).build()
  )

  /**
   * Entry point: the mutation argument is not a literal but is bound to the operation variable
   * named input, which is resolved when the mutation runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relistListingWithEdits",
      type = ListingWithTMPurchaseOrderModel.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Mutation.__relistListingWithEdits_input).value(CompiledVariable("input")).build()
      )
    ).selections(
      selections = __relistListingWithEdits
    ).build()
  )
}
