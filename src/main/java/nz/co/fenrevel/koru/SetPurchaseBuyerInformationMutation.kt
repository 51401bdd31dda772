/*
 * Wraps the SetPurchaseBuyerInformation GraphQL mutation for the Apollo client. The variables
 * adapter serializes the SetPurchaseBuyerInformationInput given at construction as $input, the
 * fixed document is sent, and the response adapter maps the reply into Data, which holds one
 * non-null result with a success flag. The selection set named in rootField and the two adapters
 * are generated to match OPERATION_DOCUMENT.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.adapter.SetPurchaseBuyerInformationMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.SetPurchaseBuyerInformationMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.SetPurchaseBuyerInformationMutationSelections
import nz.co.fenrevel.koru.type.SetPurchaseBuyerInformationInput

@Instrumented
data class SetPurchaseBuyerInformationMutation(
  val input: SetPurchaseBuyerInformationInput
) : Mutation<SetPurchaseBuyerInformationMutation.Data> {
  override fun id(): String = "9a2f52fe4e24d2d4a966c2c54a35e1930cc3893f432f2c18145b529cfa9f3028"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "SetPurchaseBuyerInformation"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    SetPurchaseBuyerInformationMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads its fields from inside a JSON object,
   * and a new wrapper is made on each call.
   */
  override fun adapter(): Adapter<Data> = SetPurchaseBuyerInformationMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the response at a field named data of the schema's Mutation type, with the selections
   * generated for this operation beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = nz.co.fenrevel.koru.type.Mutation.type)
      .selections(SetPurchaseBuyerInformationMutationSelections.__root)
      .build()

  @Instrumented
  data class Data(
    val setPurchaseBuyerInformation: SetPurchaseBuyerInformation
  ) : Mutation.Data

  @Instrumented
  data class SetPurchaseBuyerInformation(
    val success: Boolean
  )

  companion object {
    /**
     * Declares $input as non-null (the trailing !), matching the non-nullable input property on
     * this class.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetPurchaseBuyerInformation(\$input: SetPurchaseBuyerInformationInput!) { setPurchaseBuyerInformation(input: \$input) { success } }"
  }
}
