/*
 * Wraps the UpdatePurchaseBuyerInformation GraphQL mutation for the Apollo client. It takes the
 * same SetPurchaseBuyerInformationInput and selects the same setPurchaseBuyerInformation field and
 * success flag as SetPurchaseBuyerInformationMutation. Only the operation name, identifier,
 * document text and generated adapters differ. The input goes out as $input through the variables
 * adapter, and the reply comes back through the response adapter into Data.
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
import nz.co.fenrevel.koru.adapter.UpdatePurchaseBuyerInformationMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.UpdatePurchaseBuyerInformationMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.UpdatePurchaseBuyerInformationMutationSelections
import nz.co.fenrevel.koru.type.SetPurchaseBuyerInformationInput

@Instrumented
data class UpdatePurchaseBuyerInformationMutation(
  val input: SetPurchaseBuyerInformationInput
) : Mutation<UpdatePurchaseBuyerInformationMutation.Data> {
  /**
   * A fixed identifier of its own, distinct from the one in SetPurchaseBuyerInformationMutation,
   * even though both operations reach the same server field.
   */
  override fun id(): String = "e5ed0a5003d1ecb89985f306def0a49c37375d3ea3e53dd350bdb297cb88b043"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * This operation name must match the name inside OPERATION_DOCUMENT. It differs from the name of
   * the server field the operation calls.
   */
  override fun name(): String = "UpdatePurchaseBuyerInformation"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    UpdatePurchaseBuyerInformationMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UpdatePurchaseBuyerInformationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = nz.co.fenrevel.koru.type.Mutation.type)
      .selections(UpdatePurchaseBuyerInformationMutationSelections.__root)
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
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePurchaseBuyerInformation(\$input: SetPurchaseBuyerInformationInput!) { setPurchaseBuyerInformation(input: \$input) { success } }"
  }
}
