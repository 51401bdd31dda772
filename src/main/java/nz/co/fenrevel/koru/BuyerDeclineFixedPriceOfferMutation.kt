/*
 * Describes the BuyerDeclineFixedPriceOffer GraphQL mutation for the Apollo client. The client
 * writes offerUrn through serializeVariables and sends the document text or the id. It then reads
 * the JSON response through adapter() into Data, whose nested object holds a single success flag.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.BuyerDeclineFixedPriceOfferMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.BuyerDeclineFixedPriceOfferMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.BuyerDeclineFixedPriceOfferMutationSelections

@Instrumented
public data class BuyerDeclineFixedPriceOfferMutation(
  public val offerUrn: String,
) : Mutation<BuyerDeclineFixedPriceOfferMutation.Data> {
  /**
   * A fixed operation identifier that Apollo can send in place of the document text.
   */
  public override fun id(): String = "ac0fa1b9c985c93d89f7abbbb15216802120e38a978dcfc78569f69ab1f134ab"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "BuyerDeclineFixedPriceOffer"

  /**
   * Delegates to the variables adapter, which writes this instance's offerUrn as the $offerUrn
   * variable the document declares.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = BuyerDeclineFixedPriceOfferMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  public override fun adapter(): Adapter<Data> = BuyerDeclineFixedPriceOfferMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  )
  .selections(selections = BuyerDeclineFixedPriceOfferMutationSelections.__root)
  .build()

  /**
   * The mutation field is non-null here, so a parsed response always carries its success flag.
   */
  @Instrumented
  public data class Data(
    public val declineFixedPriceOffer: DeclineFixedPriceOffer,
  ) : Mutation.Data

  @Instrumented
  public data class DeclineFixedPriceOffer(
    public val success: kotlin.Boolean,
  )

  @Instrumented
  public companion object {
    /**
     * The document's offerURN argument takes $offerUrn. As a getter, the text is rebuilt on each
     * read. ${'$'} yields a literal dollar sign, since a bare $ would start a Kotlin template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation BuyerDeclineFixedPriceOffer(${'$'}offerUrn: String!) { declineFixedPriceOffer(offerURN: ${'$'}offerUrn) { success } }"
  }
}
