/*
 * Describes the selection tree for the relistListingMetadata query: one required ListingMetadata
 * field read through the shared ListingMetadata fragment. Unlike the create and edit metadata
 * queries, its argument is the whole input variable rather than an object assembled from several
 * variables.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.selections.ListingMetadataSelections
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.ListingMetadata
import nz.co.fenrevel.koru.type.Query

@Instrumented
object RelistListingMetadataQuerySelections {
  private val __relistListingMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListingMetadata",
      possibleTypes = listOf("ListingMetadata")
    ).selections(ListingMetadataSelections.__root).build()
  )

  /**
   * Callers must therefore supply the complete input object as a single variable named input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relistListingMetadata",
      type = ListingMetadata.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__relistListingMetadata_input).value(
        CompiledVariable("input")
      ).build()
    )).selections(__relistListingMetadata).build()
  )
}
