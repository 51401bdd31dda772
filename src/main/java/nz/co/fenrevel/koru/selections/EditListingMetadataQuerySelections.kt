/*
 * Describes the selection tree for the editListingMetadata query, which has one required
 * ListingMetadata field read through the shared ListingMetadata fragment. Its input argument is an
 * object of four operation variables: the three used when creating listing metadata, plus
 * listingId, which ties the request to an existing listing.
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
object EditListingMetadataQuerySelections {
  /**
   * __typename accompanies the fragment so that the response can be checked against the
   * ListingMetadata type condition.
   */
  private val __editListingMetadata: List<CompiledSelection> = listOf(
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
   * Map keys name the input object's fields, and each value is resolved from the same-named
   * variable at run time.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "editListingMetadata",
      type = ListingMetadata.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__editListingMetadata_input).value(
        mapOf<String, Any?>(
          "listingId" to CompiledVariable("listingId"),
          "products" to CompiledVariable("products"),
          "selectedTaxonomies" to CompiledVariable("selectedTaxonomies"),
          "attributes" to CompiledVariable("attributes")
        )
      ).build()
    )).selections(__editListingMetadata).build()
  )
}
