/*
 * Converts the JSON response of the relist-by-id query into typed data and back, with one adapter
 * object for each nesting level. Data holds ListingFlowRelistById, which holds
 * TemplatedViewResponse. Its optional TemplatedView may carry an OnMobileListingFlowTemplate,
 * whose components list holds Component entries. Each fromJson reads fields by name into local
 * variables and then builds the result, while each toJson writes the names in a fixed order.
 * TemplatedView and Component choose their nested fragment from __typename, so their readers are
 * buffered to allow a rewind.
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
import nz.co.fenrevel.koru.KoruListingFlowRelistByIdQuery
import nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent
import nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponentImpl_ResponseAdapter

public object KoruListingFlowRelistByIdQuery_ResponseAdapter {
  @Instrumented
  public object Data : Adapter<KoruListingFlowRelistByIdQuery.Data> {
    /**
     * A name's position in this list is the index that selectName returns, so the when branches
     * below must keep the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listingFlowRelistById")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruListingFlowRelistByIdQuery.Data {
      var listingFlowRelistById: KoruListingFlowRelistByIdQuery.ListingFlowRelistById? = null
      // Reads fields until selectName returns something other than a listed index. A key that
      // appears twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter consume the surrounding braces, so
          // ListingFlowRelistById.fromJson only handles the fields inside them.
          0 -> listingFlowRelistById = ListingFlowRelistById.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that was never assigned reaches missingField, which raises an error naming it
      // rather than building a partial Data.
      return KoruListingFlowRelistByIdQuery.Data(
        listingFlowRelistById = listingFlowRelistById ?: missingField(reader, "listingFlowRelistById")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruListingFlowRelistByIdQuery.Data,
    ) {
      // Writes into an object that the caller has already opened, while obj() opens and closes the
      // nested object.
      writer.name("listingFlowRelistById")
      ListingFlowRelistById.obj().toJson(writer, customScalarAdapters, value.listingFlowRelistById)
    }
  }

  @Instrumented
  public object ListingFlowRelistById : Adapter<KoruListingFlowRelistByIdQuery.ListingFlowRelistById> {
    private val RESPONSE_NAMES: List<String> = listOf("listingId", "templatedViewResponse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruListingFlowRelistByIdQuery.ListingFlowRelistById {
      var listingId: String? = null
      var templatedViewResponse: KoruListingFlowRelistByIdQuery.TemplatedViewResponse? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> templatedViewResponse = TemplatedViewResponse.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, and the check happens only after the whole object has been read.
      // For example, an object with only listingId fails here on templatedViewResponse.
      return KoruListingFlowRelistByIdQuery.ListingFlowRelistById(
        listingId = listingId ?: missingField(reader, "listingId"),
        templatedViewResponse = templatedViewResponse ?: missingField(reader, "templatedViewResponse")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruListingFlowRelistByIdQuery.ListingFlowRelistById,
    ) {
      // The fields are written in the same order as RESPONSE_NAMES, although reading accepts them
      // in any order.
      writer.name("listingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
      writer.name("templatedViewResponse")
      TemplatedViewResponse.obj().toJson(writer, customScalarAdapters, value.templatedViewResponse)
    }
  }

  @Instrumented
  public object TemplatedViewResponse : Adapter<KoruListingFlowRelistByIdQuery.TemplatedViewResponse> {
    private val RESPONSE_NAMES: List<String> = listOf("templatedView")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruListingFlowRelistByIdQuery.TemplatedViewResponse {
      var templatedView: KoruListingFlowRelistByIdQuery.TemplatedView? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null templatedView. obj(true) buffers the object
          // so that TemplatedView.fromJson can rewind it.
          0 -> templatedView = TemplatedView.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other fields, an absent templatedView is not an error; it simply stays null.
      return KoruListingFlowRelistByIdQuery.TemplatedViewResponse(
        templatedView = templatedView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruListingFlowRelistByIdQuery.TemplatedViewResponse,
    ) {
      writer.name("templatedView")
      // Uses the same adapter chain as reading, so a null templatedView is written back as JSON
      // null.
      TemplatedView.obj(true).nullable().toJson(writer, customScalarAdapters, value.templatedView)
    }
  }

  @Instrumented
  public object TemplatedView : Adapter<KoruListingFlowRelistByIdQuery.TemplatedView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass stores only __typename. The remaining keys of the object are read by the
     * fragment adapter after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruListingFlowRelistByIdQuery.TemplatedView {
      var __typename: String? = null
      var onMobileListingFlowTemplate: KoruListingFlowRelistByIdQuery.OnMobileListingFlowTemplate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment cannot be chosen without __typename, so reading stops with an exception.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // When the type matches, the object is read again from its start for the inline fragment.
      if (possibleTypes("MobileListingFlowTemplate").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() depends on this object arriving through obj(true), which buffers it.
        reader.rewind()
        onMobileListingFlowTemplate = OnMobileListingFlowTemplate.fromJson(reader, customScalarAdapters)
      }
      return KoruListingFlowRelistByIdQuery.TemplatedView(
        __typename = __typename,
        onMobileListingFlowTemplate = onMobileListingFlowTemplate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruListingFlowRelistByIdQuery.TemplatedView,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields go straight after __typename into the same JSON object, with no name
      // or braces of their own, matching how they were read from it.
      if (value.onMobileListingFlowTemplate != null) {
        OnMobileListingFlowTemplate.toJson(writer, customScalarAdapters, value.onMobileListingFlowTemplate)
      }
    }
  }

  @Instrumented
  public object OnMobileListingFlowTemplate : Adapter<KoruListingFlowRelistByIdQuery.OnMobileListingFlowTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("viewName", "templateName", "isValid", "components")

    /**
     * Reads from the start of the rewound object. The __typename key is not in RESPONSE_NAMES, so
     * this pass does not store it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruListingFlowRelistByIdQuery.OnMobileListingFlowTemplate {
      var viewName: String? = null
      var templateName: String? = null
      var isValid: Boolean? = null
      var components: List<KoruListingFlowRelistByIdQuery.Component>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> templateName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() applies the buffered component adapter to each array element, so every element
          // can be rewound on its own.
          3 -> components = Component.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. An absent isValid, for example, raises the missing-field
      // error instead of defaulting to false.
      return KoruListingFlowRelistByIdQuery.OnMobileListingFlowTemplate(
        viewName = viewName ?: missingField(reader, "viewName"),
        templateName = templateName ?: missingField(reader, "templateName"),
        isValid = isValid ?: missingField(reader, "isValid"),
        components = components ?: missingField(reader, "components")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruListingFlowRelistByIdQuery.OnMobileListingFlowTemplate,
    ) {
      writer.name("viewName")
      StringAdapter.toJson(writer, customScalarAdapters, value.viewName)
      writer.name("templateName")
      StringAdapter.toJson(writer, customScalarAdapters, value.templateName)
      writer.name("isValid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
      writer.name("components")
      // Writes the array with the same list-of-buffered-objects chain that reading uses.
      Component.obj(true).list().toJson(writer, customScalarAdapters, value.components)
    }
  }

  @Instrumented
  public object Component : Adapter<KoruListingFlowRelistByIdQuery.Component> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Follows the same two-pass pattern as TemplatedView: read __typename first, then rewind for
     * the fragment whose type matches.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruListingFlowRelistByIdQuery.Component {
      var __typename: String? = null
      var koruSDUISellProcessStepComponent: KoruSDUISellProcessStepComponent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An element without __typename stops parsing of the whole components list with this
      // exception.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // When the type matches, the object is read again from its start for the fragment.
      if (possibleTypes("SellProcessStepComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The fragment's fields are parsed by the shared fragment adapter, not by an adapter in
        // this object.
        koruSDUISellProcessStepComponent = KoruSDUISellProcessStepComponentImpl_ResponseAdapter.KoruSDUISellProcessStepComponent.fromJson(reader, customScalarAdapters)
      }
      return KoruListingFlowRelistByIdQuery.Component(
        __typename = __typename,
        koruSDUISellProcessStepComponent = koruSDUISellProcessStepComponent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruListingFlowRelistByIdQuery.Component,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with TemplatedView, the fragment's fields are merged into the element's own JSON object
      // after __typename.
      if (value.koruSDUISellProcessStepComponent != null) {
        KoruSDUISellProcessStepComponentImpl_ResponseAdapter.KoruSDUISellProcessStepComponent.toJson(writer, customScalarAdapters, value.koruSDUISellProcessStepComponent)
      }
    }
  }
}
