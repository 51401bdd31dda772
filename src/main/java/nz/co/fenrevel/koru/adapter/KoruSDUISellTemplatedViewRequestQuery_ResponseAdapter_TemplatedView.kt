package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUISellTemplatedViewRequestQuery.OnMobileListingFlowTemplate
import nz.co.fenrevel.koru.KoruSDUISellTemplatedViewRequestQuery.TemplatedView

@Instrumented
public object KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter_TemplatedView :
    Adapter<TemplatedView> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplatedView {
    var _onMobileListingFlowTemplate: OnMobileListingFlowTemplate? = null
    var __typename: String? = null
    // Only "__typename" is matched; the remaining fields are read later by the template adapter
    // after a rewind.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a type name the template match below cannot be decided, so reading fails at this
    // point.
    check(__typename != null) {
      "__typename was not found"
    }
    // The template fields are parsed only for MobileListingFlowTemplate; any other type gives a
    // TemplatedView with a null template.
    if (evaluate(possibleTypes("MobileListingFlowTemplate"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Rewinding lets the template adapter read this same object from its beginning.
      reader.rewind()
      _onMobileListingFlowTemplate = KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter_OnMobileListingFlowTemplate.fromJson(reader, customScalarAdapters)
    }
    return TemplatedView(
      __typename = __typename!!,
      onMobileListingFlowTemplate = _onMobileListingFlowTemplate
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplatedView) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // A null template writes only "__typename", which is the shape read back above for other
    // types.
    if (value.onMobileListingFlowTemplate != null) {
      KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter_OnMobileListingFlowTemplate.toJson(writer, customScalarAdapters, value.onMobileListingFlowTemplate)
    }
  }
}
