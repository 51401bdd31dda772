/*
 * Describes a GraphQL query with no variables that fetches the New Zealand location tree used for
 * shipping. It sends `OPERATION_DOCUMENT`, writes no variables, and parses the response through
 * the response adapter into `Data`. `Data.nzLocation` carries the `__typename` and the fields as a
 * `KoruSDUIRegionLocationFragment`. Unlike the plain location query, this fragment reaches three
 * levels: the location, its children, and their children.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.KoruSDUIGetShippingLocationsQuery_ResponseAdapter
import nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment
import nz.co.fenrevel.koru.selections.KoruSDUIGetShippingLocationsQuerySelections

/**
 * Behaves as a singleton value: any two instances compare equal and hash alike, as the overrides
 * below define.
 */
@Instrumented
class KoruSDUIGetShippingLocationsQuery : Query<KoruSDUIGetShippingLocationsQuery.Data> {
  /**
   * Compares classes exactly, so null and subclasses are never equal to this query.
   */
  override fun equals(other: Any?): Boolean = other != null && 
      other::class == KoruSDUIGetShippingLocationsQuery::class
  
  override fun hashCode(): Int = KoruSDUIGetShippingLocationsQuery::class.hashCode()
  
  /**
   * Apollo uses this fixed string as the operation identifier, for example when sending a
   * persisted operation instead of the full document.
   */
  override fun id(): String = "376b999255b5603a9f6ac5ee6c2dd68c4f00f6f1591fee2264ff57de280d19db"


  override fun document(): String = OPERATION_DOCUMENT


  override fun name(): String = "KoruSDUIGetShippingLocations"


  override fun adapter(): Adapter<Data> = KoruSDUIGetShippingLocationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      nz.co.fenrevel.koru.type.Query.type).selections(KoruSDUIGetShippingLocationsQuerySelections.__root).build()

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  @Instrumented
  data class Data(
    /**
     * A location within New Zealand.
     */
    val nzLocation: NzLocation,
  ) : Query.Data

  /**
   * A location within New Zealand.
   */
  @Instrumented
  data class NzLocation(
    val __typename: String,
    val koruSDUIRegionLocationFragment: KoruSDUIRegionLocationFragment,
  )

  @Instrumented
  companion object {
    /**
     * The innermost `children` selection is aliased `grandChild`. For example, a region's child's
     * own children come back under the JSON key `grandChild` rather than `children`, and the
     * fragment's parser must read that key.
     */
    val OPERATION_DOCUMENT: String
      get() = "query KoruSDUIGetShippingLocations { nzLocation { __typename ...KoruSDUIRegionLocationFragment } }  fragment KoruSDUIRegionLocationFragment on Location { id parentId name type shippingCode rural children { id parentId name type shippingCode rural grandChild: children { id parentId name type shippingCode rural } } }"
  }
}
