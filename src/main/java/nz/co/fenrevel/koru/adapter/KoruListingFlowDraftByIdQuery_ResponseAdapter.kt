/*
 * Converts the JSON response of the listing-flow draft query to and from
 * KoruListingFlowDraftByIdQuery model objects, with one nested adapter object for each level. Data
 * holds ListingFlowDraftById, which holds TemplatedViewResponse, then TemplatedView, then
 * OnMobileListingFlowTemplate and its list of Component. Each fromJson collects fields by name and
 * then builds the model, and each toJson writes the same names back in a fixed order.
 * TemplatedView and Component first read __typename, then rewind their buffered object and read it
 * again with a type-specific adapter when the type matches.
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
import nz.co.fenrevel.koru.KoruListingFlowDraftByIdQuery
import nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent
import nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponentImpl_ResponseAdapter

@Instrumented
object KoruListingFlowDraftByIdQuery_ResponseAdapter {
  @Instrumented
  object Data : Adapter<KoruListingFlowDraftByIdQuery.Data> {
    /**
     * The position of a name in this list is the index that selectName returns, so the when
     * branches below match fields by position.
     */
    private val RESPONSE_NAMES = listOf("listingFlowDraftById")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruListingFlowDraftByIdQuery.Data {
      var _listingFlowDraftById: KoruListingFlowDraftByIdQuery.ListingFlowDraftById? = null
      // Loops until selectName yields no index from RESPONSE_NAMES; if a key appears twice, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that it also consumes the braces of the JSON object
          // holding listingFlowDraftById.
          0 -> _listingFlowDraftById = ListingFlowDraftById.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field still null after the loop goes to missingField, which stands in for a
      // value of the non-null type and so cannot return normally.
      return KoruListingFlowDraftByIdQuery.Data(
        listingFlowDraftById = _listingFlowDraftById ?: missingField(reader, "listingFlowDraftById")
      )
    }

    /**
     * Writes only the field name and its value; the braces around this object are not written
     * here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KoruListingFlowDraftByIdQuery.Data) {
      writer.name("listingFlowDraftById")
      ListingFlowDraftById.obj().toJson(writer, customScalarAdapters, value.listingFlowDraftById)
    }
  }

  @Instrumented
  object ListingFlowDraftById : Adapter<KoruListingFlowDraftByIdQuery.ListingFlowDraftById> {
    private val RESPONSE_NAMES = listOf("draftId", "templatedViewResponse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruListingFlowDraftByIdQuery.ListingFlowDraftById {
      var _draftId: String? = null
      var _templatedViewResponse: KoruListingFlowDraftByIdQuery.TemplatedViewResponse? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _draftId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _templatedViewResponse = TemplatedViewResponse.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both draftId and templatedViewResponse are required, so if either key is absent the read
      // ends in missingField.
      return KoruListingFlowDraftByIdQuery.ListingFlowDraftById(
        draftId = _draftId ?: missingField(reader, "draftId"),
        templatedViewResponse = _templatedViewResponse ?: missingField(reader, "templatedViewResponse")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KoruListingFlowDraftByIdQuery.ListingFlowDraftById) {
      writer.name("draftId")
      StringAdapter.toJson(writer, customScalarAdapters, value.draftId)
      writer.name("templatedViewResponse")
      TemplatedViewResponse.obj().toJson(writer, customScalarAdapters, value.templatedViewResponse)
    }
  }

  @Instrumented
  object TemplatedViewResponse : Adapter<KoruListingFlowDraftByIdQuery.TemplatedViewResponse> {
    private val RESPONSE_NAMES = listOf("templatedView")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruListingFlowDraftByIdQuery.TemplatedViewResponse {
      var _templatedView: KoruListingFlowDraftByIdQuery.TemplatedView? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null come back as null, and obj(true) buffers the object so
          // that TemplatedView.fromJson can rewind it.
          0 -> _templatedView = TemplatedView.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // templatedView is optional, so when it is absent or null the result holds null and nothing
      // is reported as missing.
      return KoruListingFlowDraftByIdQuery.TemplatedViewResponse(
        templatedView = _templatedView
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KoruListingFlowDraftByIdQuery.TemplatedViewResponse) {
      writer.name("templatedView")
      TemplatedView.obj(true).nullable().toJson(writer, customScalarAdapters, value.templatedView)
    }
  }

  @Instrumented
  object TemplatedView : Adapter<KoruListingFlowDraftByIdQuery.TemplatedView> {
    /**
     * The first pass collects only __typename; the object's remaining fields are read after the
     * rewind below.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruListingFlowDraftByIdQuery.TemplatedView {
      var __typename: String? = null
      var onMobileListingFlowTemplate: KoruListingFlowDraftByIdQuery.OnMobileListingFlowTemplate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the concrete type cannot be chosen, so check throws
      // IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // For example, a __typename of "MobileListingFlowTemplate" passes this test and fills
      // onMobileListingFlowTemplate, while any other type name leaves it null; falseVariables and
      // deferredFragmentIdentifiers also feed into evaluate.
      if (possibleTypes("MobileListingFlowTemplate").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves the buffered reader back to the start of this object, so the inline adapter
        // reads it again from its first key.
        reader.rewind()
        onMobileListingFlowTemplate = OnMobileListingFlowTemplate.fromJson(reader, customScalarAdapters)
      }
      return KoruListingFlowDraftByIdQuery.TemplatedView(
        __typename = __typename,
        onMobileListingFlowTemplate = onMobileListingFlowTemplate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KoruListingFlowDraftByIdQuery.TemplatedView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object right after __typename, without a nested
      // name, matching the single flat object they were read from.
      if (value.onMobileListingFlowTemplate != null) {
        OnMobileListingFlowTemplate.toJson(writer, customScalarAdapters, value.onMobileListingFlowTemplate)
      }
    }
  }

  @Instrumented
  object OnMobileListingFlowTemplate : Adapter<KoruListingFlowDraftByIdQuery.OnMobileListingFlowTemplate> {
    private val RESPONSE_NAMES = listOf("viewName", "templateName", "isValid", "components")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruListingFlowDraftByIdQuery.OnMobileListingFlowTemplate {
      var _viewName: String? = null
      var _templateName: String? = null
      var _isValid: Boolean? = null
      var _components: List<KoruListingFlowDraftByIdQuery.Component>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _templateName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each element goes through Component wrapped with obj(true), so every component object
          // is buffered for its own __typename rewind; the list itself is required and must not be
          // null.
          3 -> _components = Component.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required here; an isValid of false is a real value, and only a missing
      // key reaches missingField.
      return KoruListingFlowDraftByIdQuery.OnMobileListingFlowTemplate(
        viewName = _viewName ?: missingField(reader, "viewName"),
        templateName = _templateName ?: missingField(reader, "templateName"),
        isValid = _isValid ?: missingField(reader, "isValid"),
        components = _components ?: missingField(reader, "components")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KoruListingFlowDraftByIdQuery.OnMobileListingFlowTemplate) {
      writer.name("viewName")
      StringAdapter.toJson(writer, customScalarAdapters, value.viewName)
      writer.name("templateName")
      StringAdapter.toJson(writer, customScalarAdapters, value.templateName)
      writer.name("isValid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
      writer.name("components")
      Component.obj(true).list().toJson(writer, customScalarAdapters, value.components)
    }
  }

  @Instrumented
  object Component : Adapter<KoruListingFlowDraftByIdQuery.Component> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruListingFlowDraftByIdQuery.Component {
      var __typename: String? = null
      var koruSDUISellProcessStepComponent: KoruSDUISellProcessStepComponent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // Objects of type SellProcessStepComponent are read again by the shared fragment adapter;
      // any other component type keeps only __typename and a null fragment.
      if (possibleTypes("SellProcessStepComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        koruSDUISellProcessStepComponent = KoruSDUISellProcessStepComponentImpl_ResponseAdapter.KoruSDUISellProcessStepComponent.fromJson(reader, customScalarAdapters)
      }
      return KoruListingFlowDraftByIdQuery.Component(
        __typename = __typename,
        koruSDUISellProcessStepComponent = koruSDUISellProcessStepComponent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KoruListingFlowDraftByIdQuery.Component) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Uses the same flattening as TemplatedView.toJson: the fragment's fields follow __typename
      // inside one object.
      if (value.koruSDUISellProcessStepComponent != null) {
        KoruSDUISellProcessStepComponentImpl_ResponseAdapter.KoruSDUISellProcessStepComponent.toJson(writer, customScalarAdapters, value.koruSDUISellProcessStepComponent)
      }
    }
  }
}
