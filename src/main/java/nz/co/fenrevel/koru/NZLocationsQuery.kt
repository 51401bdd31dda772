/*
 * Describes a GraphQL query with no variables that fetches a location tree three levels deep: a
 * root node, its children, and their children, each with id, name and shippingCode. Apollo takes
 * the request text from document() or id() and writes no variables. It decodes the JSON response
 * through the adapter from adapter() into Data, then NzLocation, then Child, then Child1.
 * rootField() ties the schema Query type to the selections used by the normalized cache.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.NZLocationsQuery_ResponseAdapter
import nz.co.fenrevel.koru.selections.NZLocationsQuerySelections

@Instrumented
class NZLocationsQuery : Query<NZLocationsQuery.Data> {
    override fun id(): String = "9ac7916ffe1d3a92497c9a1e099d744e9f3f0350e5993248a4b7bbbad1944d69"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "NZLocations"

    override fun adapter(): Adapter<Data> = NZLocationsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = nz.co.fenrevel.koru.type.Query.type)
            .selections(selections = NZLocationsQuerySelections.__root).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // This query has no variables
    }

    /**
     * The nesting of these classes matches the document. Child1 has no children field, so nodes
     * below the third level are never requested or stored.
     */
    data class Data(
        val nzLocation: NzLocation
    ) : Query.Data

    data class NzLocation(
        val id: String,
        val name: String,
        val shippingCode: String,
        val children: List<Child>
    )

    data class Child(
        val id: String,
        val name: String,
        val shippingCode: String,
        val children: List<Child1>
    )

    data class Child1(
        val id: String,
        val name: String,
        val shippingCode: String
    )

    /**
     * The class holds no constructor values, so equality depends only on the runtime class. Every
     * two instances compare equal and share one hash code, which makes any instance
     * interchangeable with any other.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() =
                "query NZLocations { nzLocation { id name shippingCode children { id name shippingCode children { id name shippingCode } } } }"
    }
}
