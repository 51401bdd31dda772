/*
 * Describes the ListingDetailsBid GraphQL mutation for the Apollo Kotlin runtime. The runtime
 * writes the BidInput through serializeVariables, sends the operation text, and decodes the reply
 * with adapter() into Data, then Bid, then LeadingBid. The response types mirror the selections in
 * OPERATION_DOCUMENT.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.ListingDetailsBidMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.ListingDetailsBidMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.ListingDetailsBidMutationSelections
import nz.co.fenrevel.koru.type.BidInput

@Instrumented
data class ListingDetailsBidMutation(
  val input: BidInput,
) : Mutation<ListingDetailsBidMutation.Data> {
  override fun id(): String = "b2a27c8facdb757d82ea957c5a0d389991ab245cb44d369cd283dbb5eabda1f1"

  /**
   * The runtime sends this text, so any change to its selections must be matched in
   * ListingDetailsBidMutationSelections and the response adapter.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "ListingDetailsBid"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    ListingDetailsBidMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ListingDetailsBidMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = nz.co.fenrevel.koru.type.Mutation.type
  ).selections(selections = ListingDetailsBidMutationSelections.__root).build()

  @Instrumented
  data class Data(
    val bid: Bid?,
  ) : Mutation.Data

  @Instrumented
  data class Bid(
    val isBidPlaced: Boolean,
    val isLeadingBid: Boolean,
    val hasReserveBeenMet: Boolean,
    val message: String?,
    val leadingBid: LeadingBid?,
  )

  /**
   * Holds the leadingBid selection: __typename sits beside the fragment spread, and the fragment's
   * amount and isAutoBid are read into the nested fragment object.
   */
  @Instrumented
  data class LeadingBid(
    val __typename: String,
    val leadingBid: nz.co.fenrevel.koru.fragment.LeadingBid,
  )

  @Instrumented
  companion object {
    /**
     * The getter rebuilds the string on each read. ${'$'} emits a literal dollar sign, so $input
     * stays a GraphQL variable instead of becoming a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ListingDetailsBid(${'$'}input: BidInput!) { bid(input: ${'$'}input) { isBidPlaced isLeadingBid hasReserveBeenMet message leadingBid { __typename ...leadingBid } } }  fragment leadingBid on Bid { amount isAutoBid }"
  }
}
