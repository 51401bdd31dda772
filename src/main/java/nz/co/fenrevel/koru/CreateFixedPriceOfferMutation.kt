/*
 * Describes the CreateFixedPriceOffer GraphQL mutation for the Apollo client. One
 * CreateFixedPriceOfferInput is sent as $input, and the response is read through adapter() into
 * Data. The client writes the variable through serializeVariables and sends the document text or
 * id.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.CreateFixedPriceOfferMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.CreateFixedPriceOfferMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.CreateFixedPriceOfferMutationSelections
import nz.co.fenrevel.koru.type.CreateFixedPriceOfferInput

@Instrumented
public data class CreateFixedPriceOfferMutation(
  public val input: CreateFixedPriceOfferInput,
) : Mutation<CreateFixedPriceOfferMutation.Data> {
  /**
   * A fixed operation identifier that Apollo can send in place of the document text.
   */
  public override fun id(): String = "f9aa7a88d8300dec947ad2535a8bc637be1d9bd274348700d651d54f4250e1b9"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "CreateFixedPriceOffer"

  /**
   * Writes input as the $input variable, typed non-null CreateFixedPriceOfferInput in the
   * document.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = CreateFixedPriceOfferMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  public override fun adapter(): Adapter<Data> = CreateFixedPriceOfferMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  )
  .selections(selections = CreateFixedPriceOfferMutationSelections.__root)
  .build()

  /**
   * Nullable, so callers must handle a missing object before reading success.
   */
  @Instrumented
  public data class Data(
    public val createFixedPriceOffer: CreateFixedPriceOffer?,
  ) : Mutation.Data

  @Instrumented
  public data class CreateFixedPriceOffer(
    public val success: Boolean,
  )

  @Instrumented
  public companion object {
    /**
     * A getter, so the text is rebuilt on each read. ${'$'} writes a literal dollar sign.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateFixedPriceOffer(${'$'}input: CreateFixedPriceOfferInput!) { createFixedPriceOffer(input: ${'$'}input) { success } }"
  }
}
