package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUISellTemplatedViewRequestQuery.Component
import nz.co.fenrevel.koru.KoruSDUISellTemplatedViewRequestQuery.OnMobileListingFlowTemplate

@Instrumented
public object KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter_OnMobileListingFlowTemplate :
    Adapter<OnMobileListingFlowTemplate> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "viewName",
    "templateName",
    "isValid",
    "components"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnMobileListingFlowTemplate {
    var _viewName: String? = null
    var _templateName: String? = null
    var _isValid: Boolean? = null
    var _components: List<Component>? = null
    // Keys may arrive in any order; each index matches its position in RESPONSE_NAMES, so
    // reordering that list changes which adapter reads which value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _viewName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _templateName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each element, which the rewind inside the Component adapter depends
        // on.
        3 -> _components = KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter_Component.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required; whichever is absent first raises missingField naming that
    // field.
    return OnMobileListingFlowTemplate(
      viewName = _viewName ?: missingField(reader, "viewName"),
      templateName = _templateName ?: missingField(reader, "templateName"),
      isValid = _isValid ?: missingField(reader, "isValid"),
      components = _components ?: missingField(reader, "components")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnMobileListingFlowTemplate) {
    writer.name("viewName")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewName)

    writer.name("templateName")
    StringAdapter.toJson(writer, customScalarAdapters, value.templateName)

    writer.name("isValid")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)

    writer.name("components")
    KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter_Component.obj(true).list().toJson(writer, customScalarAdapters, value.components)
  }
}
