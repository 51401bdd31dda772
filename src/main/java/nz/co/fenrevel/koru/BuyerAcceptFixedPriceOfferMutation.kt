/*
 * Defines the BuyerAcceptFixedPriceOffer GraphQL mutation. It sends one AcceptFixedPriceOfferInput
 * as the $input variable and reads back the accepted offer's id and koruId. Apollo takes the query
 * text from document() and writes the input through the generated variables adapter. It then
 * parses the reply through the response adapter into Data, with rootField tying the selections to
 * the schema's Mutation type.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.BuyerAcceptFixedPriceOfferMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.BuyerAcceptFixedPriceOfferMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.BuyerAcceptFixedPriceOfferMutationSelections
import nz.co.fenrevel.koru.type.AcceptFixedPriceOfferInput

@Instrumented
data class BuyerAcceptFixedPriceOfferMutation(
  val input: AcceptFixedPriceOfferInput
) : Mutation<BuyerAcceptFixedPriceOfferMutation.Data> {
  override fun id(): String = "0cf5967c171c3f4f3b1b5a07f9ff582bb917ad93e9a86b708e174f525d3c03e2"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "BuyerAcceptFixedPriceOffer"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The adapter serializes the whole input object, and nothing in this class checks its fields
    // first.
    BuyerAcceptFixedPriceOfferMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      BuyerAcceptFixedPriceOfferMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  ).selections(BuyerAcceptFixedPriceOfferMutationSelections.__root).build()

  @Instrumented
  data class Data(
    val acceptFixedPriceOffer: AcceptFixedPriceOffer?
  ) : Mutation.Data

  @Instrumented
  data class AcceptFixedPriceOffer(
    val id: String?,
    val koruId: String
  )

  @Instrumented
  companion object {
    /**
     * This text must name the same variable and fields that the adapters and selections expect, or
     * sending and parsing will disagree.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation BuyerAcceptFixedPriceOffer(\$input: AcceptFixedPriceOfferInput!) { acceptFixedPriceOffer(input: \$input) { id koruId } }"
  }
}
