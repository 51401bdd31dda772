/*
 * Sends one HideLostBidInput to the hideLostBidFromMTM mutation and reads back a success flag. The
 * Apollo client takes the document or id from this class, writes `input` through the variables
 * adapter, and parses the reply into Data with the response adapter.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.HideLostBidFromMTMMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.HideLostBidFromMTMMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.HideLostBidFromMTMMutationSelections
import nz.co.fenrevel.koru.type.HideLostBidInput

@Instrumented
data class HideLostBidFromMTMMutation(
  val input: HideLostBidInput
) : Mutation<HideLostBidFromMTMMutation.Data> {
  /**
   * Fixed id the client can send in place of the full document text.
   */
  override fun id(): String = "b22998b6174984584ab585602f001dedb37c09927e8983e8ea2d19c9c8ba7c6c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "HideLostBidFromMTM"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes the non-null `input` as the `$input` variable, which the document declares as
    // HideLostBidInput!.
    HideLostBidFromMTMMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      HideLostBidFromMTMMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data", 
      type = nz.co.fenrevel.koru.type.Mutation.type) 
      .selections(HideLostBidFromMTMMutationSelections.__root)
      .build()

  /**
   * The field is nullable, so callers must check it for null before reading success.
   */
  @Instrumented
  data class Data(
    val hideLostBidFromMTM: HideLostBidFromMTM?
  ) : Mutation.Data

  @Instrumented
  data class HideLostBidFromMTM(
    val success: Boolean
  )

  /**
   * The backslash before each dollar sign stops Kotlin from reading $input as a string template.
   */
  @Instrumented
  companion object {
    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation HideLostBidFromMTM($input: HideLostBidInput!) {
     *   hideLostBidFromMTM(input: $input) {
     *     success
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation HideLostBidFromMTM(\$input: HideLostBidInput!) { hideLostBidFromMTM(input: \$input) { success } }"
  }
}
