/*
 * Describes one GraphQL query that looks up a single location by a string id, and models its
 * reply. The Apollo runtime reads the operation id, text and name from it and writes the variables
 * through serializeVariables. It then parses the reply with adapter() into Data, whose optional
 * Location holds a __typename and a KoruSDUILocationFragment. The query text, rootField's
 * selections and the response adapter describe the same shape, so they must change together.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.KoruSDUILocationQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.KoruSDUILocationQuery_VariablesAdapter
import nz.co.fenrevel.koru.fragment.KoruSDUILocationFragment
import nz.co.fenrevel.koru.selections.KoruSDUILocationQuerySelections

@Instrumented
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
class KoruSDUILocationQuery(
  val id: String
) : Query<KoruSDUILocationQuery.Data> {
  /**
   * Returns a fixed string that does not depend on the id property, so every instance reports the
   * same operation id. It identifies the operation, not one request.
   */
  override fun id(): String = "5ab0864f3ab1bfc237bd754038159a3d9c4835f82a9ade9bb96575c7e75a6b3d"

  /**
   * The text includes the KoruSDUILocationFragment definition because the location selection
   * spreads it, and a spread fragment must be defined in the same document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "KoruSDUILocation"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Hands the writing of the $id variable to the variables adapter and passes withDefaultValues
    // through unchanged.
    KoruSDUILocationQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = KoruSDUILocationQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root as a field named data of the schema's Query type, with this query's
   * selection tree beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  ).selections(selections = KoruSDUILocationQuerySelections.__root).build()

  /**
   * Two queries are equal exactly when their id strings are equal, which matches hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as KoruSDUILocationQuery

    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String = "KoruSDUILocationQuery(id=$id)"

  @Instrumented
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
      "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
      "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
  public class Data(
    public val location: Location?
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as Data

      if (location != other.location) return false

      return true
    }

    public override fun hashCode(): Int {
      // A null location hashes to 0, so Data(null) always has hash code 0.
      var result = location?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String = "Data(location=$location)"
  }

  @Instrumented
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
      "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
      "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
  /**
   * Keeps __typename alongside the fragment; the fragment's fields are reached through
   * koruSDUILocationFragment and are not copied here.
   */
  public class Location(
    public val __typename: String,
    public val koruSDUILocationFragment: KoruSDUILocationFragment
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as Location

      if (__typename != other.__typename) return false
      if (koruSDUILocationFragment != other.koruSDUILocationFragment) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Computes 31 * h(__typename) + h(fragment), using the same fields that equals compares.
      result = 31 * result + koruSDUILocationFragment.hashCode()
      return result
    }

    public override fun toString(): String = "Location(__typename=$__typename, koruSDUILocationFragment=$koruSDUILocationFragment)"
  }

  @Instrumented
  public companion object {
    /**
     * The backslash keeps \$id as literal text rather than a Kotlin string template. The fragment
     * selects six fields of the location and the same six for one level of children.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query KoruSDUILocation(\$id: String!) { location(id: \$id) { __typename ...KoruSDUILocationFragment } }  fragment KoruSDUILocationFragment on Location { id parentId name type shippingCode rural children { id parentId name type shippingCode rural } }"
  }
}
