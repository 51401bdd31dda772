/*
 * Defines the PurchaseListing GraphQL mutation for a ListingBuyNowPurchaseInput. The input is
 * written through the variables adapter in serializeVariables. The reply is parsed by the Data
 * response adapter into an optional PurchaseListing carrying id and koruId. rootField connects
 * that parsed shape to the Mutation root type through the stored selection set, and id, name and
 * document identify the operation when it is sent.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.PurchaseListingMutation_ResponseAdapter.Data as ResponseAdapterData
import nz.co.fenrevel.koru.adapter.PurchaseListingMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.PurchaseListingMutationSelections
import nz.co.fenrevel.koru.type.ListingBuyNowPurchaseInput

@Instrumented
class PurchaseListingMutation(
  val input: ListingBuyNowPurchaseInput,
) : Mutation<PurchaseListingMutation.Data> {
  override fun id(): String = "e9d50232975681aafb35665a812423d8f503f629bc120deb2a43006ac0a08e60"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "PurchaseListing"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    PurchaseListingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ResponseAdapterData.obj()

  /**
   * The selections here must stay in step with the id and koruId fields requested in
   * OPERATION_DOCUMENT, or parsing and the query disagree.
   */
  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(
      name = "data",
      type = nz.co.fenrevel.koru.type.Mutation.type
    )
    return builder.selections(
      PurchaseListingMutationSelections.__root
    ).build()
  }

  /**
   * purchaseListing is nullable, so a reply with no purchased listing still parses and callers
   * must check for null.
   */
  @Instrumented
  data class Data(
    val purchaseListing: PurchaseListing?,
  ) : Mutation.Data

  /**
   * id may be null, but koruId is non-nullable, so any PurchaseListing that is present must carry
   * a koruId.
   */
  @Instrumented
  data class PurchaseListing(
    val id: String?,
    val koruId: String,
  )

  @Instrumented
  companion object {
    /**
     * Built freshly by the getter on each access, with the $ split off so Kotlin leaves $input
     * literal.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation PurchaseListing($" + "input: ListingBuyNowPurchaseInput!) { purchaseListing(input: $" + "input) { id koruId } }"
  }
}
