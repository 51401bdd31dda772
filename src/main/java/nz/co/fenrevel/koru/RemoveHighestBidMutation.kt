/*
 * Wraps a GraphQL mutation for the Apollo client. The instance carries the single input variable,
 * and serializeVariables hands it to the generated variables adapter. adapter() parses the
 * response into Data, which holds two Boolean flags. rootField() binds the mutation root type to
 * the generated selections, so parsing follows the same field set as OPERATION_DOCUMENT.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.RemoveHighestBidMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.RemoveHighestBidMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.RemoveHighestBidMutationSelections
import nz.co.fenrevel.koru.type.RemoveBidInput

@Instrumented
data class RemoveHighestBidMutation(
  val removeBidInput: RemoveBidInput,
) : Mutation<RemoveHighestBidMutation.Data> {
  override fun id(): String = "1cfe098e9bc431aee06025251f9ef80c2fef0924701ff8b2b83bf6ff4fb87e47"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "RemoveHighestBid"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Passes this instance so the generated adapter can write removeBidInput under the name
    // $removeBidInput used in the document.
    RemoveHighestBidMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RemoveHighestBidMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = nz.co.fenrevel.koru.type.Mutation.type)
      .selections(RemoveHighestBidMutationSelections.__root)
      .build()

  @Instrumented
  data class RemoveHighestBid(
    val isLeadingBidChanged: Boolean,
    val success: Boolean,
  )

  @Instrumented
  data class Data(
    val removeHighestBid: RemoveHighestBid?,
  ) : Mutation.Data

  @Instrumented
  companion object {
    val OPERATION_DOCUMENT: String
      get() =
      "mutation RemoveHighestBid(\$removeBidInput: RemoveBidInput!) { removeHighestBid(input: \$removeBidInput) { isLeadingBidChanged success } }"
  }
}
