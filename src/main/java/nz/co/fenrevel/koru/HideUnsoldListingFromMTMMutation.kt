/*
 * Carries one HideUnsoldListingInput to the hideUnsoldListingFromMTM mutation and reports whether
 * it succeeded. The Apollo client reads the name, id and document from this class, serializes
 * `input` with the variables adapter, and parses the "data" object through adapter() into Data.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.HideUnsoldListingFromMTMMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.HideUnsoldListingFromMTMMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.HideUnsoldListingFromMTMMutationSelections
import nz.co.fenrevel.koru.type.HideUnsoldListingInput

@Instrumented
data class HideUnsoldListingFromMTMMutation(
  val input: HideUnsoldListingInput
) : Mutation<HideUnsoldListingFromMTMMutation.Data> {
  override fun id(): String = "a6d5a6a34b75b6b84d4a783f957df8b6f3830e76202c34b5939af8c9e2bdda13"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Operation name, matching the name declared in OPERATION_DOCUMENT.
   */
  override fun name(): String = "HideUnsoldListingFromMTM"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes the non-null `input` as `$input`; the document marks that variable
    // HideUnsoldListingInput!, so it must always be sent.
    HideUnsoldListingFromMTMMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      HideUnsoldListingFromMTMMutation_ResponseAdapter.Data.obj()

  /**
   * Anchors parsing at the response's "data" object, using the Mutation type and the generated
   * selection tree.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data", 
      type = nz.co.fenrevel.koru.type.Mutation.type) 
      .selections(HideUnsoldListingFromMTMMutationSelections.__root)
      .build()

  /**
   * Null here means the reply carried no hideUnsoldListingFromMTM object, so there is no success
   * value to read.
   */
  @Instrumented
  data class Data(
    val hideUnsoldListingFromMTM: HideUnsoldListingFromMTM?
  ) : Mutation.Data

  @Instrumented
  data class HideUnsoldListingFromMTM(
    val success: Boolean
  )

  /**
   * The escaped dollar signs keep the GraphQL variable marker out of Kotlin's string templating.
   */
  @Instrumented
  companion object {
    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation HideUnsoldListingFromMTM($input: HideUnsoldListingInput!) {
     *   hideUnsoldListingFromMTM(input: $input) {
     *     success
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation HideUnsoldListingFromMTM(\$input: HideUnsoldListingInput!) { hideUnsoldListingFromMTM(input: \$input) { success } }"
  }
}
