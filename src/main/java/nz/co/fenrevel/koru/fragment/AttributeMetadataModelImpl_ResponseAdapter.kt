/*
 * Converts the attribute-metadata fragment between its JSON response form and its Kotlin model,
 * using one adapter object per nested selection. The root adapter reads keys by index from
 * RESPONSE_NAMES and passes nested objects to the sibling adapters through obj(true), which
 * buffers each object so that it can be read more than once. Most nested adapters read their own
 * few keys, rewind the buffered object, and hand the whole object to a fragment adapter, so a
 * single JSON object fills both the wrapper and its embedded fragment. toJson mirrors this: it
 * writes the wrapper keys, then lets the fragment adapter add its keys to the same object.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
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
import nz.co.fenrevel.koru.type.AttributeValueType
import nz.co.fenrevel.koru.type.adapter.AttributeValueType_ResponseAdapter

@Instrumented
public object AttributeMetadataModelImpl_ResponseAdapter {
  /**
   * Adapter for the root fragment object. It never rewinds, so it reads its keys in one pass and
   * sends each nested object to the matching adapter below.
   */
  public object AttributeMetadataModel :
      Adapter<nz.co.fenrevel.koru.fragment.AttributeMetadataModel> {
    /**
     * The order of this list matters. selectName returns the index of a matching key, and the when
     * in fromJson maps each index to a field, so any reordering or insertion here must be matched
     * there.
     */
    private val RESPONSE_NAMES: List<String> = listOf("configuration", "tooltip", "placeholder",
        "errors", "id", "isValid", "name", "valueType", "taxonomyAttributeConfiguration")

    /**
     * Keys may arrive in any order. selectName skips keys that are not listed and returns -1 at
     * the end of the object, which lands in else and ends the loop. A key that appears twice keeps
     * its later value. After the loop, every field except errors and isValid must have been seen.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeMetadataModel {
      var configuration: nz.co.fenrevel.koru.fragment.AttributeMetadataModel.Configuration? = null
      var tooltip: String? = null
      var placeholder: String? = null
      var errors: List<nz.co.fenrevel.koru.fragment.AttributeMetadataModel.Error>? = null
      var id: String? = null
      var isValid: Boolean? = null
      var name: String? = null
      var valueType: AttributeValueType? = null
      var taxonomyAttributeConfiguration:
          nz.co.fenrevel.koru.fragment.AttributeMetadataModel.TaxonomyAttributeConfiguration? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) opens and closes the nested JSON object and buffers it. The Configuration
          // adapter needs this buffering because it rewinds the reader, possibly twice.
          0 -> configuration = Configuration.obj(true).fromJson(reader, customScalarAdapters)
          1 -> tooltip = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> placeholder = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for the whole list yields null here, and errors is not checked after the
          // loop, so it may stay null.
          3 -> errors = Error.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter plus the lack of a check below means a missing or null isValid
          // simply stays null.
          5 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> valueType = AttributeValueType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> taxonomyAttributeConfiguration =
              TaxonomyAttributeConfiguration.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of these checks stops decoding through missingField when the key never appeared.
      // Passing them lets the constructor below receive the values as non-null.
      if (configuration == null) {
        missingField(reader, "configuration")
      }
      if (tooltip == null) {
        missingField(reader, "tooltip")
      }
      if (placeholder == null) {
        missingField(reader, "placeholder")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (valueType == null) {
        missingField(reader, "valueType")
      }
      if (taxonomyAttributeConfiguration == null) {
        missingField(reader, "taxonomyAttributeConfiguration")
      }

      @Suppress("UNCHECKED_CAST")
      return nz.co.fenrevel.koru.fragment.AttributeMetadataModel(
              configuration = configuration,
              tooltip = tooltip,
              placeholder = placeholder,
              errors = errors,
              id = id,
              isValid = isValid,
              name = name,
              valueType = valueType,
              taxonomyAttributeConfiguration = taxonomyAttributeConfiguration
          )
    }

    /**
     * Writes all nine keys in the RESPONSE_NAMES order, whatever order they were read in. errors
     * and isValid are still written when null, going out as JSON null through their nullable
     * adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeMetadataModel,
    ) {
      writer.name("configuration")
      // obj(true) supplies the braces for the nested object. The Configuration adapter itself only
      // writes keys into an object that is already open.
      Configuration.obj(true).toJson(writer, customScalarAdapters, value.configuration)

      writer.name("tooltip")
      StringAdapter.toJson(writer, customScalarAdapters, value.tooltip)

      writer.name("placeholder")
      StringAdapter.toJson(writer, customScalarAdapters, value.placeholder)

      writer.name("errors")
      Error.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.errors)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("valueType")
      AttributeValueType_ResponseAdapter.toJson(writer, customScalarAdapters, value.valueType)

      writer.name("taxonomyAttributeConfiguration")
      TaxonomyAttributeConfiguration.obj(true).toJson(writer, customScalarAdapters,
          value.taxonomyAttributeConfiguration)
    }
  }

  /**
   * Decodes an object that holds both its own child link and an embedded taxonomy-configuration
   * fragment, reading the same buffered JSON object twice.
   */
  public object TaxonomyAttributeConfiguration :
      Adapter<nz.co.fenrevel.koru.fragment.AttributeMetadataModel.TaxonomyAttributeConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename",
        "childTaxonomyAttributeConfiguration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeMetadataModel.TaxonomyAttributeConfiguration {
      var __typename: String? = null
      var childTaxonomyAttributeConfiguration:
          nz.co.fenrevel.koru.fragment.AttributeMetadataModel.ChildTaxonomyAttributeConfiguration? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null child is allowed and kept. The child adapter repeats the same
          // rewind-and-fragment pattern one level down.
          1 -> childTaxonomyAttributeConfiguration =
              ChildTaxonomyAttributeConfiguration.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter sees every key of the object, including __typename and the child, and
      // takes only what it selects. It has to follow the rewind because the loop above has already
      // read to the end of the object.
      val taxonomyAttributeConfiguration =
          TaxonomyAttributeConfigurationImpl_ResponseAdapter.TaxonomyAttributeConfiguration.fromJson(reader,
          customScalarAdapters)
      // __typename is still required even when the fragment pass succeeded. A fragment decoding
      // error therefore surfaces before a missing __typename does.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return nz.co.fenrevel.koru.fragment.AttributeMetadataModel.TaxonomyAttributeConfiguration(
        __typename = __typename,
        childTaxonomyAttributeConfiguration = childTaxonomyAttributeConfiguration,
        taxonomyAttributeConfiguration = taxonomyAttributeConfiguration)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeMetadataModel.TaxonomyAttributeConfiguration,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("childTaxonomyAttributeConfiguration")
      ChildTaxonomyAttributeConfiguration.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.childTaxonomyAttributeConfiguration)

      // No writer.name comes before this call. The fragment adapter writes its own keys into the
      // same open object, which flattens both parts back into the single object they were read
      // from.
      TaxonomyAttributeConfigurationImpl_ResponseAdapter.TaxonomyAttributeConfiguration.toJson(writer,
          customScalarAdapters, value.taxonomyAttributeConfiguration)
    }
  }

  /**
   * Uses the same two-pass decoding as TaxonomyAttributeConfiguration, but with __typename as its
   * only own key. Everything else in the object goes to the same taxonomy fragment adapter.
   */
  public object ChildTaxonomyAttributeConfiguration :
      Adapter<nz.co.fenrevel.koru.fragment.AttributeMetadataModel.ChildTaxonomyAttributeConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeMetadataModel.ChildTaxonomyAttributeConfiguration {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above leaves the reader at the end of the object. In this file this adapter is
      // reached only through obj(true), whose buffering is what allows the rewind.
      reader.rewind()
      val taxonomyAttributeConfiguration =
          TaxonomyAttributeConfigurationImpl_ResponseAdapter.TaxonomyAttributeConfiguration.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return nz.co.fenrevel.koru.fragment.AttributeMetadataModel.ChildTaxonomyAttributeConfiguration(
        __typename = __typename,
        taxonomyAttributeConfiguration = taxonomyAttributeConfiguration)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeMetadataModel.ChildTaxonomyAttributeConfiguration,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the fragment's keys to the object that obj(true) opened, right after __typename.
      TaxonomyAttributeConfigurationImpl_ResponseAdapter.TaxonomyAttributeConfiguration.toJson(writer,
          customScalarAdapters, value.taxonomyAttributeConfiguration)
    }
  }

  /**
   * Decodes a polymorphic configuration object. __typename decides whether the array-only inline
   * fragment is read, and the shared value fragment is always read from the same object.
   */
  public object Configuration :
      Adapter<nz.co.fenrevel.koru.fragment.AttributeMetadataModel.Configuration> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "valueType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeMetadataModel.Configuration {
      // Stays null unless __typename matches ArrayAttributeConfiguration.
      var onArrayAttributeConfiguration:
          nz.co.fenrevel.koru.fragment.AttributeMetadataModel.OnArrayAttributeConfiguration? = null
      var __typename: String? = null
      var valueType: AttributeValueType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> valueType = AttributeValueType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Here a missing __typename fails through check, which throws IllegalStateException with
      // this message, because the type condition below cannot be evaluated without it.
      check(__typename != null) {
        "__typename was not found"
      }
      // The array fields are only present when the concrete type is ArrayAttributeConfiguration
      if (possibleTypes("ArrayAttributeConfiguration").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds so that OnArrayAttributeConfiguration can scan the whole object from the start.
        // Its own selectName loop skips __typename and valueType.
        reader.rewind()
        onArrayAttributeConfiguration = OnArrayAttributeConfiguration.fromJson(reader,
            customScalarAdapters)
      }

      // This rewind is needed whether or not the array pass ran, since either loop leaves the
      // reader at the end of the object. For example, with __typename ArrayAttributeConfiguration
      // the object is scanned three times: once for its own keys, once for the array keys, and
      // once for the value fragment.
      reader.rewind()
      val attributeConfigurationValue =
          AttributeConfigurationValueImpl_ResponseAdapter.AttributeConfigurationValue.fromJson(reader,
          customScalarAdapters)
      // valueType is required. It is checked only after both extra passes have run.
      if (valueType == null) {
        missingField(reader, "valueType")
      }

      @Suppress("UNCHECKED_CAST")
      return nz.co.fenrevel.koru.fragment.AttributeMetadataModel.Configuration(
              __typename = __typename,
              valueType = valueType,
              onArrayAttributeConfiguration = onArrayAttributeConfiguration,
              attributeConfigurationValue = attributeConfigurationValue
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeMetadataModel.Configuration,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("valueType")
      AttributeValueType_ResponseAdapter.toJson(writer, customScalarAdapters, value.valueType)

      // Array keys are written only when the inline fragment was decoded, so a non-array
      // configuration produces no isEditableByUser or related keys.
      if (value.onArrayAttributeConfiguration != null) {
        OnArrayAttributeConfiguration.toJson(writer, customScalarAdapters,
            value.onArrayAttributeConfiguration)
      }
      // Adds the value fragment's keys into the same object with no name of its own, matching how
      // they were read.
      AttributeConfigurationValueImpl_ResponseAdapter.AttributeConfigurationValue.toJson(writer,
          customScalarAdapters, value.attributeConfigurationValue)
    }
  }

  /**
   * Reads the array-only keys. Every one is optional, so absent keys leave nulls and nothing is
   * reported as missing.
   */
  public object OnArrayAttributeConfiguration :
      Adapter<nz.co.fenrevel.koru.fragment.AttributeMetadataModel.OnArrayAttributeConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf("isEditableByUser", "isRequired",
        "cannotRemoveItemsOnEdit", "itemAttributeConfiguration", "maxLength", "minLength",
        "mandatoryValues")

    /**
     * Has no __typename key and does not rewind. In this file it runs only after Configuration has
     * rewound the buffered object, and its loop skips the keys that belong to Configuration.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeMetadataModel.OnArrayAttributeConfiguration {
      var isEditableByUser: Boolean? = null
      var isRequired: Boolean? = null
      var cannotRemoveItemsOnEdit: Boolean? = null
      var itemAttributeConfiguration:
          nz.co.fenrevel.koru.fragment.AttributeMetadataModel.ItemAttributeConfiguration? = null
      var maxLength: Int? = null
      var minLength: Int? = null
      var mandatoryValues: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isEditableByUser = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> isRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> cannotRemoveItemsOnEdit =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> itemAttributeConfiguration =
              ItemAttributeConfiguration.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // The two lengths are taken as given. Nothing here checks that minLength is at most
          // maxLength, or that either one is non-negative.
          4 -> maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The outer list may be null, and each element is read with StringAdapter.
          6 -> mandatoryValues =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.AttributeMetadataModel.OnArrayAttributeConfiguration(
        isEditableByUser = isEditableByUser,
        isRequired = isRequired,
        cannotRemoveItemsOnEdit = cannotRemoveItemsOnEdit,
        itemAttributeConfiguration = itemAttributeConfiguration,
        maxLength = maxLength,
        minLength = minLength,
        mandatoryValues = mandatoryValues
      )
    }

    /**
     * Writes all seven keys, nulls included, directly into the object that Configuration.toJson is
     * writing, with no braces of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeMetadataModel.OnArrayAttributeConfiguration,
    ) {
      writer.name("isEditableByUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEditableByUser)

      writer.name("isRequired")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)

      writer.name("cannotRemoveItemsOnEdit")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.cannotRemoveItemsOnEdit)

      writer.name("itemAttributeConfiguration")
      // obj(true) wraps the item configuration in its own braces, and nullable writes JSON null
      // when it is absent.
      ItemAttributeConfiguration.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.itemAttributeConfiguration)

      writer.name("maxLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)

      writer.name("minLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)

      writer.name("mandatoryValues")
      StringAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.mandatoryValues)
    }
  }

  /**
   * Wraps the per-item configuration. It reads __typename, then rewinds and decodes the same
   * object as the shared value fragment, relying on obj(true) for a buffered reader.
   */
  public object ItemAttributeConfiguration :
      Adapter<nz.co.fenrevel.koru.fragment.AttributeMetadataModel.ItemAttributeConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeMetadataModel.ItemAttributeConfiguration {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val attributeConfigurationValue =
          AttributeConfigurationValueImpl_ResponseAdapter.AttributeConfigurationValue.fromJson(reader,
          customScalarAdapters)
      // __typename is required. The check runs after the fragment pass, so a fragment decoding
      // error surfaces first.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return nz.co.fenrevel.koru.fragment.AttributeMetadataModel.ItemAttributeConfiguration(
        __typename = __typename,
        attributeConfigurationValue = attributeConfigurationValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeMetadataModel.ItemAttributeConfiguration,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AttributeConfigurationValueImpl_ResponseAdapter.AttributeConfigurationValue.toJson(writer,
          customScalarAdapters, value.attributeConfigurationValue)
    }
  }

  /**
   * Applies the same two-pass pattern to one entry of errors: __typename comes from the first
   * scan, and the error fragment from a second scan after a rewind.
   */
  public object Error : Adapter<nz.co.fenrevel.koru.fragment.AttributeMetadataModel.Error> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeMetadataModel.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first scan consumed the buffered object, so it is reset before the fragment adapter
      // reads it in full.
      reader.rewind()
      val error = ErrorImpl_ResponseAdapter.Error.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return nz.co.fenrevel.koru.fragment.AttributeMetadataModel.Error(
        __typename = __typename,
        error = error)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeMetadataModel.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The error fragment's keys are added to the same object after __typename, with no key of
      // their own.
      ErrorImpl_ResponseAdapter.Error.toJson(writer, customScalarAdapters, value.error)
    }
  }
}
