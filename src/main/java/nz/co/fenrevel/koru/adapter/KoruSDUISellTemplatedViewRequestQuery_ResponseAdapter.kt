/*
 * Maps the templated sell view query response between JSON and its model. The response is a chain
 * of nested objects from templatedViewByParameters to templatedView to a list of components.
 * TemplatedView and Component are polymorphic. Each first reads only __typename, then uses
 * possibleTypes to decide whether to rewind and parse the object again through a type-specific
 * adapter. When the type does not match, that part is left null. Rewinding works because the
 * parents wrap these objects with obj(true), which buffers each one before it is read. On output,
 * the type-specific parts are written only when non-null, into the object that already holds
 * __typename.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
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
import nz.co.fenrevel.koru.KoruSDUISellTemplatedViewRequestQuery
import nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent
import nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponentImpl_ResponseAdapter

public object KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter {
  @Instrumented
  public object Component : Adapter<KoruSDUISellTemplatedViewRequestQuery.Component> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first pass reads only __typename. selectName passes over every other key until the
     * object ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSDUISellTemplatedViewRequestQuery.Component {
      var _koruSDUISellProcessStepComponent: KoruSDUISellProcessStepComponent? = null
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Component without __typename throws IllegalStateException, because no type decision can
      // be made.
      check(__typename != null) {
        "__typename was not found"
      }
      // Only the typename matters in this expression. "SellProcessStepComponent" selects the
      // fragment, and any other value leaves it null, so the component keeps just its __typename.
      if (possibleTypes("SellProcessStepComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the start of the buffered object so the fragment adapter reads all of its
        // keys.
        reader.rewind()
        _koruSDUISellProcessStepComponent = KoruSDUISellProcessStepComponentImpl_ResponseAdapter.KoruSDUISellProcessStepComponent.fromJson(reader, customScalarAdapters)
      }
      return KoruSDUISellTemplatedViewRequestQuery.Component(
        __typename = __typename!!,
        koruSDUISellProcessStepComponent = _koruSDUISellProcessStepComponent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KoruSDUISellTemplatedViewRequestQuery.Component) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Skipping a null fragment means a component of another type serializes to just its
      // __typename.
      if (value.koruSDUISellProcessStepComponent != null) {
        KoruSDUISellProcessStepComponentImpl_ResponseAdapter.KoruSDUISellProcessStepComponent.toJson(writer, customScalarAdapters, value.koruSDUISellProcessStepComponent)
      }
    }
  }

  @Instrumented
  public object Data : Adapter<KoruSDUISellTemplatedViewRequestQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "templatedViewByParameters"
    )

    /**
     * Reads the required templatedViewByParameters object through an unbuffered obj().
     * TemplatedViewByParameters only reads keys forward and never rewinds, so no buffering is
     * needed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSDUISellTemplatedViewRequestQuery.Data {
      var _templatedViewByParameters: KoruSDUISellTemplatedViewRequestQuery.TemplatedViewByParameters? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _templatedViewByParameters = KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter.TemplatedViewByParameters.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return KoruSDUISellTemplatedViewRequestQuery.Data(
        templatedViewByParameters = _templatedViewByParameters ?: missingField(reader, "templatedViewByParameters")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KoruSDUISellTemplatedViewRequestQuery.Data) {
      writer.name("templatedViewByParameters")
      KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter.TemplatedViewByParameters.obj().toJson(writer, customScalarAdapters, value.templatedViewByParameters)
    }
  }

  @Instrumented
  public object OnMobileListingFlowTemplate :
      Adapter<KoruSDUISellTemplatedViewRequestQuery.OnMobileListingFlowTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "viewName",
      "templateName",
      "isValid",
      "components"
    )

    /**
     * Called after TemplatedView has rewound, so it reads the same object. __typename is passed
     * over because it is not in this RESPONSE_NAMES list. There is no obj() wrapper, because the
     * object is already open.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSDUISellTemplatedViewRequestQuery.OnMobileListingFlowTemplate {
      var _viewName: String? = null
      var _templateName: String? = null
      var _isValid: Boolean? = null
      var _components: List<KoruSDUISellTemplatedViewRequestQuery.Component>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _templateName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is wrapped in obj(true) and buffered on its own, which lets
          // Component.fromJson rewind per element. No element may be null, since there is no
          // nullable() wrapper.
          3 -> _components = KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter.Component.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, and a missing one throws through missingField.
      return KoruSDUISellTemplatedViewRequestQuery.OnMobileListingFlowTemplate(
        viewName = _viewName ?: missingField(reader, "viewName"),
        templateName = _templateName ?: missingField(reader, "templateName"),
        isValid = _isValid ?: missingField(reader, "isValid"),
        components = _components ?: missingField(reader, "components")
      )
    }

    /**
     * Writes no braces: these keys go into the object TemplatedView is already writing, right
     * after its __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KoruSDUISellTemplatedViewRequestQuery.OnMobileListingFlowTemplate) {
      writer.name("viewName")
      StringAdapter.toJson(writer, customScalarAdapters, value.viewName)

      writer.name("templateName")
      StringAdapter.toJson(writer, customScalarAdapters, value.templateName)

      writer.name("isValid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)

      writer.name("components")
      KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter.Component.obj(true).list().toJson(writer, customScalarAdapters, value.components)
    }
  }

  @Instrumented
  public object TemplatedView :
      Adapter<KoruSDUISellTemplatedViewRequestQuery.TemplatedView> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSDUISellTemplatedViewRequestQuery.TemplatedView {
      var _onMobileListingFlowTemplate: KoruSDUISellTemplatedViewRequestQuery.OnMobileListingFlowTemplate? = null
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same guard as in Component. Without __typename the view cannot be classified,
      // so parsing stops with IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      // Only the typename "MobileListingFlowTemplate" triggers the second pass. For any other
      // type, onMobileListingFlowTemplate stays null and the view carries only __typename.
      if (possibleTypes("MobileListingFlowTemplate").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onMobileListingFlowTemplate = KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter.OnMobileListingFlowTemplate.fromJson(reader, customScalarAdapters)
      }
      return KoruSDUISellTemplatedViewRequestQuery.TemplatedView(
        __typename = __typename!!,
        onMobileListingFlowTemplate = _onMobileListingFlowTemplate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KoruSDUISellTemplatedViewRequestQuery.TemplatedView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writing the nested part only when present keeps a non-matching view's output down to
      // __typename, matching how fromJson left that part null.
      if (value.onMobileListingFlowTemplate != null) {
        KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter.OnMobileListingFlowTemplate.toJson(writer, customScalarAdapters, value.onMobileListingFlowTemplate)
      }
    }
  }

  @Instrumented
  public object TemplatedViewByParameters :
      Adapter<KoruSDUISellTemplatedViewRequestQuery.TemplatedViewByParameters> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "templatedView"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruSDUISellTemplatedViewRequestQuery.TemplatedViewByParameters {
      var _templatedView: KoruSDUISellTemplatedViewRequestQuery.TemplatedView? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // templatedView may be JSON null. Otherwise obj(true) buffers it so that TemplatedView
          // can rewind.
          0 -> _templatedView =
              KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter.TemplatedView.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here, so a missing key is treated the same as an explicit
      // null.
      return KoruSDUISellTemplatedViewRequestQuery.TemplatedViewByParameters(
        templatedView = _templatedView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruSDUISellTemplatedViewRequestQuery.TemplatedViewByParameters
    ) {
      writer.name("templatedView")
      // Uses the same obj(true).nullable() chain as fromJson, so a null view is written as JSON
      // null.
      KoruSDUISellTemplatedViewRequestQuery_ResponseAdapter.TemplatedView.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.templatedView)
    }
  }
}
