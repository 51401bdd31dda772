/*
 * Converts the compact buyer protection details and their nested icon between JSON responses and
 * Kotlin models. The outer adapter reads and writes four optional fields and hands the icon to the
 * Icon adapter. That adapter is wrapped by obj() so it runs inside its own JSON object, and by
 * nullable() so a JSON null icon stays null. Within the icon, iconType is required while iconUri
 * is optional.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter
import java.net.URI

@Instrumented
object BuyerProtectionDetailsCompactFragmentImpl_ResponseAdapter {
  @Instrumented
  object BuyerProtectionDetailsCompactFragment :
      Adapter<nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCompactFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("linkText", "linkTextPrefix", "linkUrl", "icon")


    /**
     * Fields missing from the input stay null; with no "icon" key the result has icon = null and
     * the Icon adapter is never reached.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCompactFragment {
      var linkText: String? = null
      var linkTextPrefix: String? = null
      var linkUrl: URI? = null
      var icon: nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCompactFragment.Icon? = null
      while (true) {
        // Indices follow RESPONSE_NAMES, so "icon" yields 3; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> linkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> linkTextPrefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> linkUrl = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj() handles the icon's own start and end of object, since Icon.fromJson reads only
          // the fields.
          3 -> icon = Icon.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCompactFragment(
        linkText = linkText,
        linkTextPrefix = linkTextPrefix,
        linkUrl = linkUrl,
        icon = icon
      )
    }

    /**
     * Like fromJson, writes only the pairs, so the enclosing object must already be open; the
     * nested icon is wrapped in its own object by obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCompactFragment
    ) {
      writer.name("linkText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkText)
      writer.name("linkTextPrefix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkTextPrefix)
      writer.name("linkUrl")
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.linkUrl)
      writer.name("icon")
      Icon.obj().nullable().toJson(writer, customScalarAdapters, value.icon)
    }
  }

  @Instrumented
  object Icon : Adapter<nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCompactFragment.Icon> {
    private val RESPONSE_NAMES: List<String> = listOf("iconType", "iconUri")


    /**
     * iconType is parsed by IconType_ResponseAdapter without a nullable wrapper, so it must be
     * present in every icon object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCompactFragment.Icon {
      var iconType: IconType? = null
      var iconUri: URI? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iconType = IconType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconUri = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCompactFragment.Icon(
        iconType = iconType ?: missingField(reader, "iconType"),
        iconUri = iconUri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCompactFragment.Icon
    ) {
      writer.name("iconType")
      IconType_ResponseAdapter.toJson(writer, customScalarAdapters, value.iconType)
      // A null iconUri is written as JSON null.
      writer.name("iconUri")
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.iconUri)
    }
  }
}
