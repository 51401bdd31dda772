/*
 * Describes the RelistListingWithoutEdits mutation. It takes one listingId string and calls
 * relistListingWithProductsWithoutEdits with it. The response is parsed into Data, which holds the
 * listing's id and __typename. Its document text matches QuickRelistListing's except for the
 * operation name, so name() and id() are what distinguish the two. serializeVariables and adapter
 * pass the JSON work to the adapter objects, and rootField supplies the selection tree.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.RelistListingWithoutEditsMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.RelistListingWithoutEditsMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.RelistListingWithoutEditsMutationSelections

@Instrumented
data class RelistListingWithoutEditsMutation(
  val listingId: String
) : Mutation<RelistListingWithoutEditsMutation.Data> {
  override fun id(): String = "f73d8d581c175b9a461e9aed90e6802dfe43f2df70feb4729427c9090f888455"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "RelistListingWithoutEdits"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    RelistListingWithoutEditsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The parsed result has the same shape as QuickRelistListingMutation.Data, but it is a separate
   * Kotlin type, so callers cannot swap the two.
   */
  override fun adapter(): Adapter<Data> = RelistListingWithoutEditsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = nz.co.fenrevel.koru.type.Mutation.type
  ).selections(RelistListingWithoutEditsMutationSelections.__root).build()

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
    /**
     * Only a String! variable is declared. The server's input object is built inline from it, so
     * no generated input type is needed for this call.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RelistListingWithoutEdits(${'$'}listingId: String!) { relistListingWithProductsWithoutEdits(input: { listingId: ${'$'}listingId } ) { listing { id __typename } } }"
  }
}
