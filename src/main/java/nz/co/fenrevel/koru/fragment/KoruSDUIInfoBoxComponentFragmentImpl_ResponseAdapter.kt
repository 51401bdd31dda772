/*
 * Converts the info box component fragment to and from GraphQL JSON. The top-level adapter reads
 * each known key by its position in a name list and builds the data class, passing the content
 * list and the learn more link to the nested Content and LearnMoreLink adapters. Those nested
 * adapters read __typename, rewind the buffered object and hand the whole object to another
 * fragment's adapter, so both parts come from the same JSON object.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.InfoBoxActionType
import nz.co.fenrevel.koru.type.InfoBoxType
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.InfoBoxActionType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.InfoBoxType_ResponseAdapter

@Instrumented
object KoruSDUIInfoBoxComponentFragmentImpl_ResponseAdapter {

  @Instrumented
  object KoruSDUIInfoBoxComponentFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIInfoBoxComponentFragment> {
    /**
     * The index of each name here is what selectName returns in fromJson, so reordering this list
     * without changing the when branches would assign values to the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "header",
        "iconType",
        "content",
        "infoBoxActionType",
        "infoBoxType",
        "learnMoreLink"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIInfoBoxComponentFragment {
      // Every field starts null so an absent key stays null; only id is required when the object
      // is built.
      var id: String? = null
      var header: String? = null
      var iconType: IconType? = null
      var content: List<nz.co.fenrevel.koru.fragment.KoruSDUIInfoBoxComponentFragment.Content>? = null
      var infoBoxActionType: InfoBoxActionType? = null
      var infoBoxType: InfoBoxType? = null
      var learnMoreLink: nz.co.fenrevel.koru.fragment.KoruSDUIInfoBoxComponentFragment.LearnMoreLink? = null
      // Loops once per matched key; any selectName result other than 0 to 6 ends the loop and the
      // object is treated as fully read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> iconType = IconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so that Content.fromJson can rewind it; the outer
          // nullable lets the whole list be JSON null, while the elements themselves are not
          // wrapped in nullable.
          3 -> content = KoruSDUIInfoBoxComponentFragmentImpl_ResponseAdapter.Content.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> infoBoxActionType = InfoBoxActionType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> infoBoxType = InfoBoxType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Wrapped in the same buffered way as content, because LearnMoreLink.fromJson also
          // rewinds.
          6 -> learnMoreLink = KoruSDUIInfoBoxComponentFragmentImpl_ResponseAdapter.LearnMoreLink.obj(true)
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so a response without id stops here instead of producing a
      // fragment with a null id.
      return nz.co.fenrevel.koru.fragment.KoruSDUIInfoBoxComponentFragment(
              id = id ?: missingField(reader, "id"),
              header = header,
              iconType = iconType,
              content = content,
              infoBoxActionType = infoBoxActionType,
              infoBoxType = infoBoxType,
              learnMoreLink = learnMoreLink
          )
    }

    /**
     * Writes the keys in the same order as RESPONSE_NAMES, each value through the same adapter
     * chain that reads it, so the output can be fed back to fromJson; null optional fields are
     * written as JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIInfoBoxComponentFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("iconType")
      IconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.iconType)
      writer.name("content")
      // Must use the same obj(true).list().nullable() chain as fromJson so the list shape written
      // matches the one read.
      KoruSDUIInfoBoxComponentFragmentImpl_ResponseAdapter.Content.obj(true).list().nullable()
          .toJson(writer, customScalarAdapters, value.content)
      writer.name("infoBoxActionType")
      InfoBoxActionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.infoBoxActionType)
      writer.name("infoBoxType")
      InfoBoxType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.infoBoxType)
      writer.name("learnMoreLink")
      KoruSDUIInfoBoxComponentFragmentImpl_ResponseAdapter.LearnMoreLink.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.learnMoreLink)
    }
  }

  /**
   * Adapter for one content element, whose fields belong to the info item fragment; __typename is
   * read here as well.
   */
  @Instrumented
  object Content : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIInfoBoxComponentFragment.Content> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIInfoBoxComponentFragment.Content {
      var __typename: String? = null
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the embedded fragment adapter reads the same object
      reader.rewind()
      // This works only because the caller wrapped the element with obj(true); the info item
      // adapter then reads the same object again from its start.
      val koruSDUIInfoItemFragment =
          KoruSDUIInfoItemFragmentImpl_ResponseAdapter.KoruSDUIInfoItemFragment.fromJson(reader,
              customScalarAdapters)

      // A missing __typename still ends parsing through missingField, even though the fragment
      // adapter has already run.
      return nz.co.fenrevel.koru.fragment.KoruSDUIInfoBoxComponentFragment.Content(
              __typename = __typename ?: missingField(reader, "__typename"),
              koruSDUIInfoItemFragment = koruSDUIInfoItemFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIInfoBoxComponentFragment.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject here, because the obj wrapper opens the object; the fragment
      // adapter writes its fields into it right after __typename.
      KoruSDUIInfoItemFragmentImpl_ResponseAdapter.KoruSDUIInfoItemFragment.toJson(writer,
          customScalarAdapters, value.koruSDUIInfoItemFragment)
    }
  }

  /**
   * Mirrors Content for the learn more link, passing the object to the information link component
   * fragment's adapter, and it needs the same buffered reader.
   */
  @Instrumented
  object LearnMoreLink :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIInfoBoxComponentFragment.LearnMoreLink> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIInfoBoxComponentFragment.LearnMoreLink {
      var __typename: String? = null
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the embedded fragment adapter reads the same object
      reader.rewind()
      val koruSDUIInformationLinkComponentFragment =
          KoruSDUIInformationLinkComponentFragmentImpl_ResponseAdapter.KoruSDUIInformationLinkComponentFragment
              .fromJson(reader, customScalarAdapters)

      return nz.co.fenrevel.koru.fragment.KoruSDUIInfoBoxComponentFragment.LearnMoreLink(
              __typename = __typename ?: missingField(reader, "__typename"),
              koruSDUIInformationLinkComponentFragment = koruSDUIInformationLinkComponentFragment
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIInfoBoxComponentFragment.LearnMoreLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the link fragment's fields into the object that the obj wrapper has already opened.
      KoruSDUIInformationLinkComponentFragmentImpl_ResponseAdapter.KoruSDUIInformationLinkComponentFragment
          .toJson(writer, customScalarAdapters, value.koruSDUIInformationLinkComponentFragment)
    }
  }
}
