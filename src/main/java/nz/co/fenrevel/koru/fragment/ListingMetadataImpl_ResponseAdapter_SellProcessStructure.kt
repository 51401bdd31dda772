package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.SellProcessMobilePage
import nz.co.fenrevel.koru.type.adapter.SellProcessMobilePage_ResponseAdapter

/**
 * Adapter for one sell-process structure; every field is required, including the text fields.
 */
@Instrumented
object `ListingMetadataImpl_ResponseAdapter$SellProcessStructure` : Adapter<ListingMetadata.SellProcessStructure> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "header",
      "footer",
      "blurb",
      "page",
      "items"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingMetadata.SellProcessStructure {
    var id: String? = null
    var title: String? = null
    var header: String? = null
    var footer: String? = null
    var blurb: String? = null
    var page: SellProcessMobilePage? = null
    var items: List<ListingMetadata.Item>? = null
    while (true) {
      // The returned index follows RESPONSE_NAMES order, so a name inserted into that list means
      // renumbering these branches.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> footer = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> blurb = StringAdapter.fromJson(reader, customScalarAdapters)
        // page is an enum read by its own adapter; how it treats unknown values is up to that
        // adapter.
        5 -> page = SellProcessMobilePage_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // Each item is read as a composite object; an empty array is a valid result.
        6 -> items = `ListingMetadataImpl_ResponseAdapter$Item`.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Checked in field order, so the error names the first missing field, id before title and so
    // on.
    if (id == null) missingField(reader, "id")
    if (title == null) missingField(reader, "title")
    if (header == null) missingField(reader, "header")
    if (footer == null) missingField(reader, "footer")
    if (blurb == null) missingField(reader, "blurb")
    // A page the enum adapter returns as null fails here as missing.
    if (page == null) missingField(reader, "page")
    if (items == null) missingField(reader, "items")

    return ListingMetadata.SellProcessStructure(
      id = id,
      title = title,
      header = header,
      footer = footer,
      blurb = blurb,
      page = page,
      items = items
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingMetadata.SellProcessStructure) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("header")
    StringAdapter.toJson(writer, customScalarAdapters, value.header)

    writer.name("footer")
    StringAdapter.toJson(writer, customScalarAdapters, value.footer)

    writer.name("blurb")
    StringAdapter.toJson(writer, customScalarAdapters, value.blurb)

    writer.name("page")
    // No nullable() wrapper, because page can never be null after fromJson.
    SellProcessMobilePage_ResponseAdapter.toJson(writer, customScalarAdapters, value.page)

    writer.name("items")
    `ListingMetadataImpl_ResponseAdapter$Item`.obj(true).list().toJson(writer, customScalarAdapters, value.items)
  }
}
