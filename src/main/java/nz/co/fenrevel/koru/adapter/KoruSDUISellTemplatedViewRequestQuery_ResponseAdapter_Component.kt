package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUISellTemplatedViewRequestQuery.Component
import nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent
import nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponentImpl_ResponseAdapter_KoruSDUISellProcessStepComponent

@Instrumented
public object KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter_Component : Adapter<Component> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Component {
    var _koruSDUISellProcessStepComponent: KoruSDUISellProcessStepComponent? = null
    var __typename: String? = null
    while(true) {
      // Only "__typename" is matched here; any other key ends the loop, and the fragment fields
      // are read afterwards by rewinding.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A polymorphic object cannot be mapped without its type name, so its absence throws an
    // IllegalStateException instead of yielding a partial Component.
    check(__typename != null) {
      "__typename was not found"
    }
    // The fragment is read only when the type is SellProcessStepComponent and not excluded by a
    // false variable or a pending deferred fragment; otherwise the fragment field stays null.
    if (evaluate(possibleTypes("SellProcessStepComponent"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Rewinding returns the reader to the start of this object so the fragment adapter sees
      // every field, including those skipped above.
      reader.rewind()
      _koruSDUISellProcessStepComponent = KoruSDUISellProcessStepComponentImpl_ResponseAdapter_KoruSDUISellProcessStepComponent.fromJson(reader, customScalarAdapters)
    }
    return Component(
      __typename = __typename!!,
      koruSDUISellProcessStepComponent = _koruSDUISellProcessStepComponent
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Component) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields are written into the same object as "__typename", not nested under a
    // key.
    if (value.koruSDUISellProcessStepComponent != null) {
      KoruSDUISellProcessStepComponentImpl_ResponseAdapter_KoruSDUISellProcessStepComponent.toJson(writer, customScalarAdapters, value.koruSDUISellProcessStepComponent)
    }
  }
}
