/*
 * Describes the hideTradeFromMTM mutation to the Apollo client: one HideTradeInput goes out as
 * `$input`, and a success flag comes back. The client writes variables through serializeVariables,
 * then parses the reply with adapter() into Data, whose nested HideTradeFromMTM carries the flag.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.HideTradeFromMTMMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.HideTradeFromMTMMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.HideTradeFromMTMMutationSelections
import nz.co.fenrevel.koru.type.HideTradeInput

@Instrumented
data class HideTradeFromMTMMutation(
  val input: HideTradeInput
) : Mutation<HideTradeFromMTMMutation.Data> {
  /**
   * Fixed id that names this operation, which the client can send instead of the document text.
   */
  override fun id(): String = "e91cc7b3d87bb1b8e74049938e8229713e9be2d21481ad759dbbf857f1a044c6"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "HideTradeFromMTM"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    HideTradeFromMTMMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = HideTradeFromMTMMutation_ResponseAdapter.Data.obj()

  /**
   * Root field named "data" of the Mutation type, carrying the selections that Apollo walks when
   * it processes the response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data", 
      type = nz.co.fenrevel.koru.type.Mutation.type) 
      .selections(HideTradeFromMTMMutationSelections.__root)
      .build()

  @Instrumented
  data class Data(
    val hideTradeFromMTM: HideTradeFromMTM?
  ) : Mutation.Data

  /**
   * success is a non-null Boolean, so a reply that holds null there fails to parse rather than
   * yielding false.
   */
  @Instrumented
  data class HideTradeFromMTM(
    val success: Boolean
  )

  /**
   * The escaped dollar signs keep `$input` as literal GraphQL variable syntax instead of a Kotlin
   * template.
   */
  @Instrumented
  companion object {
    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation HideTradeFromMTM($input: HideTradeInput!) {
     *   hideTradeFromMTM(input: $input) {
     *     success
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation HideTradeFromMTM(\$input: HideTradeInput!) { hideTradeFromMTM(input: \$input) { success } }"
  }
}
