/*
 * Writes the variables of an edit-listing-metadata query: listingId on every call, then
 * attributes, products and selectedTaxonomies only when each is Optional.Present. An absent field
 * is left out of the JSON entirely, so a caller can send one of these fields without being forced
 * to send the others.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.EditListingMetadataQuery
import nz.co.fenrevel.koru.type.adapter.KeyedAttributeValueInput_InputAdapter
import nz.co.fenrevel.koru.type.adapter.ListingProductInput_InputAdapter
import nz.co.fenrevel.koru.type.adapter.SelectedTaxonomyInput_InputAdapter

@Instrumented
object EditListingMetadataQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        `value`: EditListingMetadataQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("listingId")
        StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
        // Optional.Present(null) still passes this check, and nullable() then writes an explicit
        // null, which differs from omitting the field altogether.
        if (value.attributes is Optional.Present) {
            writer.name("attributes")
            // The wrappers apply from the outside in: present() unwraps the Optional, nullable()
            // writes null for a null list, list() writes the array and obj() writes each element
            // as an object.
            KeyedAttributeValueInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
                    value.attributes)
        }
        if (value.products is Optional.Present) {
            writer.name("products")
            ListingProductInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.products)
        }
        if (value.selectedTaxonomies is Optional.Present) {
            writer.name("selectedTaxonomies")
            SelectedTaxonomyInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.selectedTaxonomies)
        }
    }
}
