/*
 * Writes a listing-metadata query's variables as three named JSON arrays: selectedTaxonomies,
 * attributes and products. Each element is encoded by its own input adapter. All three are written
 * on every call, in this order, into an object the caller must already have opened, because name()
 * needs an enclosing object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateListingMetadataQuery
import nz.co.fenrevel.koru.type.adapter.KeyedAttributeValueInput_InputAdapter
import nz.co.fenrevel.koru.type.adapter.ListingProductInput_InputAdapter
import nz.co.fenrevel.koru.type.adapter.SelectedTaxonomyInput_InputAdapter

@Instrumented
object CreateListingMetadataQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        `value`: CreateListingMetadataQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("selectedTaxonomies")
        // obj() writes each element as a JSON object and list() wraps them in an array, so an
        // empty list still produces the field with an empty array rather than leaving it out.
        SelectedTaxonomyInput_InputAdapter.obj().list().toJson(writer,
                customScalarAdapters, value.selectedTaxonomies)
        writer.name("attributes")
        KeyedAttributeValueInput_InputAdapter.obj().list().toJson(writer,
                customScalarAdapters, value.attributes)
        writer.name("products")
        ListingProductInput_InputAdapter.obj().list().toJson(writer,
                customScalarAdapters, value.products)
    }
}
