/*
 * Describes the selection tree for the createListingMetadata query. It has one required
 * ListingMetadata field, read through the shared ListingMetadata fragment. The field's single
 * input argument is an object built from three operation variables: products, selectedTaxonomies
 * and attributes.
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
object CreateListingMetadataQuerySelections {
  /**
   * __typename is requested with the fragment so that the response can be matched against the
   * fragment's type condition, which only ListingMetadata satisfies.
   */
  private val __createListingMetadata: List<CompiledSelection> = listOf(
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
   * Each map key names an input field, and its value is resolved from the same-named variable at
   * run time.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createListingMetadata",
      type = ListingMetadata.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__createListingMetadata_input).value(
        mapOf<String, Any?>(
          "products" to CompiledVariable("products"),
          "selectedTaxonomies" to CompiledVariable("selectedTaxonomies"),
          "attributes" to CompiledVariable("attributes")
        )
      ).build()
    )).selections(__createListingMetadata).build()
  )
}
