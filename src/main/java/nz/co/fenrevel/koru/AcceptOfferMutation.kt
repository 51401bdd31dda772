/*
 * Defines the AcceptOffer GraphQL mutation for the Apollo client. The instance carries the
 * offerUrn variable, the generated variables adapter writes it to JSON, and the response adapter
 * parses the reply into Data holding one AcceptOffer. Apollo reads id(), document() and name() to
 * identify and send the operation, and rootField() to describe the fields it reads back.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.AcceptOfferMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.AcceptOfferMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.AcceptOfferMutationSelections

@Instrumented
data class AcceptOfferMutation(
  val offerUrn: String
) : Mutation<AcceptOfferMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this to the generated adapter so it can read offerUrn, and forwards withDefaultValues
    // unchanged.
    AcceptOfferMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AcceptOfferMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type. Its children come from
   * AcceptOfferMutationSelections.__root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = nz.co.fenrevel.koru.type.Mutation.type)
          .selections(AcceptOfferMutationSelections.__root)
          .build()

  /**
   * success is a non-null Boolean and is the only field the document selects.
   */
  @Instrumented
  data class AcceptOffer(
    val success: Boolean
  )

  @Instrumented
  data class Data(
    val acceptOffer: AcceptOffer
  ) : Mutation.Data

  @Instrumented
  companion object {
    const val OPERATION_ID: String =
        "d2e4dc06f034675f0124d283c7a26369a33caac63f0ab5343b5476deb9c7ba78"

    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptOffer(\$offerUrn: String!) { acceptOffer(offerURN: \$offerUrn) { success } }"

    const val OPERATION_NAME: String = "AcceptOffer"
  }
}
