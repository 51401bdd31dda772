/*
 * Describes the CompleteAfterPayCheckout GraphQL mutation for the Apollo client. The whole request
 * is one AfterPayCompleteCheckoutInput sent as $input. The client writes it through
 * serializeVariables, sends the document text or id, and reads the response through adapter() into
 * Data. Data's single object holds paymentSuccessful.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.CompleteAfterPayCheckoutMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.CompleteAfterPayCheckoutMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.CompleteAfterPayCheckoutMutationSelections
import nz.co.fenrevel.koru.type.AfterPayCompleteCheckoutInput

@Instrumented
public data class CompleteAfterPayCheckoutMutation(
  public val input: AfterPayCompleteCheckoutInput,
) : Mutation<CompleteAfterPayCheckoutMutation.Data> {
  /**
   * A fixed operation identifier that Apollo can send in place of the document text.
   */
  public override fun id(): String = "2e0440c5f6b746e31a823aae23eb88a991d872b94a64d11d3cf4516b15aa4f00"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "CompleteAfterPayCheckout"

  /**
   * Writes input as the $input variable, which the document declares as a non-null
   * AfterPayCompleteCheckoutInput.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = CompleteAfterPayCheckoutMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  /**
   * Reads the response JSON into Data, then CompleteAfterPayCheckout.
   */
  public override fun adapter(): Adapter<Data> = CompleteAfterPayCheckoutMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  )
  .selections(selections = CompleteAfterPayCheckoutMutationSelections.__root)
  .build()

  @Instrumented
  public data class Data(
    public val completeAfterPayCheckout: CompleteAfterPayCheckout,
  ) : Mutation.Data

  @Instrumented
  public data class CompleteAfterPayCheckout(
    public val paymentSuccessful: Boolean,
  )

  @Instrumented
  public companion object {
    /**
     * A getter, so the text is rebuilt on each read. ${'$'} writes a literal dollar sign rather
     * than starting a Kotlin template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CompleteAfterPayCheckout(${'$'}input: AfterPayCompleteCheckoutInput!) { completeAfterPayCheckout(input: ${'$'}input) { paymentSuccessful } }"
  }
}
