/*
 * Converts between JSON and the KoruSDUISellProcessStepComponent model and its nested Component
 * and FeeSummaryComponent types, using Apollo's Adapter interface. The top-level adapter reads its
 * string fields by name. It hands each "components" element to Component and "feeSummaryComponent"
 * to FeeSummaryComponent, then reports any required field still unset. The nested adapters read
 * only __typename, rewind the reader, and let fragment adapters parse the same object again from
 * its start. On output, fields are written in a fixed order, and the nested adapters' fragment
 * fields go into the same JSON object.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented

object KoruSDUISellProcessStepComponentImpl_ResponseAdapter {
  @Instrumented
  object KoruSDUISellProcessStepComponent : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent> {
    /**
     * selectName returns an index into this list, so the when branches 0 to 5 in fromJson must
     * stay in the same order as these names.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "header",
      "blurb",
      "components",
      "feeSummaryComponent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent {
      var id: String? = null
      var title: String? = null
      var header: String? = null
      var blurb: String? = null
      var components: List<nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent.Component>? = null
      var feeSummaryComponent: nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent.FeeSummaryComponent? = null
      // Any index other than 0 to 5 from selectName breaks out of the loop, so reading stops at
      // the first name not handled here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> blurb = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element object, which lets the Component adapter call
          // reader.rewind() and parse that element more than once.
          4 -> components = Component.obj(true).list().fromJson(reader, customScalarAdapters)
          // This is the only field wrapped in nullable(), and it gets no missingField check below,
          // so an absent or null value leaves it null.
          5 -> feeSummaryComponent =
              FeeSummaryComponent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField is used here as a value of the field's type, so it ends parsing with an error
      // instead of returning; each required field still null after the loop reaches it.
      if (id == null) {
        id = missingField(reader, "id")
      }
      if (title == null) {
        title = missingField(reader, "title")
      }
      if (header == null) {
        header = missingField(reader, "header")
      }
      if (blurb == null) {
        blurb = missingField(reader, "blurb")
      }
      if (components == null) {
        components = missingField(reader, "components")
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent(
        id = id,
        title = title,
        header = header,
        blurb = blurb,
        components = components,
        feeSummaryComponent = feeSummaryComponent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent,
    ) {
      // There is no beginObject or endObject call here, so the caller must already have the writer
      // positioned inside an open object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("blurb")
      StringAdapter.toJson(writer, customScalarAdapters, value.blurb)
      writer.name("components")
      Component.obj(true).list().toJson(writer,
          customScalarAdapters, value.components)
      writer.name("feeSummaryComponent")
      // A null feeSummaryComponent is written through nullable() rather than skipped, so the key
      // is always emitted.
      FeeSummaryComponent.obj(true).nullable().toJson(writer, customScalarAdapters, value.feeSummaryComponent)
    }
  }

  @Instrumented
  object Component : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent.Component> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent.Component {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other fields in this file, a missing __typename fails through check(), which
      // throws IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }
      var koruSDUISectionGroupComponentFragment: KoruSDUISectionGroupComponentFragment? = null
      // The section group fragment is parsed only when __typename matches the possible type under
      // the current false variables and deferred fragment identifiers. For example,
      // "SectionGroupComponent" yields a fragment, while any other typename leaves it null.
      if (possibleTypes("SectionGroupComponent").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        // Rewinding returns to the start of the buffered object, so the fragment adapter reads
        // every field, including __typename, from the beginning.
        reader.rewind()
        koruSDUISectionGroupComponentFragment =
            KoruSDUISectionGroupComponentFragmentImpl_ResponseAdapter.KoruSDUISectionGroupComponentFragment.fromJson(reader, customScalarAdapters)
      }
      // This second rewind is needed because the previous step may have consumed the object. The
      // all-components fragment is parsed for every typename.
      reader.rewind()
      val koruSDUIAllComponentsFragment =
          KoruSDUIAllComponentsFragmentImpl_ResponseAdapter.KoruSDUIAllComponentsFragment.fromJson(reader, customScalarAdapters)
      return nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent.Component(
        __typename = __typename,
        koruSDUISectionGroupComponentFragment = koruSDUISectionGroupComponentFragment,
        koruSDUIAllComponentsFragment = koruSDUIAllComponentsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent.Component,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Matching fromJson, the section group fragment's fields are written only when that fragment
      // was parsed.
      if (value.koruSDUISectionGroupComponentFragment != null) {
        KoruSDUISectionGroupComponentFragmentImpl_ResponseAdapter.KoruSDUISectionGroupComponentFragment.toJson(writer, customScalarAdapters, value.koruSDUISectionGroupComponentFragment)
      }
      // The all-components fragment is written unconditionally, into the same object after
      // __typename.
      KoruSDUIAllComponentsFragmentImpl_ResponseAdapter.KoruSDUIAllComponentsFragment.toJson(writer, customScalarAdapters, value.koruSDUIAllComponentsFragment)
    }
  }

  @Instrumented
  object FeeSummaryComponent : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent.FeeSummaryComponent> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent.FeeSummaryComponent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fee summary fragment is parsed on every call, before __typename is checked.
      reader.rewind()
      val koruSDUIFeeSummaryComponentFragment =
          KoruSDUIFeeSummaryComponentFragmentImpl_ResponseAdapter.KoruSDUIFeeSummaryComponentFragment.fromJson(reader, customScalarAdapters)
      // Because this check runs after the fragment parse, an error from that parse is raised
      // before a missing __typename is reported.
      if (__typename == null) {
        __typename = missingField(reader, "__typename")
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent.FeeSummaryComponent(
        __typename = __typename,
        koruSDUIFeeSummaryComponentFragment = koruSDUIFeeSummaryComponentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent.FeeSummaryComponent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same object, after __typename.
      KoruSDUIFeeSummaryComponentFragmentImpl_ResponseAdapter.KoruSDUIFeeSummaryComponentFragment.toJson(writer, customScalarAdapters, value.koruSDUIFeeSummaryComponentFragment)
    }
  }
}
