/*
 * Parses and serializes the edit-listing mutation response through three nested adapters. Data
 * reads "editListing", EditListing reads "listing", and Listing reads the listing's scalar fields.
 * Each level wraps the next with obj(), which opens and closes the nested JSON object around the
 * inner adapter's key loop. Every field except organizationId is required and throws through
 * missingField when absent. A partial response therefore fails at the first missing field checked
 * rather than yielding a half-filled model.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUIEditListingMutation

public object KoruSDUIEditListingMutation_ResponseAdapter {
  @Instrumented
  public object Data : Adapter<KoruSDUIEditListingMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("editListing")

    /**
     * Returns once selectName finds no more keys from RESPONSE_NAMES. The whole nested object is
     * consumed inside the EditListing call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSDUIEditListingMutation.Data {
      var _editListing: KoruSDUIEditListingMutation.EditListing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _editListing =
              KoruSDUIEditListingMutation_ResponseAdapter.EditListing.obj().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return KoruSDUIEditListingMutation.Data(
        editListing = _editListing ?: missingField(reader, "editListing")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruSDUIEditListingMutation.Data,
    ) {
      writer.name("editListing")
      KoruSDUIEditListingMutation_ResponseAdapter.EditListing.obj().toJson(writer,
          customScalarAdapters, value.editListing)
    }
  }

  @Instrumented
  public object EditListing :
      Adapter<KoruSDUIEditListingMutation.EditListing> {
    private val RESPONSE_NAMES: List<String> = listOf("listing")

    /**
     * Follows the same pattern one level down: the "listing" object is required and is read by
     * Listing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruSDUIEditListingMutation.EditListing {
      var _listing: KoruSDUIEditListingMutation.Listing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listing =
              KoruSDUIEditListingMutation_ResponseAdapter.Listing.obj().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return KoruSDUIEditListingMutation.EditListing(
        listing = _listing ?: missingField(reader, "listing")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruSDUIEditListingMutation.EditListing,
    ) {
      writer.name("listing")
      KoruSDUIEditListingMutation_ResponseAdapter.Listing.obj().toJson(writer,
          customScalarAdapters, value.listing)
    }
  }

  @Instrumented
  public object Listing : Adapter<KoruSDUIEditListingMutation.Listing> {
    /**
     * Order matters here. selectName returns a key's position in this list, and the when branches
     * below depend on it; for example, "koruId" is index 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "lister", "koruId", "organizationId",
        "__typename")

    /**
     * Keys may arrive in any order. Each branch stores its value in a local, and the object is
     * built only after the loop, so the key order in the JSON does not change the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSDUIEditListingMutation.Listing {
      var _id: String? = null
      var _lister: String? = null
      var _koruId: String? = null
      var _organizationId: String? = null
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lister = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _koruId = StringAdapter.fromJson(reader, customScalarAdapters)
          // organizationId is the only nullable field. It is read with NullableStringAdapter,
          // which accepts a JSON null.
          3 -> _organizationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required checks run in argument order, so a response missing both id and lister
      // reports "id".
      return KoruSDUIEditListingMutation.Listing(
        id = _id ?: missingField(reader, "id"),
        lister = _lister ?: missingField(reader, "lister"),
        koruId = _koruId ?: missingField(reader, "koruId"),
        organizationId = _organizationId,
        __typename = _typename ?: missingField(reader, "__typename")
      )
    }

    /**
     * Writes the fields in the same fixed order as RESPONSE_NAMES. The surrounding braces come
     * from the obj() wrapper used by EditListing.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruSDUIEditListingMutation.Listing,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lister")
      StringAdapter.toJson(writer, customScalarAdapters, value.lister)
      writer.name("koruId")
      StringAdapter.toJson(writer, customScalarAdapters, value.koruId)
      // This key is written even when the value is null, so the serialized object always contains
      // organizationId.
      writer.name("organizationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.organizationId)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
