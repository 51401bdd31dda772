/*
 * Wraps the mutation that sends one ListingFlowInput and reads back the created listing's
 * identifiers. The outer class holds the input and hands variable writing and response parsing to
 * the generated adapters. The parsed response nests as Data, then CreateListing, then Listing,
 * matching the braces of OPERATION_DOCUMENT level by level. Each class compares and hashes by
 * every field it declares.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.CreateListingMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.CreateListingMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.CreateListingMutationSelections
import nz.co.fenrevel.koru.type.ListingFlowInput

@Instrumented
class CreateListingMutation(
  val input: ListingFlowInput
) : Mutation<CreateListingMutation.Data> {
  /**
   * The id is constant for the class and independent of input, so two mutations with different
   * inputs share it.
   */
  override fun id(): String = "cc86273e9cc4c90a99cafa771252bde57a28ba01ecbd4ee4c7797d17292ab2ea"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreateListing"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    CreateListingMutation_VariablesAdapter.serializeVariables(
        writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CreateListingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  )
      .selections(CreateListingMutationSelections.__root)
      .build()

  /**
   * Equality rests on ListingFlowInput's own equals, so whether two instances match depends on how
   * that type defines equality.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is CreateListingMutation &&
        input == other.input
  }

  override fun hashCode(): Int {
    var result = input.hashCode()
    return result
  }

  override fun toString(): String = "CreateListingMutation(input=$input)"

  @Instrumented
  class Data(
    val createListing: CreateListing
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is Data &&
          createListing == other.createListing
    }

    override fun hashCode(): Int {
      var result = createListing.hashCode()
      return result
    }

    override fun toString(): String = "Data(createListing=$createListing)"
  }

  @Instrumented
  class CreateListing(
    val listing: Listing
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is CreateListing &&
          listing == other.listing
    }

    override fun hashCode(): Int {
      var result = listing.hashCode()
      return result
    }

    override fun toString(): String = "CreateListing(listing=$listing)"
  }

  /**
   * The fields follow the selection order id, lister, koruId, organizationId, __typename;
   * __typename holds the concrete type name the server reports for this object.
   */
  @Instrumented
  class Listing(
    val id: String,
    val lister: String,
    val koruId: String,
    val organizationId: String?,
    val __typename: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is Listing &&
          id == other.id &&
          lister == other.lister &&
          koruId == other.koruId &&
          organizationId == other.organizationId &&
          __typename == other.__typename
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = result * 31 + lister.hashCode()
      result = result * 31 + koruId.hashCode()
      // organizationId is the only nullable field and adds 0 when null. With hashes 1, 2, 3 for
      // id, lister and koruId, no organization, and 4 for __typename, the running value is 33,
      // then 1026, then 31806, and finally 31806 * 31 + 4 = 986990.
      result = result * 31 + (organizationId?.hashCode() ?: 0)
      result = result * 31 + __typename.hashCode()
      return result
    }

    override fun toString(): String =
        "Listing(id=$id, lister=$lister, koruId=$koruId, organizationId=$organizationId, __typename=$__typename)"
  }

  companion object {
    /**
     * The getter returns the literal on each read. The backslash before each dollar sign keeps
     * Kotlin from treating $input as a string template, so the GraphQL variable reaches the text
     * as written.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateListing(\$input: ListingFlowInput!) { createListing(input: \$input) { listing { id lister koruId organizationId __typename } } }"
  }
}
