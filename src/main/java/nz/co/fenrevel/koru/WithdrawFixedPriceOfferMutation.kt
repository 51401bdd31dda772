/*
 * Sends one GraphQL mutation that withdraws a fixed-price offer on the listing named by listingURN
 * and reads back a single success flag. The client takes the name, document text and identifier
 * from this object, calls serializeVariables to write listingURN as the only variable, and decodes
 * the reply with the adapter from adapter(). rootField() gives the same selection tree, rooted at
 * the Mutation type. Data and WithdrawFixedPriceOffer mirror the document one level each, so an
 * edit to the document needs matching edits here and in both adapters.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.WithdrawFixedPriceOfferMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.WithdrawFixedPriceOfferMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.WithdrawFixedPriceOfferMutationSelections

@Instrumented
public data class WithdrawFixedPriceOfferMutation(
  public val listingURN: String,
) : Mutation<WithdrawFixedPriceOfferMutation.Data> {
  /**
   * A fixed literal the client can send in place of the document text; it is not derived from
   * OPERATION_DOCUMENT, so it does not change when the document does.
   */
  public override fun id(): String = "502cb6e70f8319d94fdb2b61c4c7da4f32e6fbe2ff6133871c47f7046dbd9d48"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "WithdrawFixedPriceOffer"

  /**
   * Hands the work to the generated variables adapter, passing withDefaultValues through
   * unchanged.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = WithdrawFixedPriceOfferMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  public override fun adapter(): Adapter<Data> = WithdrawFixedPriceOfferMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  )
  .selections(selections = WithdrawFixedPriceOfferMutationSelections.__root)
  .build()

  /**
   * withdrawFixedPriceOffer is non-null here, unlike the nullable field in
   * WithdrawListingMutation.Data.
   */
  @Instrumented
  public data class Data(
    public val withdrawFixedPriceOffer: WithdrawFixedPriceOffer,
  ) : Mutation.Data

  @Instrumented
  public data class WithdrawFixedPriceOffer(
    public val success: Boolean,
  )

  @Instrumented
  public companion object {
    /**
     * A getter, so the string is built again on every read; ${'$'} yields a literal dollar sign,
     * because a bare $ would start Kotlin string interpolation.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation WithdrawFixedPriceOffer(${'$'}listingURN: String!) { withdrawFixedPriceOffer(listingURN: ${'$'}listingURN) { success } }"
  }
}
