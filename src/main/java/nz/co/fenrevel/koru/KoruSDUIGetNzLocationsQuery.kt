/*
 * Describes a GraphQL query with no variables that fetches the top-level New Zealand location. It
 * sends `OPERATION_DOCUMENT` and writes no variables. The response is parsed by the response
 * adapter into `Data`, whose `nzLocation` holds the `__typename` and the location fields as a
 * `KoruSDUILocationFragment`. That fragment selects a location and one level of children, each
 * with `id`, `parentId`, `name`, `type`, `shippingCode` and `rural`.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.KoruSDUIGetNzLocationsQuery_ResponseAdapter
import nz.co.fenrevel.koru.fragment.KoruSDUILocationFragment
import nz.co.fenrevel.koru.selections.KoruSDUIGetNzLocationsQuerySelections

@Instrumented
class KoruSDUIGetNzLocationsQuery : Query<KoruSDUIGetNzLocationsQuery.Data> {
  /**
   * With no properties to compare, every instance of exactly this class is equal to every other.
   * The `::class` check excludes subclasses and null.
   */
  override fun equals(other: Any?): Boolean = other != null && 
      other::class == KoruSDUIGetNzLocationsQuery::class
  
  /**
   * Uses the class's hash so that all equal instances share one hash code, which agrees with
   * `equals`.
   */
  override fun hashCode(): Int = KoruSDUIGetNzLocationsQuery::class.hashCode()
  
  override fun id(): String = "143f8a48bb7c68efc6a229e7e13ad8cb1c8e82aeec5ddbe39bbb5717997aa056"


  override fun document(): String = OPERATION_DOCUMENT


  override fun name(): String = "KoruSDUIGetNzLocations"


  override fun adapter(): Adapter<Data> = KoruSDUIGetNzLocationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      nz.co.fenrevel.koru.type.Query.type).selections(KoruSDUIGetNzLocationsQuerySelections.__root).build()

  /**
   * Left empty because the operation declares no variables, so nothing is written.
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
    val koruSDUILocationFragment: KoruSDUILocationFragment,
  )

  @Instrumented
  companion object {
    /**
     * The fragment definition is appended to the same string after the query, because the query's
     * spread `...KoruSDUILocationFragment` refers to it. Children are selected only one level
     * deep.
     */
    val OPERATION_DOCUMENT: String
      get() = "query KoruSDUIGetNzLocations { nzLocation { __typename ...KoruSDUILocationFragment } }  fragment KoruSDUILocationFragment on Location { id parentId name type shippingCode rural children { id parentId name type shippingCode rural } }"
  }
}
