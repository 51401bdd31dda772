/*
 * Describes a GraphQL mutation that edits a marketplace listing. The single `input` value is
 * written out as the `$input` variable by the variables adapter, and the mutation text comes from
 * `OPERATION_DOCUMENT`. The response's data object is parsed by the response adapter into `Data`,
 * then `EditListing`, then `Listing`. `rootField` gives the field tree of the schema's `Mutation`
 * type that the response is read against.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.KoruSDUIEditListingMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.KoruSDUIEditListingMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.KoruSDUIEditListingMutationSelections
import nz.co.fenrevel.koru.type.ListingFlowEditInput

/**
 * Equality and hashing come from the data class over `input`, so two mutations built from equal
 * inputs compare equal.
 */
@Instrumented
data class KoruSDUIEditListingMutation(
  val input: ListingFlowEditInput,
) : Mutation<KoruSDUIEditListingMutation.Data> {
  /**
   * Apollo uses this fixed string as the operation identifier, for example when sending a
   * persisted operation instead of the full document.
   */
  override fun id(): String = "cc80570c369a5a226668c572fd5767a226a4b9b7e42f5fc6f4b2b491334e9c12"


  override fun document(): String = OPERATION_DOCUMENT


  override fun name(): String = "KoruSDUIEditListing"


  /**
   * Passes this instance to the variables adapter so it can read `input`, and passes
   * `withDefaultValues` through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    KoruSDUIEditListingMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * `obj()` wraps the generated object adapter for `Data`, and the response's data object is
   * parsed through it.
   */
  override fun adapter(): Adapter<Data> = KoruSDUIEditListingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      nz.co.fenrevel.koru.type.Mutation.type).selections(KoruSDUIEditListingMutationSelections.__root).build()

  /**
   * Contains a marketplace listing including its Koru ID.
   */
  @Instrumented
  data class Data(
    val editListing: EditListing,
  ) : Mutation.Data

  /**
   * Results of editing a listing in the marketplace.
   */
  @Instrumented
  data class EditListing(
    val listing: Listing,
  )

  /**
   * Details of a listing in the marketplace.
   */
  @Instrumented
  data class Listing(
    val id: String,
    val lister: String,
    val koruId: String,
    val organizationId: String?,
    val __typename: String,
  )

  @Instrumented
  companion object {
    /**
     * A getter, so the string is rebuilt on each access. `\$input` escapes the dollar sign so
     * Kotlin leaves the literal GraphQL variable `$input`. The selected fields match the
     * properties of `Listing`, with `organizationId` the only nullable one.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation KoruSDUIEditListing(\$input: ListingFlowEditInput!) { editListing(input: \$input) { listing { id lister koruId organizationId __typename } } }"
  }
}
