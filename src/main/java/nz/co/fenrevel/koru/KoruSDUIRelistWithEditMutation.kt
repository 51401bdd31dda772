/*
 * Describes one GraphQL mutation that calls the relistWithEdits field with a single required
 * ListingFlowEditInput, and models its reply. The Apollo runtime takes the operation id, text and
 * name from it, writes input through serializeVariables, and parses the reply via adapter() into
 * Data. Data nests a RelistWithEdits, which holds one Listing. Every value on that path is
 * non-null except Listing.organizationId. The mutation text, rootField's selections and the
 * response adapter describe the same shape, so they must change together.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.KoruSDUIRelistWithEditMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.KoruSDUIRelistWithEditMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.KoruSDUIRelistWithEditMutationSelections
import nz.co.fenrevel.koru.type.ListingFlowEditInput

@Instrumented
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
class KoruSDUIRelistWithEditMutation(
  val input: ListingFlowEditInput
) : Mutation<KoruSDUIRelistWithEditMutation.Data> {
  /**
   * Returns a fixed string that is the same for every input value, so it names the operation
   * rather than one request.
   */
  override fun id(): String = "8e8146c200da28b805c184ea5d35df102d9a41a932bfc811e3d615b6d0f4eb9f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "KoruSDUIRelistWithEdit"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes the $input variable through the variables adapter; how the input object's own fields
    // are written is left to that adapter.
    KoruSDUIRelistWithEditMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Parses the reply as an object into Data, starting at the data root.
   */
  override fun adapter(): Adapter<Data> = KoruSDUIRelistWithEditMutation_ResponseAdapter.Data.obj()

  /**
   * Unlike a query, the root field here uses the schema's Mutation type, with this mutation's
   * selection tree beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Mutation.type
  ).selections(selections = KoruSDUIRelistWithEditMutationSelections.__root).build()

  /**
   * Equality rests entirely on input, and so on ListingFlowEditInput's own equals. hashCode below
   * uses the same single value, so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as KoruSDUIRelistWithEditMutation

    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "KoruSDUIRelistWithEditMutation(input=$input)"

  @Instrumented
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
      "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
      "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
  /**
   * The field is declared non-null, so a built Data always holds a RelistWithEdits.
   */
  public class Data(
    public val relistWithEdits: RelistWithEdits
  ) : Mutation.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as Data

      if (relistWithEdits != other.relistWithEdits) return false

      return true
    }

    public override fun hashCode(): Int = relistWithEdits.hashCode()

    public override fun toString(): String = "Data(relistWithEdits=$relistWithEdits)"
  }

  @Instrumented
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
      "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
      "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
  /**
   * Holds only the listing, because the mutation selects nothing else under relistWithEdits.
   */
  public class RelistWithEdits(
    public val listing: Listing
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as RelistWithEdits

      if (listing != other.listing) return false

      return true
    }

    public override fun hashCode(): Int = listing.hashCode()

    public override fun toString(): String = "RelistWithEdits(listing=$listing)"
  }

  @Instrumented
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
      "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
      "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
  /**
   * The fields follow the selection order in the mutation text, with __typename last.
   * organizationId is the only one that may be null.
   */
  public class Listing(
    public val id: String,
    public val lister: String,
    public val koruId: String,
    public val organizationId: String?,
    public val __typename: String
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as Listing

      if (id != other.id) return false
      if (lister != other.lister) return false
      if (koruId != other.koruId) return false
      if (organizationId != other.organizationId) return false
      if (__typename != other.__typename) return false

      return true
    }

    /**
     * Folds the five fields in declaration order with multiplier 31. A null organizationId adds 0,
     * so that step reduces to result * 31; for example, a running result of 5 becomes 155.
     */
    public override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + lister.hashCode()
      result = 31 * result + koruId.hashCode()
      result = 31 * result + (organizationId?.hashCode() ?: 0)
      result = 31 * result + __typename.hashCode()
      return result
    }

    public override fun toString(): String = "Listing(id=$id, lister=$lister, koruId=$koruId, organizationId=$organizationId, __typename=$__typename)"
  }

  @Instrumented
  public companion object {
    /**
     * The backslash keeps \$input as literal text rather than a Kotlin template. The selection
     * asks for four listing fields plus __typename, matching Listing's five properties.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation KoruSDUIRelistWithEdit(\$input: ListingFlowEditInput!) { relistWithEdits(input: \$input) { listing { id lister koruId organizationId __typename } } }"
  }
}
