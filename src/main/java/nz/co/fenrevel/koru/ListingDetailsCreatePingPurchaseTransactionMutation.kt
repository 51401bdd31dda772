/*
 * Defines one GraphQL mutation for Apollo, and its only state is the immutable input.
 * serializeVariables passes that input to the variables adapter to be written as JSON. The Data
 * adapter parses the reply into Data and then into the nested CreatePingPurchaseTransaction.
 * rootField links that parsed shape to the Mutation root type through the shared selection set.
 * id, name and document identify the operation when it is sent.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.ListingDetailsCreatePingPurchaseTransactionMutation_ResponseAdapter.Data as ResponseAdapterData
import nz.co.fenrevel.koru.adapter.ListingDetailsCreatePingPurchaseTransactionMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.ListingDetailsCreatePingPurchaseTransactionMutationSelections
import nz.co.fenrevel.koru.type.CreatePingPurchaseTransactionInput

@Instrumented
class ListingDetailsCreatePingPurchaseTransactionMutation(
  val input: CreatePingPurchaseTransactionInput,
) : Mutation<ListingDetailsCreatePingPurchaseTransactionMutation.Data> {
  /**
   * Fixed identifier string for this operation, returned as-is; it names the same operation as
   * OPERATION_DOCUMENT, so the two should change together.
   */
  override fun id(): String = "f82dcd331424ef12cd9850d36d7e94bc88db282d9f62fbb5a1a9feffff6b8852"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "ListingDetailsCreatePingPurchaseTransaction"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ListingDetailsCreatePingPurchaseTransactionMutation_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data response adapter as an object adapter, which is how the reply's data
   * object is read into a Data.
   */
  override fun adapter(): Adapter<Data> = ResponseAdapterData.obj()

  /**
   * Builds a root field named data of the schema's Mutation type, with selections taken from the
   * selection object that mirrors the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(
      name = "data",
      type = nz.co.fenrevel.koru.type.Mutation.type
    )
    return builder.selections(
      ListingDetailsCreatePingPurchaseTransactionMutationSelections.__root
    ).build()
  }

  @Instrumented
  data class Data(
    val createPingPurchaseTransaction: CreatePingPurchaseTransaction,
  ) : Mutation.Data

  /**
   * All three fields are non-nullable, so the reply must supply success, responseMessage and
   * transactionId for a value to be built.
   */
  @Instrumented
  data class CreatePingPurchaseTransaction(
    val success: Boolean,
    val responseMessage: String,
    val transactionId: String,
  )

  @Instrumented
  companion object {
    /**
     * The getter rebuilds the text on every read, and the $ is concatenated apart so Kotlin does
     * not read $input as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ListingDetailsCreatePingPurchaseTransaction($" + "input: CreatePingPurchaseTransactionInput!) { createPingPurchaseTransaction(input: $" + "input) { success responseMessage transactionId } }"
  }
}
