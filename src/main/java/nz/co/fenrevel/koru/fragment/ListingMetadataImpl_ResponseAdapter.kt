package nz.co.fenrevel.koru.fragment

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

object ListingMetadataImpl_ResponseAdapter {
  @Instrumented
  object FeeSummary : Adapter<ListingMetadata.FeeSummary> {
    private val RESPONSE_NAMES: List<String> = listOf("totalPrice", "lineItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingMetadata.FeeSummary {
      var a_totalPrice: ListingMetadata.TotalPrice? = null
      var a_lineItems: List<ListingMetadata.LineItem>? = null
      // selectName returns the index of the next known name and skips unknown ones. Any other
      // result, such as reaching the end of the object, leaves the loop. A name that appears twice
      // keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> a_totalPrice = TotalPrice.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> a_lineItems = LineItem.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // totalPrice may be absent or null and stays null. lineItems is required, so a missing key
      // fails through missingField instead of building a FeeSummary without it.
      if (a_lineItems == null) {
        missingField(reader, "lineItems")
      }
      return ListingMetadata.FeeSummary(
          totalPrice = a_totalPrice,
          lineItems = a_lineItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingMetadata.FeeSummary
    ) {
      // totalPrice is written even when it is null, through the nullable adapter, so the output
      // keeps the key with a JSON null value.
      writer.name("totalPrice")
      TotalPrice.obj().nullable().toJson(writer, customScalarAdapters, value.totalPrice)
      writer.name("lineItems")
      LineItem.obj().list().toJson(writer, customScalarAdapters, value.lineItems)
    }
  }

  @Instrumented
  object AttributesMetadatum : Adapter<ListingMetadata.AttributesMetadatum> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This parses a wrapper that records __typename and then reads the whole object again as an
     * AttributeMetadataModel fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingMetadata.AttributesMetadatum {
      var a___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> a___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this object so the fragment adapter can read
      // every field it needs, including ones this loop skipped. Without the rewind, the fragment
      // would start reading after the last name that was matched.
      reader.rewind()
      val fragment = AttributeMetadataModelImpl_ResponseAdapter.AttributeMetadataModel.fromJson(reader,
          customScalarAdapters)

      // The check comes after the fragment is read, so the reader must already be back in its
      // rewound state. A missing __typename still fails here even though the fragment parsed.
      if (a___typename == null) {
        missingField(reader, "__typename")
      }
      return ListingMetadata.AttributesMetadatum(
          __typename = a___typename,
          attributeMetadataModel = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingMetadata.AttributesMetadatum
    ) {
      // The fragment adapter writes its fields right after __typename into the same open object.
      // No nested object is started, which mirrors the flat layout that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AttributeMetadataModelImpl_ResponseAdapter.AttributeMetadataModel.toJson(writer, customScalarAdapters,
          value.attributeMetadataModel)
    }
  }

  @Instrumented
  object AttributesMetadatum1 : Adapter<ListingMetadata.AttributesMetadatum1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This follows the same two-pass parse as AttributesMetadatum, with a separate result type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingMetadata.AttributesMetadatum1 {
      var a___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> a___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragment = AttributeMetadataModelImpl_ResponseAdapter.AttributeMetadataModel.fromJson(reader,
          customScalarAdapters)

      if (a___typename == null) {
        missingField(reader, "__typename")
      }
      return ListingMetadata.AttributesMetadatum1(
          __typename = a___typename,
          attributeMetadataModel = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingMetadata.AttributesMetadatum1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AttributeMetadataModelImpl_ResponseAdapter.AttributeMetadataModel.toJson(writer, customScalarAdapters,
          value.attributeMetadataModel)
    }
  }

  @Instrumented
  object AttributeValidation : Adapter<ListingMetadata.AttributeValidation> {
    private val RESPONSE_NAMES: List<String> = listOf("isValid", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingMetadata.AttributeValidation {
      var a_isValid: Boolean? = null
      var a_errors: List<ListingMetadata.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> a_isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Passing true to obj() makes the Error adapter receive the object as a buffered map.
          // Its fromJson calls rewind, which a plain streaming reader could not do inside a list.
          1 -> a_errors = Error.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. The first one found missing raises the error, so isValid is
      // reported before errors.
      if (a_isValid == null) {
        missingField(reader, "isValid")
      }
      if (a_errors == null) {
        missingField(reader, "errors")
      }
      return ListingMetadata.AttributeValidation(
          isValid = a_isValid,
          errors = a_errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingMetadata.AttributeValidation
    ) {
      writer.name("isValid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)

      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  @Instrumented
  object Attribute : Adapter<ListingMetadata.Attribute> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingMetadata.Attribute {
      var a___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> a___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws right away, because the type check below needs a concrete name
      // to test against.
      if (a___typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onArrayAttributeValue: ListingMetadata.OnArrayAttributeValue? = null

      // The ArrayAttributeValue fields are read only when the object's __typename is one of the
      // possible types and no skip or defer condition excludes it. Otherwise onArrayAttributeValue
      // stays null.
      if (
        possibleTypes("ArrayAttributeValue").evaluate(
            customScalarAdapters.falseVariables,
             a___typename, customScalarAdapters.deferredFragmentIdentifiers,
            null) ) {
        // Each reading pass starts from a rewound reader. The conditional pass and the
        // AttributeValue fragment pass both read the same object from its first field.
        reader.rewind()
        onArrayAttributeValue = OnArrayAttributeValue.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fragment = AttributeValueImpl_ResponseAdapter.AttributeValue.fromJson(reader,
          customScalarAdapters)

      return ListingMetadata.Attribute(
          __typename = a___typename,
          onArrayAttributeValue = onArrayAttributeValue,
          attributeValue = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingMetadata.Attribute
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Serialising writes the conditional fields only when they were parsed, so a null value
      // writes nothing for that type.
      value.onArrayAttributeValue?.let {
        OnArrayAttributeValue.toJson(writer, customScalarAdapters, it)
      }
      AttributeValueImpl_ResponseAdapter.AttributeValue.toJson(writer, customScalarAdapters,
          value.attributeValue)
    }
  }

  @Instrumented
  object Amount : Adapter<ListingMetadata.Amount> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingMetadata.Amount {
      var a___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> a___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragment = MoneyValueImpl_ResponseAdapter.MoneyValue.fromJson(reader, customScalarAdapters)

      if (a___typename == null) {
        missingField(reader, "__typename")
      }
      return ListingMetadata.Amount(
          __typename = a___typename,
          moneyValue = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingMetadata.Amount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyValueImpl_ResponseAdapter.MoneyValue.toJson(writer, customScalarAdapters, value.moneyValue)
    }
  }

  @Instrumented
  object Error : Adapter<ListingMetadata.Error> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingMetadata.Error {
      var a___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> a___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragment = ErrorImpl_ResponseAdapter.Error.fromJson(reader, customScalarAdapters)

      if (a___typename == null) {
        missingField(reader, "__typename")
      }
      return ListingMetadata.Error(
          __typename = a___typename,
          error = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingMetadata.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ErrorImpl_ResponseAdapter.Error.toJson(writer, customScalarAdapters, value.error)
    }
  }
}
