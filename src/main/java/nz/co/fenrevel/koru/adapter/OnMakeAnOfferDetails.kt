package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.GetListingQuery

object OnMakeAnOfferDetails : Adapter<GetListingQuery.OnMakeAnOfferDetails> {
    /**
     * Order matters: selectName returns the index into this list, and the when branches below are
     * keyed on those indexes.
     */
    private val RESPONSE_NAMES = listOf("newOffer", "activeOffer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.OnMakeAnOfferDetails {
        var newOffer: GetListingQuery.NewOffer? = null
        var activeOffer: GetListingQuery.ActiveOffer? = null
        // Loop ends when selectName returns an index outside 0..1, which falls to the else branch;
        // both fields stay null if absent.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> newOffer = GetListingQuery_ResponseAdapter.NewOffer.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> activeOffer = GetListingQuery_ResponseAdapter.ActiveOffer.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetListingQuery.OnMakeAnOfferDetails(
                newOffer = newOffer,
                activeOffer = activeOffer
        )
    }

    /**
     * Every field is written even when null, so a round trip keeps explicit nulls rather than
     * dropping keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.OnMakeAnOfferDetails) {
        writer.name("newOffer")
        GetListingQuery_ResponseAdapter.NewOffer.obj().nullable().toJson(writer, customScalarAdapters, value.newOffer)
        writer.name("activeOffer")
        GetListingQuery_ResponseAdapter.ActiveOffer.obj().nullable().toJson(writer, customScalarAdapters, value.activeOffer)
    }
}
