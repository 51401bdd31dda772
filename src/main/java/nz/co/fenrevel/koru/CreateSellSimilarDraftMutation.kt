/*
 * Wraps the mutation that sends one source listing id and reads back a response address shaped by
 * a shared fragment. The outer class holds sourceListingId and hands variable writing and response
 * parsing to the generated adapters. The parsed data nests as Data, then CreateSellSimilarDraft,
 * then ResponseAddress, where the fragment's fields sit in one KoruSDUIFullTVAFragment object
 * beside __typename. The operation text also carries the fragment definition after the operation,
 * so the document sent is complete on its own.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.CreateSellSimilarDraftMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.CreateSellSimilarDraftMutation_VariablesAdapter
import nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment
import nz.co.fenrevel.koru.selections.CreateSellSimilarDraftMutationSelections

@Instrumented
class CreateSellSimilarDraftMutation(
  val sourceListingId: String
) : Mutation<CreateSellSimilarDraftMutation.Data> {
  /**
   * The id is the same for every instance because sourceListingId does not feed into it.
   */
  override fun id(): String = "9854c11a82526c932b354d9d7ef4f20b71cdd9753ed862cd835fa302754329c3"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreateSellSimilarDraft"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    CreateSellSimilarDraftMutation_VariablesAdapter.serializeVariables(
        writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The response adapter, wrapped by obj(), builds Data from the JSON object under the root,
   * including the nested fragment object.
   */
  override fun adapter(): Adapter<Data> = CreateSellSimilarDraftMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  )
      .selections(CreateSellSimilarDraftMutationSelections.__root)
      .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is CreateSellSimilarDraftMutation &&
        sourceListingId == other.sourceListingId
  }

  override fun hashCode(): Int {
    var result = sourceListingId.hashCode()
    return result
  }

  override fun toString(): String =
      "CreateSellSimilarDraftMutation(sourceListingId=$sourceListingId)"

  @Instrumented
  class Data(
    val createSellSimilarDraft: CreateSellSimilarDraft
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is Data &&
          createSellSimilarDraft == other.createSellSimilarDraft
    }

    override fun hashCode(): Int {
      var result = createSellSimilarDraft.hashCode()
      return result
    }

    override fun toString(): String = "Data(createSellSimilarDraft=$createSellSimilarDraft)"
  }

  @Instrumented
  class CreateSellSimilarDraft(
    val responseAddress: ResponseAddress
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is CreateSellSimilarDraft &&
          responseAddress == other.responseAddress
    }

    override fun hashCode(): Int {
      var result = responseAddress.hashCode()
      return result
    }

    override fun toString(): String = "CreateSellSimilarDraft(responseAddress=$responseAddress)"
  }

  /**
   * __typename is selected explicitly before the fragment spread, and the fragment's fields are
   * grouped into koruSDUIFullTVAFragment rather than flattened into this class.
   */
  @Instrumented
  class ResponseAddress(
    val __typename: String,
    val koruSDUIFullTVAFragment: KoruSDUIFullTVAFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is ResponseAddress &&
          __typename == other.__typename &&
          koruSDUIFullTVAFragment == other.koruSDUIFullTVAFragment
    }

    /**
     * Both fields take part in the hash and in equality, so equal fragment data paired with a
     * different __typename gives a different result and compares unequal.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + koruSDUIFullTVAFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "ResponseAddress(__typename=$__typename, koruSDUIFullTVAFragment=$koruSDUIFullTVAFragment)"
  }

  companion object {
    /**
     * The fragment follows the operation after two spaces. It selects viewName, uri and
     * relativePath, plus parameters entries whose value holds boolValue, numValue and strValue
     * along with an arrValue that repeats those three scalar fields.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateSellSimilarDraft(\$sourceListingId: String!) { createSellSimilarDraft(sourceListingId: \$sourceListingId) { responseAddress { __typename ...KoruSDUIFullTVAFragment } } }  fragment KoruSDUIFullTVAFragment on TVA { viewName uri parameters { key value { arrValue { boolValue numValue strValue } boolValue numValue strValue } } relativePath }"
  }
}
