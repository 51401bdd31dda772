/*
 * Defines the AfterPayCheckoutForFixedPriceOffer GraphQL mutation, which starts a checkout for a
 * fixed-price offer. Unlike the single-string mutations, it takes one structured input object, and
 * the variables adapter serialises all its fields. The response adapter parses the reply into Data
 * with an optional redirect URL. Apollo uses id(), document(), name() and rootField() to send the
 * request and read the reply.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.adapter.AfterPayCheckoutForFixedPriceOfferMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.AfterPayCheckoutForFixedPriceOfferMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.AfterPayCheckoutForFixedPriceOfferMutationSelections
import nz.co.fenrevel.koru.type.AfterPayCheckoutForFixedPriceOfferInput

@Instrumented
data class AfterPayCheckoutForFixedPriceOfferMutation(
  val input: AfterPayCheckoutForFixedPriceOfferInput
) : Mutation<AfterPayCheckoutForFixedPriceOfferMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Delegates to the generated adapter, which writes the input object as the single variable
    // named input.
    AfterPayCheckoutForFixedPriceOfferMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      AfterPayCheckoutForFixedPriceOfferMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = nz.co.fenrevel.koru.type.Mutation.type)
          .selections(AfterPayCheckoutForFixedPriceOfferMutationSelections.__root)
          .build()

  /**
   * redirectCheckoutUrl is typed java.net.URI rather than String, so the scalar is converted to a
   * URI during parsing. It is nullable, so callers must handle a reply with no URL.
   */
  @Instrumented
  data class AfterPayCheckoutForFixedPriceOffer(
    val redirectCheckoutUrl: URI?
  )

  /**
   * The wrapper field is non-null, while the URL inside it may still be null.
   */
  @Instrumented
  data class Data(
    val afterPayCheckoutForFixedPriceOffer: AfterPayCheckoutForFixedPriceOffer
  ) : Mutation.Data

  @Instrumented
  companion object {
    const val OPERATION_ID: String =
        "43b3c9dbb50f4d3c759cdc1ed4d1e03f5d934b2db29e07317e5dde1d4f96a798"

    val OPERATION_DOCUMENT: String
      get() = "mutation AfterPayCheckoutForFixedPriceOffer(\$input: AfterPayCheckoutForFixedPriceOfferInput!) { afterPayCheckoutForFixedPriceOffer(input: \$input) { redirectCheckoutUrl } }"

    const val OPERATION_NAME: String = "AfterPayCheckoutForFixedPriceOffer"
  }
}
