/*
 * Defines the MakeOffer GraphQL mutation around a single MakeOfferInput. serializeVariables writes
 * that input through the variables adapter, and the response adapter reads the reply into Data,
 * which holds an optional MakeOffer. rootField ties that shape to the Mutation root type using the
 * stored selections.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.MakeOfferMutation_ResponseAdapter.Data as ResponseAdapterData
import nz.co.fenrevel.koru.adapter.MakeOfferMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.MakeOfferMutationSelections
import nz.co.fenrevel.koru.type.MakeOfferInput

@Instrumented
class MakeOfferMutation(
  val input: MakeOfferInput,
) : Mutation<MakeOfferMutation.Data> {
  override fun id(): String = "e2830cfefca0a0e9dfa13ddc1d6183f29fabaee77ac7ed6c5d0d31b1c44112c1"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "MakeOffer"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    MakeOfferMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ResponseAdapterData.obj()

  /**
   * The root field is always named data; its selections must match the makeOffer { id } request in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(
      name = "data",
      type = nz.co.fenrevel.koru.type.Mutation.type
    )
    return builder.selections(
      MakeOfferMutationSelections.__root
    ).build()
  }

  /**
   * makeOffer is nullable, so callers must handle a reply in which the mutation field came back
   * null.
   */
  @Instrumented
  data class Data(
    val makeOffer: MakeOffer?,
  ) : Mutation.Data

  /**
   * Only id is requested from makeOffer, and even that may be null.
   */
  @Instrumented
  data class MakeOffer(
    val id: String?,
  )

  @Instrumented
  companion object {
    /**
     * Concatenating the $ separately keeps it a literal character rather than the start of a
     * Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation MakeOffer($" + "input: MakeOfferInput!) { makeOffer(input: $" + "input) { id } }"
  }
}
