/*
 * Describes the QuickRelistListing mutation. The listingId string is the only variable, and it is
 * placed inside an inline input object on relistListingWithProductsWithoutEdits. The reply is read
 * back as Data, which holds the relisted listing's id and __typename. Variable writing and
 * response parsing go through the adapter objects, and rootField gives Apollo the selection tree
 * for the result.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.QuickRelistListingMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.QuickRelistListingMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.QuickRelistListingMutationSelections

@Instrumented
data class QuickRelistListingMutation(
  val listingId: String
) : Mutation<QuickRelistListingMutation.Data> {
  override fun id(): String = "1b6661f3a0399a4f4ffefb1719faeac486a82aad1728f7551666ad8c1fdc9d74"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * RelistListingWithoutEditsMutation selects the same server field, so this name and id() are
   * what tell the two requests apart.
   */
  override fun name(): String = "QuickRelistListing"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    QuickRelistListingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() turns the Data response adapter into the Adapter<Data> that this override returns.
   */
  override fun adapter(): Adapter<Data> = QuickRelistListingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = nz.co.fenrevel.koru.type.Mutation.type
  ).selections(QuickRelistListingMutationSelections.__root).build()

  data class Data(
    val relistListingWithProductsWithoutEdits: RelistListingWithProductsWithoutEdits
  ) : Mutation.Data

  data class RelistListingWithProductsWithoutEdits(
    val listing: Listing
  )

  data class Listing(
    val id: String,
    val __typename: String
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation QuickRelistListing(${'$'}listingId: String!) { relistListingWithProductsWithoutEdits(input: { listingId: ${'$'}listingId } ) { listing { id __typename } } }"
  }
}
