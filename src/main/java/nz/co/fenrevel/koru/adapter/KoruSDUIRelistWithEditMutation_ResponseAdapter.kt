/*
 * Converts the response of KoruSDUIRelistWithEditMutation between JSON and three nested classes:
 * Data holds relistWithEdits, which holds a listing whose fields are read by Listing. Each
 * fromJson loops over the field names it knows and keeps the values it finds. It then builds its
 * object, throwing through missingField when a required field is absent. Each toJson writes the
 * same fields in a fixed order and passes nested objects down the same Data to RelistWithEdits to
 * Listing path.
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
import nz.co.fenrevel.koru.KoruSDUIRelistWithEditMutation
import java.io.IOException

@Instrumented
public object KoruSDUIRelistWithEditMutation_ResponseAdapter {
  @Instrumented
  public object Data : Adapter<KoruSDUIRelistWithEditMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("relistWithEdits")

    @Throws(IOException::class)
    override public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): KoruSDUIRelistWithEditMutation.Data {
      var relistWithEdits: KoruSDUIRelistWithEditMutation.RelistWithEdits? = null
      // Each pass asks selectName for the next known field; index 0 means relistWithEdits, and any
      // other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> relistWithEdits = RelistWithEdits.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // relistWithEdits is required here, so a response without it fails rather than yielding a
      // null.
      return KoruSDUIRelistWithEditMutation.Data(
        relistWithEdits = relistWithEdits ?: missingField(reader, "relistWithEdits")
      )
    }

    @Throws(IOException::class)
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruSDUIRelistWithEditMutation.Data,
    ): Unit {
      writer.name("relistWithEdits")
      RelistWithEdits.obj().toJson(writer, customScalarAdapters,
          value.relistWithEdits)
    }
  }

  @Instrumented
  public object RelistWithEdits : Adapter<KoruSDUIRelistWithEditMutation.RelistWithEdits> {
    private val RESPONSE_NAMES: List<String> = listOf("listing")

    @Throws(IOException::class)
    override public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): KoruSDUIRelistWithEditMutation.RelistWithEdits {
      var listing: KoruSDUIRelistWithEditMutation.Listing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listing = Listing.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return KoruSDUIRelistWithEditMutation.RelistWithEdits(
        listing = listing ?: missingField(reader, "listing")
      )
    }

    @Throws(IOException::class)
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruSDUIRelistWithEditMutation.RelistWithEdits,
    ): Unit {
      writer.name("listing")
      Listing.obj().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  @Instrumented
  public object Listing : Adapter<KoruSDUIRelistWithEditMutation.Listing> {
    /**
     * The index selectName returns is the position in this list, so the order here must match the
     * branches of the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "lister", "koruId", "organizationId",
        "__typename")

    @Throws(IOException::class)
    override public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): KoruSDUIRelistWithEditMutation.Listing {
      var id: String? = null
      var lister: String? = null
      var koruId: String? = null
      var organizationId: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lister = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> koruId = StringAdapter.fromJson(reader, customScalarAdapters)
          // organizationId is the only optional field: NullableStringAdapter accepts a JSON null,
          // and an absent field also leaves it null.
          3 -> organizationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example {"id":"a","lister":"b","koruId":"c","__typename":"Listing"} builds a Listing
      // with organizationId null, while dropping id throws through missingField.
      return KoruSDUIRelistWithEditMutation.Listing(
        id = id ?: missingField(reader, "id"),
        lister = lister ?: missingField(reader, "lister"),
        koruId = koruId ?: missingField(reader, "koruId"),
        organizationId = organizationId,
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    @Throws(IOException::class)
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruSDUIRelistWithEditMutation.Listing,
    ): Unit {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lister")
      StringAdapter.toJson(writer, customScalarAdapters, value.lister)
      writer.name("koruId")
      StringAdapter.toJson(writer, customScalarAdapters, value.koruId)
      writer.name("organizationId")
      // A null organizationId is still written under its name as a JSON null, so the written
      // object always has all five keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
