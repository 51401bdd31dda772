/*
 * Describes the PurchaseListingWithPing GraphQL mutation for an Apollo client. The single input
 * value is sent as the $input variable, and the reply is read into nested Data,
 * PurchaseListingWithPing, Purchase and Payment objects. serializeVariables and adapter pass the
 * JSON writing and reading to the matching adapter objects. rootField gives Apollo the selection
 * tree it uses to walk the response.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.PurchaseListingWithPingMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.PurchaseListingWithPingMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.PurchaseListingWithPingMutationSelections
import nz.co.fenrevel.koru.type.PurchaseListingWithPingInput

@Instrumented
data class PurchaseListingWithPingMutation(
  val input: PurchaseListingWithPingInput
) : Mutation<PurchaseListingWithPingMutation.Data> {
  /**
   * Fixed operation id that Apollo can send to identify this operation, so it should stay paired
   * with OPERATION_DOCUMENT.
   */
  override fun id(): String = "8ff3be6b2b3c61ea49575b8c99a279447d1984802dbb8a399ab9306a49c131a8"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "PurchaseListingWithPing"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    PurchaseListingWithPingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = PurchaseListingWithPingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = nz.co.fenrevel.koru.type.Mutation.type
  ).selections(PurchaseListingWithPingMutationSelections.__root).build()

  data class Data(
    val purchaseListingWithPing: PurchaseListingWithPing
  ) : Mutation.Data

  data class PurchaseListingWithPing(
    val purchase: Purchase,
    val payment: Payment
  )

  data class Payment(
    val transactionId: String,
    val success: Boolean,
    val responseMessage: String
  )

  data class Purchase(
    val id: String?,
    val koruId: String
  )

  companion object {
    /**
     * This is a getter, so the string is rebuilt on each access. ${'$'} writes a literal dollar
     * sign, so the text carries GraphQL variable syntax instead of Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PurchaseListingWithPing(${'$'}input: PurchaseListingWithPingInput!) { purchaseListingWithPing(input: ${'$'}input) { purchase { id koruId } payment { transactionId success responseMessage } } }"
  }
}
