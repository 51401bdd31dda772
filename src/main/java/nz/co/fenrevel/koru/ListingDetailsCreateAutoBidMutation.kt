/*
 * Describes the ListingDetailsCreateAutoBid GraphQL mutation, which sends a CreateAutoBidInput and
 * decodes the createAutoBid result. Variables go out through the generated variables adapter. The
 * reply is read by adapter() into Data and then CreateAutoBid. The LeadingBid wrapper reuses the
 * same leadingBid fragment as the single-bid mutation, so both operations expose amount and
 * isAutoBid in the same shape.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.ListingDetailsCreateAutoBidMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.ListingDetailsCreateAutoBidMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.ListingDetailsCreateAutoBidMutationSelections
import nz.co.fenrevel.koru.type.CreateAutoBidInput

@Instrumented
data class ListingDetailsCreateAutoBidMutation(
  val input: CreateAutoBidInput,
) : Mutation<ListingDetailsCreateAutoBidMutation.Data> {
  /**
   * Returns a constant and is not computed from OPERATION_DOCUMENT, so editing the document leaves
   * this value unchanged.
   */
  override fun id(): String = "2fb58a92e2663f2cd7a41ef26a6ddb8b34f9ca7e069d6028e5e525f7e84f0643"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "ListingDetailsCreateAutoBid"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    ListingDetailsCreateAutoBidMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ListingDetailsCreateAutoBidMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the reply root as a field named data of the schema's Mutation type, carrying the
   * generated selection tree used to read the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = nz.co.fenrevel.koru.type.Mutation.type
  ).selections(selections = ListingDetailsCreateAutoBidMutationSelections.__root).build()

  @Instrumented
  data class Data(
    val createAutoBid: CreateAutoBid?,
  ) : Mutation.Data

  /**
   * isAutoBidPlaced stands where the plain bid result has isBidPlaced. message and leadingBid are
   * nullable and are decoded as null when the reply omits them.
   */
  @Instrumented
  data class CreateAutoBid(
    val isAutoBidPlaced: Boolean,
    val isLeadingBid: Boolean,
    val hasReserveBeenMet: Boolean,
    val message: String?,
    val leadingBid: LeadingBid?,
  )

  @Instrumented
  data class LeadingBid(
    val __typename: String,
    val leadingBid: nz.co.fenrevel.koru.fragment.LeadingBid,
  )

  @Instrumented
  companion object {
    /**
     * ${'$'} emits a literal dollar sign, so $input reaches the server as the GraphQL variable
     * declared as CreateAutoBidInput!.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ListingDetailsCreateAutoBid(${'$'}input: CreateAutoBidInput!) { createAutoBid(input: ${'$'}input) { isAutoBidPlaced isLeadingBid hasReserveBeenMet message leadingBid { __typename ...leadingBid } } }  fragment leadingBid on Bid { amount isAutoBid }"
  }
}
