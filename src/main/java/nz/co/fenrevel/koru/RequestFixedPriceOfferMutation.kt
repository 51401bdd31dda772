/*
 * Wraps a GraphQL mutation that takes one listing identifier string and returns a single success
 * flag. The Apollo runtime calls serializeVariables to write listingUrn through the generated
 * variables adapter and sends the text from document(). It then decodes the reply with adapter()
 * into Data, and rootField() supplies the matching selection tree.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.RequestFixedPriceOfferMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.RequestFixedPriceOfferMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.RequestFixedPriceOfferMutationSelections

@Instrumented
data class RequestFixedPriceOfferMutation(
  val listingUrn: String,
) : Mutation<RequestFixedPriceOfferMutation.Data> {
  override fun id(): String = "b92960e5392814e25980a92db21f0bf9826d1330ade44be2d45d17b5a1a713b0"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "RequestFixedPriceOffer"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The adapter reads listingUrn from this instance, and withDefaultValues is passed through
    // unchanged.
    RequestFixedPriceOfferMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      RequestFixedPriceOfferMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = nz.co.fenrevel.koru.type.Mutation.type)
      .selections(RequestFixedPriceOfferMutationSelections.__root)
      .build()

  @Instrumented
  data class RequestFixedPriceOffer(
    val success: Boolean,
  )

  @Instrumented
  data class Data(
    val requestFixedPriceOffer: RequestFixedPriceOffer,
  ) : Mutation.Data

  @Instrumented
  companion object {
    val OPERATION_DOCUMENT: String
      get() =
      "mutation RequestFixedPriceOffer(\$listingUrn: String!) { requestFixedPriceOffer(listingURN: \$listingUrn) { success } }"
  }
}
