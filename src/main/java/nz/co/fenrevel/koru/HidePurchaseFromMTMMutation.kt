/*
 * Builds the Apollo request for the hidePurchaseFromMTM mutation from one HidePurchaseInput and
 * maps its reply to a single success flag. On the way out, the variables adapter writes `input`.
 * On the way back, the response adapter reads the "data" object into Data, following the
 * selections that rootField points to.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.HidePurchaseFromMTMMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.HidePurchaseFromMTMMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.HidePurchaseFromMTMMutationSelections
import nz.co.fenrevel.koru.type.HidePurchaseInput

@Instrumented
data class HidePurchaseFromMTMMutation(
  val input: HidePurchaseInput
) : Mutation<HidePurchaseFromMTMMutation.Data> {
  override fun id(): String = "39458034ad609f6d7e39875149db4b0c470a0b4767b2fad1e3312b875724b0ec"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "HidePurchaseFromMTM"

  /**
   * Hands the work to the generated adapter; withDefaultValues decides whether fields holding
   * schema default values are written too.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    HidePurchaseFromMTMMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the object adapter so that it reads the response's JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      HidePurchaseFromMTMMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data", 
      type = nz.co.fenrevel.koru.type.Mutation.type) 
      .selections(HidePurchaseFromMTMMutationSelections.__root)
      .build()

  /**
   * hidePurchaseFromMTM is nullable, so a reply holding null there still parses; read success only
   * after a null check.
   */
  @Instrumented
  data class Data(
    val hidePurchaseFromMTM: HidePurchaseFromMTM?
  ) : Mutation.Data

  @Instrumented
  data class HidePurchaseFromMTM(
    val success: Boolean
  )

  /**
   * OPERATION_DOCUMENT is read through a getter, so each call to document() returns the same
   * literal text.
   */
  @Instrumented
  companion object {
    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation HidePurchaseFromMTM($input: HidePurchaseInput!) {
     *   hidePurchaseFromMTM(input: $input) {
     *     success
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation HidePurchaseFromMTM(\$input: HidePurchaseInput!) { hidePurchaseFromMTM(input: \$input) { success } }"
  }
}
