/*
 * Describes what the relistWithEdits mutation reads back: the non-null listing inside its result,
 * with four identifying fields plus __typename. Its single argument takes its value from the
 * operation variable input, and selections nest from __root through __relistWithEdits to
 * __listing, each declared above its user so object initialisation finds them already built.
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
public object KoruSDUIRelistWithEditMutationSelections {
  /**
   * Only organizationId may be null; id, lister, koruId and __typename are declared non-null, so
   * the parsed listing always carries them.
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

  private val __relistWithEdits: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listing",
      type = ListingModel.type.notNull()
    ).selections(__listing).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relistWithEdits",
      type = ListingWithTMPurchaseOrderModel.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Mutation.__relistWithEdits_input).value(CompiledVariable("input")).build()
      )
    ).selections(__relistWithEdits).build()
  )
}
