/*
 * Converts the createListing mutation response between JSON and model objects. Data reads
 * createListing, CreateListing reads listing, and Listing reads five scalar fields. Each level
 * passes control to the next through obj(), which opens and closes the nested JSON object around
 * the inner adapter. No level rewinds, so none of them asks for a buffered object. toJson walks
 * the same chain and writes each field in a fixed order.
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
import nz.co.fenrevel.koru.CreateListingMutation

public object CreateListingMutation_ResponseAdapter {
  @Instrumented
  public object CreateListing :
      Adapter<CreateListingMutation.CreateListing> {
    private val RESPONSE_NAMES: List<String> = listOf("listing")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CreateListingMutation.CreateListing {
      var listing: CreateListingMutation.Listing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because Listing reads its object once and never rewinds.
          0 -> listing =
              CreateListingMutation_ResponseAdapter.Listing.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response that lacks listing or has it as null never builds a
      // CreateListing.
      return CreateListingMutation.CreateListing(
        listing = listing ?: missingField(reader, "listing")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateListingMutation.CreateListing,
    ) {
      writer.name("listing")
      CreateListingMutation_ResponseAdapter.Listing.obj().toJson(writer, customScalarAdapters,
          value.listing)
    }
  }

  @Instrumented
  public object Data : Adapter<CreateListingMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("createListing")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateListingMutation.Data {
      var createListing: CreateListingMutation.CreateListing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createListing =
              CreateListingMutation_ResponseAdapter.CreateListing.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateListingMutation.Data(
        createListing = createListing ?: missingField(reader, "createListing")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateListingMutation.Data,
    ) {
      writer.name("createListing")
      CreateListingMutation_ResponseAdapter.CreateListing.obj().toJson(writer,
          customScalarAdapters, value.createListing)
    }
  }

  @Instrumented
  public object Listing :
      Adapter<CreateListingMutation.Listing> {
    /**
     * Each position is the index that selectName returns and that the when branches below test, so
     * the list and the branches must change together. For example, organizationId is index 3 and
     * lands in organizationId only because branch 3 assigns it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "lister", "koruId", "organizationId",
        "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateListingMutation.Listing {
      var id: String? = null
      var lister: String? = null
      var koruId: String? = null
      var organizationId: String? = null
      var __typename: String? = null
      while (true) {
        // A key that appears twice keeps its later value, because each branch simply overwrites
        // its variable.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lister = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> koruId = StringAdapter.fromJson(reader, customScalarAdapters)
          // organizationId uses the nullable adapter, so a JSON null is accepted. The other four
          // fields use StringAdapter and expect a string.
          3 -> organizationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any required field still null after the loop makes missingField throw. The checks run in
      // argument order, so with both id and lister absent the error names id. organizationId alone
      // may stay null and is passed through as it is.
      return CreateListingMutation.Listing(
        id = id ?: missingField(reader, "id"),
        lister = lister ?: missingField(reader, "lister"),
        koruId = koruId ?: missingField(reader, "koruId"),
        organizationId = organizationId,
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateListingMutation.Listing,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lister")
      StringAdapter.toJson(writer, customScalarAdapters, value.lister)
      writer.name("koruId")
      StringAdapter.toJson(writer, customScalarAdapters, value.koruId)
      writer.name("organizationId")
      // A null organizationId is written as a JSON null rather than left out, so the written
      // object always has all five keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
