/*
 * Defines the BuyerAcceptFixedPriceOfferWithPing GraphQL mutation, which accepts a fixed-price
 * offer and returns both the resulting purchase and a payment result in one reply. The single
 * AcceptFixedPriceOfferWithPingInput goes out as $input through the variables adapter. The
 * response adapter builds Data, whose acceptFixedPriceOfferWithPing, purchase and payment are all
 * declared non-null. This differs from BuyerAcceptFixedPriceOfferMutation, whose result is
 * nullable.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.BuyerAcceptFixedPriceOfferWithPingMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.BuyerAcceptFixedPriceOfferWithPingMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.BuyerAcceptFixedPriceOfferWithPingMutationSelections
import nz.co.fenrevel.koru.type.AcceptFixedPriceOfferWithPingInput

@Instrumented
data class BuyerAcceptFixedPriceOfferWithPingMutation(
  val input: AcceptFixedPriceOfferWithPingInput
) : Mutation<BuyerAcceptFixedPriceOfferWithPingMutation.Data> {
  override fun id(): String = "3802cd68ab5a7e00df21f7c7380ad21e47cb338b495c4ff29e1adb09a8e7ac66"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "BuyerAcceptFixedPriceOfferWithPing"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The input object is handed over whole, and its fields are serialized by the adapter, not by
    // this class.
    BuyerAcceptFixedPriceOfferWithPingMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      BuyerAcceptFixedPriceOfferWithPingMutation_ResponseAdapter.Data.obj()

  /**
   * This uses the same root as the other mutations, a data field of the Mutation type, with its
   * selections taken from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  ).selections(BuyerAcceptFixedPriceOfferWithPingMutationSelections.__root).build()

  @Instrumented
  data class Data(
    val acceptFixedPriceOfferWithPing: AcceptFixedPriceOfferWithPing
  ) : Mutation.Data

  @Instrumented
  data class AcceptFixedPriceOfferWithPing(
    val purchase: Purchase,
    val payment: Payment
  )

  @Instrumented
  data class Purchase(
    val id: String?,
    val koruId: String
  )

  @Instrumented
  data class Payment(
    val transactionId: String,
    val success: Boolean,
    val responseMessage: String
  )

  @Instrumented
  companion object {
    /**
     * Any change to the nested selections here must be matched in the Purchase and Payment classes
     * and in the generated adapters.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation BuyerAcceptFixedPriceOfferWithPing(\$input: AcceptFixedPriceOfferWithPingInput!) { acceptFixedPriceOfferWithPing(input: \$input) { purchase { id koruId } payment { transactionId success responseMessage } } }"
  }
}
