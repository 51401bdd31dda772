/*
 * Describes the DeclineOffer GraphQL mutation for the Apollo client. The client writes offerUrn
 * through serializeVariables, sends the document text or id, and reads the response through
 * adapter() into Data. Data holds one non-null object with a success flag.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.DeclineOfferMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.DeclineOfferMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.DeclineOfferMutationSelections

@Instrumented
public data class DeclineOfferMutation(
  public val offerUrn: String,
) : Mutation<DeclineOfferMutation.Data> {
  /**
   * A fixed operation identifier that Apollo can send in place of the document text.
   */
  public override fun id(): String = "aae8adb168cfa90124deff2c6859f0387de3a8e2f5c6965f0dc5e263973fb398"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "DeclineOffer"

  /**
   * Writes this instance's offerUrn as the $offerUrn variable, which the document passes to the
   * offerURN argument.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = DeclineOfferMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  public override fun adapter(): Adapter<Data> = DeclineOfferMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  )
  .selections(selections = DeclineOfferMutationSelections.__root)
  .build()

  @Instrumented
  public data class Data(
    public val declineOffer: DeclineOffer,
  ) : Mutation.Data

  @Instrumented
  public data class DeclineOffer(
    public val success: Boolean,
  )

  @Instrumented
  public companion object {
    /**
     * A getter, so the text is rebuilt on each read. ${'$'} writes a literal dollar sign rather
     * than starting a Kotlin template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeclineOffer(${'$'}offerUrn: String!) { declineOffer(offerURN: ${'$'}offerUrn) { success } }"
  }
}
