/*
 * Turns the JSON response of the listing-flow edit-by-id query into nested Kotlin data objects and
 * writes those objects back out as JSON. Parsing goes down a chain: Data, ListingFlowEditById,
 * TemplatedViewResponse, TemplatedView, OnMobileListingFlowTemplate, Component, and then the
 * shared sell-process-step fragment adapter. Each fromJson fills local variables in a
 * name-matching loop, then builds the result and calls missingField when a required field is
 * absent. The two polymorphic adapters first read __typename, then rewind the reader and parse the
 * object a second time, so they rely on being wrapped with obj(true), which buffers the object.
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
import nz.co.fenrevel.koru.KoruSDUIListingFlowEditByIdQuery
import nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent
import nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "PrivatePropertyName", "UNCHECKED_CAST", "SpellCheckingInspection",
    "REDUNDANT_PROJECTION")
/**
 * The nested adapters are stateless singletons, so concurrent parses share no data beyond the
 * constant RESPONSE_NAMES lists.
 */
object KoruSDUIListingFlowEditByIdQuery_ResponseAdapter {
  /**
   * Adapter for the root data object, whose only field is listingFlowEditById.
   */
  @Instrumented
  object Data : Adapter<KoruSDUIListingFlowEditByIdQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("listingFlowEditById")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruSDUIListingFlowEditByIdQuery.Data {
      var _listingFlowEditById: KoruSDUIListingFlowEditByIdQuery.ListingFlowEditById? = null
      // The loop ends once selectName returns no listed index, so the order of keys in the JSON
      // does not matter.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listingFlowEditById = ListingFlowEditById.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without listingFlowEditById fails here through missingField rather than
      // producing a null field.
      return KoruSDUIListingFlowEditByIdQuery.Data(
        listingFlowEditById = _listingFlowEditById ?: missingField(reader, "listingFlowEditById")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruSDUIListingFlowEditByIdQuery.Data,
    ) {
      // No beginObject is written here; the caller wrapping this adapter is what opens and closes
      // the surrounding object.
      writer.name("listingFlowEditById")
      ListingFlowEditById.obj().toJson(writer, customScalarAdapters,
          value.listingFlowEditById)
    }
  }

  @Instrumented
  object ListingFlowEditById : Adapter<KoruSDUIListingFlowEditByIdQuery.ListingFlowEditById> {
    /**
     * The index of each name is the branch number used in the when below, so reordering this list
     * means renumbering the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listingId", "templatedViewResponse")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruSDUIListingFlowEditByIdQuery.ListingFlowEditById {
      var _listingId: String? = null
      var _templatedViewResponse: KoruSDUIListingFlowEditByIdQuery.TemplatedViewResponse? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listingId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _templatedViewResponse = TemplatedViewResponse.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. For example, a payload containing only listingId stops at
      // templatedViewResponse with missingField.
      return KoruSDUIListingFlowEditByIdQuery.ListingFlowEditById(
        listingId = _listingId ?: missingField(reader, "listingId"),
        templatedViewResponse = _templatedViewResponse ?: missingField(reader,
            "templatedViewResponse")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruSDUIListingFlowEditByIdQuery.ListingFlowEditById,
    ) {
      writer.name("listingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
      writer.name("templatedViewResponse")
      TemplatedViewResponse.obj().toJson(writer, customScalarAdapters, value.templatedViewResponse)
    }
  }

  @Instrumented
  object TemplatedViewResponse : Adapter<KoruSDUIListingFlowEditByIdQuery.TemplatedViewResponse> {
    private val RESPONSE_NAMES: List<String> = listOf("templatedView")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruSDUIListingFlowEditByIdQuery.TemplatedViewResponse {
      var _templatedView: KoruSDUIListingFlowEditByIdQuery.TemplatedView? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // templatedView may be JSON null, which nullable() turns into a Kotlin null. obj(true)
          // buffers the object so that TemplatedView can rewind it.
          0 -> _templatedView = TemplatedView.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // templatedView is not passed to missingField, so an absent key and an explicit null both
      // give a null field.
      return KoruSDUIListingFlowEditByIdQuery.TemplatedViewResponse(
        templatedView = _templatedView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruSDUIListingFlowEditByIdQuery.TemplatedViewResponse,
    ) {
      writer.name("templatedView")
      TemplatedView.obj(true).nullable().toJson(writer, customScalarAdapters, value.templatedView)
    }
  }

  @Instrumented
  object TemplatedView : Adapter<KoruSDUIListingFlowEditByIdQuery.TemplatedView> {
    /**
     * Only __typename is matched on the first pass. The fields that depend on the type are read
     * after the rewind below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruSDUIListingFlowEditByIdQuery.TemplatedView {
      var __typename: String? = null
      var onMobileListingFlowTemplate:
          KoruSDUIListingFlowEditByIdQuery.OnMobileListingFlowTemplate? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException, because the type cannot be chosen
      // without it.
      check(__typename != null) {
        "__typename was not found"
      }
      // This is true only when __typename is MobileListingFlowTemplate. Any other type name keeps
      // onMobileListingFlowTemplate null, and its fields are not parsed.
      if (possibleTypes("MobileListingFlowTemplate").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null,
          )) {
        // Re-read the buffered object to parse the type condition's fields
        reader.rewind()
        // The inline fragment's fields are parsed from the same object as __typename, not from a
        // nested one.
        onMobileListingFlowTemplate = OnMobileListingFlowTemplate.fromJson(reader,
            customScalarAdapters)
      }
      return KoruSDUIListingFlowEditByIdQuery.TemplatedView(
        __typename = __typename,
        onMobileListingFlowTemplate = onMobileListingFlowTemplate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruSDUIListingFlowEditByIdQuery.TemplatedView,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written flat into the same object after __typename, matching how
      // fromJson read them.
      if (value.onMobileListingFlowTemplate != null) {
        OnMobileListingFlowTemplate.toJson(writer, customScalarAdapters,
            value.onMobileListingFlowTemplate)
      }
    }
  }

  @Instrumented
  object OnMobileListingFlowTemplate : Adapter<KoruSDUIListingFlowEditByIdQuery.OnMobileListingFlowTemplate> {
    /**
     * All four fields are required and are checked together only after the loop has read the whole
     * object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("viewName", "templateName", "isValid",
        "components")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruSDUIListingFlowEditByIdQuery.OnMobileListingFlowTemplate {
      var _viewName: String? = null
      var _templateName: String? = null
      var _isValid: Boolean? = null
      var _components: List<KoruSDUIListingFlowEditByIdQuery.Component>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _templateName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is buffered with obj(true) so that Component can rewind it after
          // reading its __typename. An empty JSON array gives an empty list, which is allowed.
          3 -> _components = Component.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If several fields are missing, only the first one checked, starting with viewName, is
      // reported.
      return KoruSDUIListingFlowEditByIdQuery.OnMobileListingFlowTemplate(
        viewName = _viewName ?: missingField(reader, "viewName"),
        templateName = _templateName ?: missingField(reader, "templateName"),
        isValid = _isValid ?: missingField(reader, "isValid"),
        components = _components ?: missingField(reader, "components")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruSDUIListingFlowEditByIdQuery.OnMobileListingFlowTemplate,
    ) {
      writer.name("viewName")
      StringAdapter.toJson(writer, customScalarAdapters, value.viewName)
      writer.name("templateName")
      StringAdapter.toJson(writer, customScalarAdapters, value.templateName)
      writer.name("isValid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
      writer.name("components")
      // The wrapping used here mirrors the one in fromJson, so output written by this method can
      // be read back by the same adapter chain.
      Component.obj(true).list().toJson(writer, customScalarAdapters, value.components)
    }
  }

  @Instrumented
  object Component : Adapter<KoruSDUIListingFlowEditByIdQuery.Component> {
    /**
     * This follows the same two-pass pattern as TemplatedView, but the type-specific part is a
     * named fragment from a separate adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruSDUIListingFlowEditByIdQuery.Component {
      var __typename: String? = null
      var koruSDUISellProcessStepComponent:
          KoruSDUISellProcessStepComponent? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      // Only a SellProcessStepComponent element gets its fragment parsed. Elements of other types
      // keep only their __typename.
      if (possibleTypes("SellProcessStepComponent").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null,
          )) {
        // Re-read the buffered object to parse the fragment's fields
        reader.rewind()
        // The fragment adapter receives the rewound reader positioned at the start of the
        // element's fields, so the fragment and __typename share one JSON object.
        koruSDUISellProcessStepComponent =
            KoruSDUISellProcessStepComponentImpl_ResponseAdapter.KoruSDUISellProcessStepComponent.fromJson(reader,
            customScalarAdapters)
      }
      return KoruSDUIListingFlowEditByIdQuery.Component(
        __typename = __typename,
        koruSDUISellProcessStepComponent = koruSDUISellProcessStepComponent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruSDUIListingFlowEditByIdQuery.Component,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes only __typename. This matches what fromJson produces for element
      // types that do not match.
      if (value.koruSDUISellProcessStepComponent != null) {
        KoruSDUISellProcessStepComponentImpl_ResponseAdapter.KoruSDUISellProcessStepComponent.toJson(writer,
            customScalarAdapters, value.koruSDUISellProcessStepComponent)
      }
    }
  }
}
