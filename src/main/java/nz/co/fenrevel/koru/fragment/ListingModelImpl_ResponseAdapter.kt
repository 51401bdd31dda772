/*
 * Converts listing objects in a GraphQL response between JSON and the ListingModel classes,
 * reading with JsonReader and writing with JsonWriter. The ListingModel adapter reads the
 * top-level fields and passes each nested list or object to a sibling adapter through obj(),
 * list() and nullable() wrappers. Attribute, AuctionInformation, Item and YourPrice read
 * __typename first, then rewind the reader so that a fragment adapter defined elsewhere can parse
 * the same object again. Those second reads need a buffered object, which is why ListingModel and
 * OnArrayAttributeValue wrap those adapters with obj(true). Each toJson writes name/value pairs in
 * a fixed order without opening or closing the object itself.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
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
import java.time.Instant

/**
 * Each nested adapter is a singleton whose only state is its RESPONSE_NAMES list, so the same
 * instance serves every read and write.
 */
public object ListingModelImpl_ResponseAdapter {
  /**
   * Reads and writes one aggregate state as a key/value pair of strings. Both fields are required,
   * so an object that lacks either one makes fromJson throw through missingField.
   */
  @Instrumented
  object AggregateState : Adapter<nz.co.fenrevel.koru.fragment.ListingModel.AggregateState> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingModel.AggregateState {
      var key: String? = null
      var value: String? = null
      // Each selectName call returns the index in RESPONSE_NAMES of the next listed field, so 0
      // reads key and 1 reads value. Any other result ends the loop, and fields that were never
      // seen stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so once these checks pass the compiler treats key and value as
      // non-null String for the constructor below.
      if (key == null) {
        missingField(reader, "key")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      return nz.co.fenrevel.koru.fragment.ListingModel.AggregateState(
        key = key,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingModel.AggregateState
    ) {
      // Fields are written in RESPONSE_NAMES order. The enclosing object braces come from the
      // obj() wrapper that ListingModel uses, not from this method.
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads an attribute whose parts all sit in one JSON object: __typename, an optional inline part
   * that is read only for the ArrayAttributeValue type, and the AttributeValue fragment, which is
   * always read.
   */
  @Instrumented
  object Attribute : Adapter<nz.co.fenrevel.koru.fragment.ListingModel.Attribute> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingModel.Attribute {
      var __typename: String? = null

      // This first pass keeps only __typename, because the rest of the object is read again below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type condition below needs a type name, so a missing __typename fails here with
      // IllegalStateException rather than through missingField.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")
      var onArrayAttributeValue: nz.co.fenrevel.koru.fragment.ListingModel.OnArrayAttributeValue? = null
      // For example, a __typename of "ArrayAttributeValue" makes this true and the items list is
      // parsed. For any other type name, onArrayAttributeValue stays null.
      if (possibleTypes("ArrayAttributeValue").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns to the start of the current object. This works because ListingModel reads
        // attributes with obj(true), which buffers each object.
        reader.rewind()
        onArrayAttributeValue = ListingModelImpl_ResponseAdapter.OnArrayAttributeValue.fromJson(reader, customScalarAdapters)
      }
      // This rewind is needed whether or not the inline part was read, since both earlier passes
      // leave the reader at the end of the object.
      reader.rewind()
      val attributeValue = AttributeValueImpl_ResponseAdapter.AttributeValue.fromJson(reader, customScalarAdapters)

      return nz.co.fenrevel.koru.fragment.ListingModel.Attribute(
      	__typename_,
          onArrayAttributeValue,
      	attributeValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingModel.Attribute
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline part is written only when it is present. Its items field goes into the same
      // object as __typename, not into a nested one, matching how fromJson reads it.
      if (value.onArrayAttributeValue  != null) {
        ListingModelImpl_ResponseAdapter.OnArrayAttributeValue.toJson(writer, customScalarAdapters, value.onArrayAttributeValue )
      }
      AttributeValueImpl_ResponseAdapter.AttributeValue.toJson(writer, customScalarAdapters, value.attributeValue)
    }
  }

  /**
   * Pairs the AuctionInformationModel fragment with its __typename. fromJson reads __typename,
   * rewinds, and then lets the fragment adapter parse the same buffered object.
   */
  @Instrumented
  object AuctionInformation : Adapter<nz.co.fenrevel.koru.fragment.ListingModel.AuctionInformation> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingModel.AuctionInformation {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val auctionInformationModel =
          AuctionInformationModelImpl_ResponseAdapter.AuctionInformationModel.fromJson(reader,
          customScalarAdapters)
      // This check runs after the fragment read, so an error from the AuctionInformationModel
      // adapter is raised before a missing __typename is reported.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return nz.co.fenrevel.koru.fragment.ListingModel.AuctionInformation(
        __typename = __typename,
        auctionInformationModel = auctionInformationModel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingModel.AuctionInformation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuctionInformationModelImpl_ResponseAdapter.AuctionInformationModel.toJson(writer,
          customScalarAdapters, value.auctionInformationModel)
    }
  }

  /**
   * Uses the same two-pass read for one entry of an array attribute: __typename first, then the
   * AttributeValue fragment read again from the start of the object. The rewind relies on
   * OnArrayAttributeValue buffering its items with obj(true).
   */
  @Instrumented
  object Item : Adapter<nz.co.fenrevel.koru.fragment.ListingModel.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingModel.Item {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val attributeValue = AttributeValueImpl_ResponseAdapter.AttributeValue.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return nz.co.fenrevel.koru.fragment.ListingModel.Item(
        __typename = __typename,
        attributeValue = attributeValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingModel.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AttributeValueImpl_ResponseAdapter.AttributeValue.toJson(writer, customScalarAdapters,
          value.attributeValue)
    }
  }

  /**
   * Top-level adapter for a listing. The required fields are id, lister, taxonomies, version,
   * aggregateStates, attributes and __typename; the other fields may be absent or null.
   */
  @Instrumented
  public object ListingModel : Adapter<nz.co.fenrevel.koru.fragment.ListingModel> {
    /**
     * A name's position in this list is its branch number in fromJson, so inserting or reordering
     * names means renumbering the when branches. For example, "version" is index 8 and is read
     * with LongAdapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "lister", "organizationId", "startDate", "endDate", "taxonomies", "yourPrice", "type", "version", "aggregateStates", "attributes", "auctionInformation", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingModel {
      var id: String? = null
      var lister: String? = null
      var organizationId: String? = null
      var startDate: Instant? = null
      var endDate: Instant? = null
      var taxonomies: List<nz.co.fenrevel.koru.fragment.ListingModel.Taxonomy>? = null
      var yourPrice: List<nz.co.fenrevel.koru.fragment.ListingModel.YourPrice>? = null
      var type: String? = null
      var version: Long? = null
      var aggregateStates: List<nz.co.fenrevel.koru.fragment.ListingModel.AggregateState>? = null
      var attributes: List<nz.co.fenrevel.koru.fragment.ListingModel.Attribute>? = null
      var auctionInformation: nz.co.fenrevel.koru.fragment.ListingModel.AuctionInformation? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lister = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> organizationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() makes a JSON null produce a null Instant. Without it, a null start or end
          // date would fail the read.
          3 -> startDate = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> endDate = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Plain obj() is enough for taxonomies and aggregateStates because their adapters never
          // rewind.
          5 -> taxonomies =
              ListingModelImpl_ResponseAdapter.Taxonomy.obj().list().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each price object for the rewind in YourPrice, and nullable() lets
          // the whole list be null or absent.
          6 -> yourPrice =
              ListingModelImpl_ResponseAdapter.YourPrice.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> version = LongAdapter.fromJson(reader, customScalarAdapters)
          9 -> aggregateStates =
              ListingModelImpl_ResponseAdapter.AggregateState.obj().list().fromJson(reader,
              customScalarAdapters)
          // attributes and auctionInformation are buffered for the same reason: their adapters
          // read each object a second time after taking __typename.
          10 -> attributes =
              ListingModelImpl_ResponseAdapter.Attribute.obj(true).list().fromJson(reader,
              customScalarAdapters)
          11 -> auctionInformation =
              ListingModelImpl_ResponseAdapter.AuctionInformation.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          12 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields use ?: missingField, which throws for the first absent field in this
      // argument order. For example, a response missing both "lister" and "version" fails on
      // lister.
      return nz.co.fenrevel.koru.fragment.ListingModel(
          id = id ?: missingField(reader, "id"),
          lister = lister ?: missingField(reader, "lister"),
          organizationId = organizationId,
          startDate = startDate,
          endDate = endDate,
          taxonomies = taxonomies ?: missingField(reader, "taxonomies"),
          yourPrice = yourPrice,
          type = type,
          version = version ?: missingField(reader, "version"),
          aggregateStates = aggregateStates ?: missingField(reader, "aggregateStates"),
          attributes = attributes ?: missingField(reader, "attributes"),
          auctionInformation = auctionInformation,
          __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    /**
     * Writes all thirteen names even when a nullable value is null, which produces explicit JSON
     * nulls. The wrappers match the ones in fromJson, so the written JSON can be read back with
     * the same structure.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingModel
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lister")
      StringAdapter.toJson(writer, customScalarAdapters, value.lister)
      writer.name("organizationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("startDate")
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("taxonomies")
      ListingModelImpl_ResponseAdapter.Taxonomy.obj().list().toJson(writer,
          customScalarAdapters, value.taxonomies)
      writer.name("yourPrice")
      ListingModelImpl_ResponseAdapter.YourPrice.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.yourPrice)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("version")
      LongAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("aggregateStates")
      ListingModelImpl_ResponseAdapter.AggregateState.obj().list().toJson(writer,
          customScalarAdapters, value.aggregateStates)
      writer.name("attributes")
      ListingModelImpl_ResponseAdapter.Attribute.obj(true).list().toJson(writer,
          customScalarAdapters, value.attributes)
      writer.name("auctionInformation")
      ListingModelImpl_ResponseAdapter.AuctionInformation.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.auctionInformation)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Holds the fields that only ArrayAttributeValue objects have. items is optional, so a missing
   * or null items gives null rather than an error, and each item is buffered for the rewind in
   * Item.
   */
  @Instrumented
  object OnArrayAttributeValue : Adapter<nz.co.fenrevel.koru.fragment.ListingModel.OnArrayAttributeValue> {
    private val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingModel.OnArrayAttributeValue {
      var items: List<nz.co.fenrevel.koru.fragment.ListingModel.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> items = ListingModelImpl_ResponseAdapter.Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.ListingModel.OnArrayAttributeValue(
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingModel.OnArrayAttributeValue
    ) {
      writer.name("items")
      ListingModelImpl_ResponseAdapter.Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Has the same key/value shape and required fields as AggregateState, but builds the separate
   * Taxonomy class.
   */
  @Instrumented
  object Taxonomy : Adapter<nz.co.fenrevel.koru.fragment.ListingModel.Taxonomy> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingModel.Taxonomy {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (key == null) {
        missingField(reader, "key")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      return nz.co.fenrevel.koru.fragment.ListingModel.Taxonomy(
        key = key,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingModel.Taxonomy
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads one price entry as __typename plus the PriceComponent fragment, reading the buffered
   * object a second time after the first pass.
   */
  @Instrumented
  object YourPrice : Adapter<nz.co.fenrevel.koru.fragment.ListingModel.YourPrice> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingModel.YourPrice {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val priceComponent = PriceComponentImpl_ResponseAdapter.PriceComponent.fromJson(reader,
          customScalarAdapters)
      // As in AuctionInformation, __typename is checked only after the fragment read.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return nz.co.fenrevel.koru.fragment.ListingModel.YourPrice(
        __typename = __typename,
        priceComponent = priceComponent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingModel.YourPrice
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceComponentImpl_ResponseAdapter.PriceComponent.toJson(writer, customScalarAdapters,
          value.priceComponent)
    }
  }
}
