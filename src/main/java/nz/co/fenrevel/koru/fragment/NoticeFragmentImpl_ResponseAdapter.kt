/*
 * Converts NoticeFragment values to and from Apollo JSON, with one adapter object per class. The
 * top-level adapter reads and writes the nine notice fields and hands the nested icon and
 * learnMoreComponent objects to the Icon and LearnMoreComponent adapters through obj().nullable().
 * LearnMoreComponent reads __typename first. When the type matches, it rewinds and reads the same
 * object again as a ServiceFeeLearnMoreFragment, which relies on the buffered obj(true) wrapper
 * the parent uses.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.NoticeId
import nz.co.fenrevel.koru.type.NoticeStyle
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.NoticeId_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.NoticeStyle_ResponseAdapter

object NoticeFragmentImpl_ResponseAdapter {
  @Instrumented
  object NoticeFragment : Adapter<nz.co.fenrevel.koru.fragment.NoticeFragment> {
    /**
     * Order matters here, because selectName returns a position in this list and the indices 0–8
     * in fromJson's when branches must match it.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "style",
      "icon",
      "title",
      "subTitle",
      "message",
      "linkText",
      "linkUrl",
      "learnMoreComponent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.NoticeFragment {
      // Every field starts null, so a key absent from the JSON leaves it null, and the return step
      // decides whether that is allowed.
      var _id: NoticeId? = null
      var _style: NoticeStyle? = null
      var _icon: nz.co.fenrevel.koru.fragment.NoticeFragment.Icon? = null
      var _title: String? = null
      var _subTitle: String? = null
      var _message: String? = null
      var _linkText: String? = null
      var _linkUrl: URI? = null
      var _learnMoreComponent: nz.co.fenrevel.koru.fragment.NoticeFragment.LearnMoreComponent? = null
      // Any selectName result outside 0–8 reaches else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NoticeId_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _style = NoticeStyle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested JSON object with the Icon adapter, and nullable() turns a JSON
          // null into a null icon without calling Icon.fromJson.
          2 -> _icon = Icon.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _subTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _linkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _linkUrl = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) asks for a buffered object, which lets LearnMoreComponent.fromJson rewind
          // and read the same object a second time.
          8 -> _learnMoreComponent =
              LearnMoreComponent.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id and style are required, so if either was never read, missingField throws instead of a
      // fragment being built; the other seven fields may stay null.
      return nz.co.fenrevel.koru.fragment.NoticeFragment(
        id = _id ?: missingField(reader, "id"),
        style = _style ?: missingField(reader, "style"),
        icon = _icon,
        title = _title,
        subTitle = _subTitle,
        message = _message,
        linkText = _linkText,
        linkUrl = _linkUrl,
        learnMoreComponent = _learnMoreComponent
      )
    }

    /**
     * Writes all nine keys in the order of RESPONSE_NAMES, and null optional values go through
     * nullable() adapters, so they are written as JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.NoticeFragment
    ) {
      writer.name("id")
      NoticeId_ResponseAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("style")
      NoticeStyle_ResponseAdapter.toJson(writer, customScalarAdapters, value.style)
      writer.name("icon")
      Icon.obj().nullable().toJson(writer, customScalarAdapters,
          value.icon)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("linkText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkText)
      writer.name("linkUrl")
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.linkUrl)
      writer.name("learnMoreComponent")
      LearnMoreComponent.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.learnMoreComponent)
    }
  }

  @Instrumented
  object Icon : Adapter<nz.co.fenrevel.koru.fragment.NoticeFragment.Icon> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "iconType",
      "iconUri"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.NoticeFragment.Icon {
      var _iconType: IconType? = null
      var _iconUri: URI? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _iconType = IconType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _iconUri = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only iconType is required: a missing iconUri leaves the URI null, while a missing iconType
      // makes missingField throw.
      return nz.co.fenrevel.koru.fragment.NoticeFragment.Icon(
        iconType = _iconType ?: missingField(reader, "iconType"),
        iconUri = _iconUri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.NoticeFragment.Icon
    ) {
      // There is no beginObject or endObject here, because the obj() wrapper used by the parent
      // adapter opens and closes the object around these two fields.
      writer.name("iconType")
      IconType_ResponseAdapter.toJson(writer, customScalarAdapters, value.iconType)
      writer.name("iconUri")
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.iconUri)
    }
  }

  @Instrumented
  object LearnMoreComponent : Adapter<nz.co.fenrevel.koru.fragment.NoticeFragment.LearnMoreComponent>
      {
    /**
     * Only __typename is matched directly, and the fragment's own fields are left to the fragment
     * adapter after the rewind below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.NoticeFragment.LearnMoreComponent {
      var __typename: String? = null
      var _serviceFeeLearnMoreFragment: ServiceFeeLearnMoreFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException if the object had no __typename, since the type decision
      // below needs it.
      check(__typename != null) {
        "__typename was not found"
      }
      // evaluate decides whether __typename names ServiceFeeLearnMoreComponent under these
      // variables and deferred identifiers. For example, a __typename of
      // ServiceFeeLearnMoreComponent fills serviceFeeLearnMoreFragment, while any other type name
      // leaves it null.
      if (possibleTypes("ServiceFeeLearnMoreComponent").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Moves the reader back to the start of this object, so the fragment adapter sees every
        // field, including those passed while looking for __typename.
        reader.rewind()
        _serviceFeeLearnMoreFragment =
            ServiceFeeLearnMoreFragmentImpl_ResponseAdapter.ServiceFeeLearnMoreFragment.fromJson(reader,
            customScalarAdapters)
      }

      // The check above guarantees that __typename is non-null here, so !! does not throw.
      return nz.co.fenrevel.koru.fragment.NoticeFragment.LearnMoreComponent(
        __typename = __typename!!,
        serviceFeeLearnMoreFragment = _serviceFeeLearnMoreFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.NoticeFragment.LearnMoreComponent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object after __typename, with no key of
      // their own, in the same way fromJson read them from that object.
      if (value.serviceFeeLearnMoreFragment != null) {
        ServiceFeeLearnMoreFragmentImpl_ResponseAdapter.ServiceFeeLearnMoreFragment.toJson(writer,
            customScalarAdapters, value.serviceFeeLearnMoreFragment)
      }
    }
  }
}
