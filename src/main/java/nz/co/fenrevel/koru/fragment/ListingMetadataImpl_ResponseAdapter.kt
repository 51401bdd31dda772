/*
 * Converts the JSON of a listing-metadata response to and from its Kotlin model, with one adapter
 * object per nested type. ListingMetadata.fromJson walks the top-level keys and hands each value
 * to the matching adapter through obj(), list() and nullable() wrappers; those adapters delegate
 * further, down to scalar and enum adapters. Adapters that carry fragments first read __typename,
 * then rewind the reader so the fragment adapter reads the same object again, which is why their
 * objects are read through a buffered obj(true) wrapper. Each toJson reverses its fromJson,
 * writing keys in a fixed order.
 */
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
import com.apollographql.apollo.api.NullableStringAdapter
import java.net.URI
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.SellProcessItemType
import nz.co.fenrevel.koru.type.SellProcessMobilePage
import nz.co.fenrevel.koru.type.adapter.DisplayComponent_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.SellProcessItemType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.SellProcessMobilePage_ResponseAdapter

/**
 * Groups the adapters; apart from its constant name list each nested object holds no state, so the
 * same instances serve every call and every thread.
 */
object ListingMetadataImpl_ResponseAdapter {
  /**
   * Reads the fee summary: an optional total price and a required list of line items.
   */
  @Instrumented
  object FeeSummary : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.FeeSummary> {
    /**
     * Position in this list is the index selectName returns, so 0 means totalPrice and 1 means
     * lineItems; reordering the list means reordering the when branches with it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("totalPrice", "lineItems")

    /**
     * Collects both fields in whatever order they appear in the object; totalPrice may be absent
     * or JSON null and then stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingMetadata.FeeSummary {
      var a_totalPrice: nz.co.fenrevel.koru.fragment.ListingMetadata.TotalPrice? = null
      var a_lineItems: List<nz.co.fenrevel.koru.fragment.ListingMetadata.LineItem>? = null
      // Each pass reads one known key; any result outside the list's two indexes ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // TotalPrice.obj() is unbuffered, which fits because TotalPrice reads its keys in one
          // pass without rewinding; nullable() turns a JSON null into null.
          0 -> a_totalPrice = TotalPrice.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() maps each array element through LineItem; an empty array gives an empty list,
          // which counts as present for the check below.
          1 -> a_lineItems = LineItem.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so past this check lineItems is known to be non-null and the
      // constructor accepts it.
      if (a_lineItems == null) {
        missingField(reader, "lineItems")
      }
      return nz.co.fenrevel.koru.fragment.ListingMetadata.FeeSummary(
          totalPrice = a_totalPrice,
          lineItems = a_lineItems
      )
    }

    /**
     * Writes only the fields; the opening and closing braces come from the obj() wrapper the
     * caller applies. Key order is fixed here, totalPrice then lineItems, whatever order the input
     * had.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingMetadata.FeeSummary
    ) {
      writer.name("totalPrice")
      // nullable() writes JSON null when there is no total price, so the totalPrice key is always
      // emitted.
      TotalPrice.obj().nullable().toJson(writer, customScalarAdapters, value.totalPrice)
      writer.name("lineItems")
      LineItem.obj().list().toJson(writer, customScalarAdapters, value.lineItems)
    }
  }

  /**
   * Reads one element of the top-level attributesMetadata list: it keeps __typename itself and
   * leaves the rest of the object to the attribute-metadata fragment adapter.
   */
  @Instrumented
  object AttributesMetadatum : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.AttributesMetadatum> {
    /**
     * Only __typename is listed here; the object's other keys belong to the fragment adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingMetadata.AttributesMetadatum {
      var a___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> a___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this object, so the fragment adapter can see
      // every key, including those the loop above passed over. This needs a reader that can
      // rewind, which the obj(true) wrapper used by ListingMetadata provides.
      reader.rewind()
      val fragment = AttributeMetadataModelImpl_ResponseAdapter.AttributeMetadataModel.fromJson(reader,
          customScalarAdapters)

      // The typename check comes after the fragment read, so a failure inside the fragment is
      // raised before a missing __typename is reported.
      if (a___typename == null) {
        missingField(reader, "__typename")
      }
      return nz.co.fenrevel.koru.fragment.ListingMetadata.AttributesMetadatum(
          __typename = a___typename,
          attributeMetadataModel = fragment
      )
    }

    /**
     * The fragment writes its fields straight into the same object after __typename, with no key
     * of its own, so the output object stays flat like the response.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingMetadata.AttributesMetadatum
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AttributeMetadataModelImpl_ResponseAdapter.AttributeMetadataModel.toJson(writer, customScalarAdapters,
          value.attributeMetadataModel)
    }
  }

  /**
   * Same two-pass reading as AttributesMetadatum, but it builds the model used by the
   * attributesMetadata list inside each product offering; the two model types are distinct and
   * cannot be swapped.
   */
  @Instrumented
  object AttributesMetadatum1 : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.AttributesMetadatum1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingMetadata.AttributesMetadatum1 {
      var a___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> a___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ProductOffering reads these elements through obj(true), which makes this rewind possible.
      reader.rewind()
      val fragment = AttributeMetadataModelImpl_ResponseAdapter.AttributeMetadataModel.fromJson(reader,
          customScalarAdapters)

      // missingField throws, so the constructor below never receives a null __typename.
      if (a___typename == null) {
        missingField(reader, "__typename")
      }
      return nz.co.fenrevel.koru.fragment.ListingMetadata.AttributesMetadatum1(
          __typename = a___typename,
          attributeMetadataModel = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingMetadata.AttributesMetadatum1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AttributeMetadataModelImpl_ResponseAdapter.AttributeMetadataModel.toJson(writer, customScalarAdapters,
          value.attributeMetadataModel)
    }
  }

  /**
   * Reads one validation result of a selected product: a required flag and a required list of
   * errors, both in a single pass with no rewinding.
   */
  @Instrumented
  object AttributeValidation : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.AttributeValidation> {
    private val RESPONSE_NAMES: List<String> = listOf("isValid", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingMetadata.AttributeValidation {
      var a_isValid: Boolean? = null
      var a_errors: List<nz.co.fenrevel.koru.fragment.ListingMetadata.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> a_isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each error element goes through obj(true) because the Error adapter rewinds to read
          // its fragment.
          1 -> a_errors = Error.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both checks run after the loop, so when both keys are absent the error names isValid, not
      // errors.
      if (a_isValid == null) {
        missingField(reader, "isValid")
      }
      if (a_errors == null) {
        missingField(reader, "errors")
      }
      return nz.co.fenrevel.koru.fragment.ListingMetadata.AttributeValidation(
          isValid = a_isValid,
          errors = a_errors
      )
    }

    /**
     * Writes isValid and then errors, using the same buffered Error wrapper as fromJson for each
     * element.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingMetadata.AttributeValidation
    ) {
      writer.name("isValid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)

      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * Reads one element of the top-level attributes list, a polymorphic value: __typename decides
   * whether the array-specific inline fragment is read, and the shared attribute-value fragment is
   * read in every case.
   */
  @Instrumented
  object Attribute : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.Attribute> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingMetadata.Attribute {
      var a___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> a___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the missingField checks elsewhere, this throws IllegalStateException directly, and
      // it runs before any fragment read because the type test below needs the typename.
      if (a___typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Stays null unless the type test below passes.
      var onArrayAttributeValue: nz.co.fenrevel.koru.fragment.ListingMetadata.OnArrayAttributeValue? = null

      // possibleTypes builds a test that is true when the typename is ArrayAttributeValue; the
      // false-variables and deferred-fragment arguments come from the call's CustomScalarAdapters.
      // Example: __typename ArrayAttributeValue enters the branch, while any other typename skips
      // it and onArrayAttributeValue stays null.
      if (
        possibleTypes("ArrayAttributeValue").evaluate(
            customScalarAdapters.falseVariables,
             a___typename, customScalarAdapters.deferredFragmentIdentifiers,
            null) ) {
        // The typename loop has already moved past the object's keys, so the reader must go back
        // to its start before the inline fragment can read them.
        reader.rewind()
        onArrayAttributeValue = OnArrayAttributeValue.fromJson(reader, customScalarAdapters)
      }
      // This rewind is needed whether or not the branch ran, since either the loop or
      // OnArrayAttributeValue has consumed the object by now.
      reader.rewind()
      val fragment = AttributeValueImpl_ResponseAdapter.AttributeValue.fromJson(reader,
          customScalarAdapters)

      // __typename was checked above, so it is non-null here; onArrayAttributeValue may still be
      // null for non-array values.
      return nz.co.fenrevel.koru.fragment.ListingMetadata.Attribute(
          __typename = a___typename,
          onArrayAttributeValue = onArrayAttributeValue,
          attributeValue = fragment
      )
    }

    /**
     * Writes __typename, then the array fields if any, then the shared attribute-value fields, all
     * into one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingMetadata.Attribute
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The inline fragment is written only when it was read, so a non-array value produces no
      // array-specific fields.
      value.onArrayAttributeValue?.let {
        OnArrayAttributeValue.toJson(writer, customScalarAdapters, it)
      }
      AttributeValueImpl_ResponseAdapter.AttributeValue.toJson(writer, customScalarAdapters,
          value.attributeValue)
    }
  }

  /**
   * Reads TotalPrice.amount as __typename plus the money-value fragment taken from the same
   * object.
   */
  @Instrumented
  object Amount : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.Amount> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingMetadata.Amount {
      var a___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> a___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The money-value fragment reads from the start of the object again, after the loop has
      // passed over its keys.
      reader.rewind()
      val fragment = MoneyValueImpl_ResponseAdapter.MoneyValue.fromJson(reader, customScalarAdapters)

      // The check follows the fragment read, so a fragment parsing error surfaces first.
      if (a___typename == null) {
        missingField(reader, "__typename")
      }
      return nz.co.fenrevel.koru.fragment.ListingMetadata.Amount(
          __typename = a___typename,
          moneyValue = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingMetadata.Amount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Money-value fields are written directly after __typename in the same object.
      MoneyValueImpl_ResponseAdapter.MoneyValue.toJson(writer, customScalarAdapters, value.moneyValue)
    }
  }

  /**
   * Element adapter for AttributeValidation.errors. Inside this object the bare name Error means
   * this adapter, so the call to the nested error fragment uses the full ErrorImpl_ResponseAdapter
   * qualifier to reach the other one.
   */
  @Instrumented
  object Error : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.Error> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingMetadata.Error {
      var a___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> a___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The error fragment needs the keys the typename loop has passed, so the reader goes back to
      // the object's start.
      reader.rewind()
      val fragment = ErrorImpl_ResponseAdapter.Error.fromJson(reader, customScalarAdapters)

      // With __typename absent, missingField throws only after the error fragment has been read
      // successfully.
      if (a___typename == null) {
        missingField(reader, "__typename")
      }
      return nz.co.fenrevel.koru.fragment.ListingMetadata.Error(
          __typename = a___typename,
          error = fragment
      )
    }

    /**
     * Writes __typename and then the error fragment's fields into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingMetadata.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ErrorImpl_ResponseAdapter.Error.toJson(writer, customScalarAdapters, value.error)
    }
  }

  /**
   * Every field here is optional: an absent key and a JSON null both leave the value null, and no
   * missingField check follows, so an empty object gives an InfoBox with four nulls.
   */
  public object InfoBox : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.InfoBox> {
    private val RESPONSE_NAMES: List<String> = listOf("content", "header",
        "learnMoreLinkDisplayText", "learnMoreLinkUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingMetadata.InfoBox {
      var _content: String? = null
      var _header: String? = null
      var _learnMoreLinkDisplayText: String? = null
      // The URL is held as java.net.URI, converted by KoruURLAdapter; nullable() lets a JSON null
      // through without calling that adapter.
      var _learnMoreLinkUrl: URI? = null
      // The labelled break leaves the while loop from inside the when; the unlabelled break used
      // in other adapters does the same.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _learnMoreLinkDisplayText = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _learnMoreLinkUrl = KoruURLAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return nz.co.fenrevel.koru.fragment.ListingMetadata.InfoBox(
        content = _content,
        header = _header,
        learnMoreLinkDisplayText = _learnMoreLinkDisplayText,
        learnMoreLinkUrl = _learnMoreLinkUrl
      )
    }

    /**
     * All four keys are always written, null values as JSON null, so the output has a fixed shape
     * even for an InfoBox read from an empty object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingMetadata.InfoBox
    ) {
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("learnMoreLinkDisplayText")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.learnMoreLinkDisplayText)
      writer.name("learnMoreLinkUrl")
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters,
          value.learnMoreLinkUrl)
    }
  }

  /**
   * Reads one element of SellProcessStructure.items. Besides its own keys it may carry a section
   * inline fragment, chosen by __typename, and it always carries two named fragments, display-only
   * and product, each read by rewinding over the same object.
   */
  public object Item : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.Item> {
    /**
     * infoBox at index 4 is the only optional key; the other four are checked after the fragment
     * reads.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type",
        "displayComponent", "infoBox")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingMetadata.Item {
      var __typename: String? = null
      var id: String? = null
      var type: SellProcessItemType? = null
      var displayComponent: DisplayComponent? = null
      var infoBox: nz.co.fenrevel.koru.fragment.ListingMetadata.InfoBox? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = SellProcessItemType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayComponent = DisplayComponent_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // InfoBox is wrapped in an unbuffered obj(), which fits because InfoBox never rewinds;
          // nullable() allows infoBox to be JSON null.
          4 -> infoBox = ListingMetadataImpl_ResponseAdapter.InfoBox.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Checked at once, unlike id, type and displayComponent, because the type test below needs
      // the typename.
      if (__typename == null) {
                throw IllegalStateException("__typename was not found")
              }
      var tmp_onSectionSellProcessItem: nz.co.fenrevel.koru.fragment.ListingMetadata.OnSectionSellProcessItem? = null
      // Example: __typename SectionSellProcessItem reads the section's id, type, title,
      // displayComponent and nested items; any other typename leaves the section part null.
      if (possibleTypes("SectionSellProcessItem").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds because the first loop has consumed the object's keys.
        reader.rewind()
        tmp_onSectionSellProcessItem =
            ListingMetadataImpl_ResponseAdapter.OnSectionSellProcessItem.fromJson(reader,
            customScalarAdapters)
      }
      // Both named fragments are read unconditionally, each after its own rewind, so every item is
      // passed over three times, or four when it is a section.
      reader.rewind()
      val tmp_displayOnlySellProcessItem = DisplayOnlySellProcessItemImpl_ResponseAdapter.DisplayOnlySellProcessItem.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val tmp_productSellProcessItem = ProductSellProcessItemImpl_ResponseAdapter.ProductSellProcessItem.fromJson(reader,
          customScalarAdapters)
      // The elvis checks for id, type and displayComponent run only here, after every fragment has
      // been parsed, so a failure inside a fragment is reported before a missing one of these
      // keys. missingField throws, so each argument ends up non-null.
      return nz.co.fenrevel.koru.fragment.ListingMetadata.Item(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        displayComponent = displayComponent ?: missingField(reader, "displayComponent"),
        infoBox = infoBox,
        onSectionSellProcessItem = tmp_onSectionSellProcessItem,
        displayOnlySellProcessItem = tmp_displayOnlySellProcessItem,
        productSellProcessItem = tmp_productSellProcessItem
      )
    }

    /**
     * Writes the item's own keys first, then any section fields, then the two named fragments, all
     * into one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingMetadata.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      SellProcessItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("displayComponent")
      DisplayComponent_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.displayComponent)
      writer.name("infoBox")
      ListingMetadataImpl_ResponseAdapter.InfoBox.obj().nullable().toJson(writer, customScalarAdapters, value.infoBox)
      // Section fields are written only when present, while the two named fragments are written
      // for every item.
      if (value.onSectionSellProcessItem != null) {
        ListingMetadataImpl_ResponseAdapter.OnSectionSellProcessItem.toJson(writer,
            customScalarAdapters, value.onSectionSellProcessItem)
      }
      DisplayOnlySellProcessItemImpl_ResponseAdapter.DisplayOnlySellProcessItem.toJson(writer,
          customScalarAdapters, value.displayOnlySellProcessItem)
      ProductSellProcessItemImpl_ResponseAdapter.ProductSellProcessItem.toJson(writer,
          customScalarAdapters, value.productSellProcessItem)
    }
  }

  /**
   * Reads the items nested inside a section. It has Item's own keys except infoBox and no section
   * branch, so Item1 never reads section fields and the nesting stops at one level.
   */
  public object Item1 : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.Item1> {
    /**
     * The index order differs from Item: here 2 is displayComponent and 3 is type, matching the
     * when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "displayComponent",
        "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingMetadata.Item1 {
      var __typename: String? = null
      var id: String? = null
      var displayComponent: DisplayComponent? = null
      var type: SellProcessItemType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayComponent = DisplayComponent_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> type = SellProcessItemType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No typename check comes before the fragments here, so a missing __typename is reported
      // only in the constructor call, after both fragment reads.
      reader.rewind()
      val tmp_displayOnlySellProcessItem = DisplayOnlySellProcessItemImpl_ResponseAdapter.DisplayOnlySellProcessItem.fromJson(reader,
          customScalarAdapters)
      // Each fragment needs its own rewind, since the one before it has consumed the object.
      reader.rewind()
      val tmp_productSellProcessItem = ProductSellProcessItemImpl_ResponseAdapter.ProductSellProcessItem.fromJson(reader,
          customScalarAdapters)
      // Arguments are evaluated in order, so with several keys absent the first missing one in
      // this list, starting with __typename, is reported.
      return nz.co.fenrevel.koru.fragment.ListingMetadata.Item1(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        displayComponent = displayComponent ?: missingField(reader, "displayComponent"),
        type = type ?: missingField(reader, "type"),
        displayOnlySellProcessItem = tmp_displayOnlySellProcessItem,
        productSellProcessItem = tmp_productSellProcessItem
      )
    }

    /**
     * Writes four own keys in the order of RESPONSE_NAMES, then both fragments into the same
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingMetadata.Item1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayComponent")
      DisplayComponent_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.displayComponent)
      writer.name("type")
      SellProcessItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      DisplayOnlySellProcessItemImpl_ResponseAdapter.DisplayOnlySellProcessItem.toJson(writer,
          customScalarAdapters, value.displayOnlySellProcessItem)
      ProductSellProcessItemImpl_ResponseAdapter.ProductSellProcessItem.toJson(writer,
          customScalarAdapters, value.productSellProcessItem)
    }
  }

  /**
   * Reads one fee line: a required key string and a required value object whose money fragment is
   * read by Value1.
   */
  @Instrumented
  public object LineItem : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.LineItem> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingMetadata.LineItem {
      var key: String? = null
      var value: nz.co.fenrevel.koru.fragment.ListingMetadata.Value1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // Value1 rewinds, so its object is buffered with obj(true), even though the lineItems
          // list itself reads each LineItem through an unbuffered obj().
          1 -> value =
              ListingMetadataImpl_ResponseAdapter.Value1.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Kotlin evaluates the arguments in order, so if both are missing the error names key.
      return nz.co.fenrevel.koru.fragment.ListingMetadata.LineItem(
          key = key ?: missingField(reader, "key"),
          value = value ?: missingField(reader, "value")
      )
    }

    /**
     * Writes key then value; the value object goes through the same buffered Value1 wrapper used
     * for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingMetadata.LineItem
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      ListingMetadataImpl_ResponseAdapter.Value1.obj(true).toJson(writer, customScalarAdapters,
          value.value)
    }
  }

  /**
   * Top-level adapter for the whole metadata object: it reads eleven keys, routing each to a list
   * or object wrapper around a nested adapter, and requires every one of them except otherErrors.
   */
  @Instrumented
  object ListingMetadata : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata> {
    /**
     * The index of each name selects its branch below, from 0 for isValid to 10 for otherErrors;
     * for example, selectName returning 9 means feeSummary.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isValid", "attributes", "attributesMetadata",
          "productOfferings", "selectedProducts", "productAttributes", "selectedTaxonomies",
          "taxonomyOptions", "sellProcessStructure", "feeSummary", "otherErrors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingMetadata {
      var _isValid: Boolean? = null
      var _attributes: List<nz.co.fenrevel.koru.fragment.ListingMetadata.Attribute>? = null
      var _attributesMetadata: List<nz.co.fenrevel.koru.fragment.ListingMetadata.AttributesMetadatum>? = null
      var _productOfferings: List<nz.co.fenrevel.koru.fragment.ListingMetadata.ProductOffering>? = null
      var _selectedProducts: List<nz.co.fenrevel.koru.fragment.ListingMetadata.SelectedProduct>? = null
      var _productAttributes: List<nz.co.fenrevel.koru.fragment.ListingMetadata.ProductAttribute>? = null
      var _selectedTaxonomies: List<nz.co.fenrevel.koru.fragment.ListingMetadata.SelectedTaxonomy>? = null
      var _taxonomyOptions: List<nz.co.fenrevel.koru.fragment.ListingMetadata.TaxonomyOption>? = null
      var _sellProcessStructure: List<nz.co.fenrevel.koru.fragment.ListingMetadata.SellProcessStructure>? = null
      var _feeSummary: nz.co.fenrevel.koru.fragment.ListingMetadata.FeeSummary? = null
      var _otherErrors: List<nz.co.fenrevel.koru.fragment.ListingMetadata.OtherError>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          // attributes, attributesMetadata, taxonomyOptions and otherErrors have element adapters
          // that rewind, so their elements are buffered with obj(true); the other lists use obj()
          // because their element adapters read each key once.
          1 -> {
            _attributes =
                ListingMetadataImpl_ResponseAdapter.Attribute.obj(
                true).list().fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _attributesMetadata =
                ListingMetadataImpl_ResponseAdapter.AttributesMetadatum.obj(
                true).list().fromJson(reader, customScalarAdapters)
          }
          3 -> {
            _productOfferings =
                ListingMetadataImpl_ResponseAdapter.ProductOffering.obj(
                ).list().fromJson(reader, customScalarAdapters)
          }
          4 -> {
            _selectedProducts =
                ListingMetadataImpl_ResponseAdapter.SelectedProduct.obj(
                ).list().fromJson(reader, customScalarAdapters)
          }
          5 -> {
            _productAttributes =
                ListingMetadataImpl_ResponseAdapter.ProductAttribute.obj(
                ).list().fromJson(reader, customScalarAdapters)
          }
          6 -> {
            _selectedTaxonomies =
                ListingMetadataImpl_ResponseAdapter.SelectedTaxonomy.obj(
                ).list().fromJson(reader, customScalarAdapters)
          }
          7 -> {
            _taxonomyOptions =
                ListingMetadataImpl_ResponseAdapter.TaxonomyOption.obj(
                true).list().fromJson(reader, customScalarAdapters)
          }
          8 -> {
            _sellProcessStructure =
                ListingMetadataImpl_ResponseAdapter.SellProcessStructure.obj(
                ).list().fromJson(reader, customScalarAdapters)
          }
          // feeSummary has no nullable() wrapper, unlike otherErrors, so only otherErrors passes a
          // JSON null through as null.
          9 -> {
            _feeSummary =
                ListingMetadataImpl_ResponseAdapter.FeeSummary.obj(
                ).fromJson(reader, customScalarAdapters)
          }
          // list().nullable() lets the whole list be null or absent, while the elements inside it
          // are not nullable.
          10 -> {
            _otherErrors =
                ListingMetadataImpl_ResponseAdapter.OtherError.obj(
                true).list().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Required fields are checked in the order written here, so the first absent one in this
      // order names the error: with isValid and feeSummary both absent, isValid is reported.
      // otherErrors is passed as is and may be null.
      return nz.co.fenrevel.koru.fragment.ListingMetadata(
        isValid = _isValid ?: missingField(reader, "isValid"),
        attributes = _attributes ?: missingField(reader, "attributes"),
        attributesMetadata = _attributesMetadata ?: missingField(reader, "attributesMetadata"),
        productOfferings = _productOfferings ?: missingField(reader, "productOfferings"),
        selectedProducts = _selectedProducts ?: missingField(reader, "selectedProducts"),
        productAttributes = _productAttributes ?: missingField(reader, "productAttributes"),
        selectedTaxonomies = _selectedTaxonomies ?: missingField(reader, "selectedTaxonomies"),
        taxonomyOptions = _taxonomyOptions ?: missingField(reader, "taxonomyOptions"),
        sellProcessStructure = _sellProcessStructure ?: missingField(reader, "sellProcessStructure"),
        feeSummary = _feeSummary ?: missingField(reader, "feeSummary"),
        otherErrors = _otherErrors
      )
    }

    /**
     * Writes all eleven keys in the order of RESPONSE_NAMES; otherErrors is written as JSON null
     * when absent, so no key is ever dropped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.ListingMetadata) {
      writer.name("isValid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)

      writer.name("attributes")
      ListingMetadataImpl_ResponseAdapter.Attribute.obj(
          true).list().toJson(writer, customScalarAdapters, value.attributes)

      writer.name("attributesMetadata")
      ListingMetadataImpl_ResponseAdapter.AttributesMetadatum.obj(
          true).list().toJson(writer, customScalarAdapters, value.attributesMetadata)

      writer.name("productOfferings")
      ListingMetadataImpl_ResponseAdapter.ProductOffering.obj(
          ).list().toJson(writer, customScalarAdapters, value.productOfferings)

      writer.name("selectedProducts")
      ListingMetadataImpl_ResponseAdapter.SelectedProduct.obj(
          ).list().toJson(writer, customScalarAdapters, value.selectedProducts)

      writer.name("productAttributes")
      ListingMetadataImpl_ResponseAdapter.ProductAttribute.obj(
          ).list().toJson(writer, customScalarAdapters, value.productAttributes)

      writer.name("selectedTaxonomies")
      ListingMetadataImpl_ResponseAdapter.SelectedTaxonomy.obj(
          ).list().toJson(writer, customScalarAdapters, value.selectedTaxonomies)

      writer.name("taxonomyOptions")
      ListingMetadataImpl_ResponseAdapter.TaxonomyOption.obj(
          true).list().toJson(writer, customScalarAdapters, value.taxonomyOptions)

      writer.name("sellProcessStructure")
      ListingMetadataImpl_ResponseAdapter.SellProcessStructure.obj(
          ).list().toJson(writer, customScalarAdapters, value.sellProcessStructure)

      writer.name("feeSummary")
      ListingMetadataImpl_ResponseAdapter.FeeSummary.obj(
          ).toJson(writer, customScalarAdapters, value.feeSummary)

      writer.name("otherErrors")
      ListingMetadataImpl_ResponseAdapter.OtherError.obj(
          true).list().nullable().toJson(writer, customScalarAdapters, value.otherErrors)
    }
  }

  /**
   * Reads the ArrayAttributeValue inline fragment of a top-level attribute; Attribute calls it
   * only after the type test passes and after rewinding.
   */
  @Instrumented
  object OnArrayAttributeValue : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.OnArrayAttributeValue> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingMetadata.OnArrayAttributeValue {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A second rewind inside the same object, since the typename loop above has passed the keys
      // the array fragment needs.
      reader.rewind()
      val arrayAttributeValue = ArrayAttributeValueImpl_ResponseAdapter.ArrayAttributeValue.fromJson(reader, customScalarAdapters)
      // __typename goes through missingField here, while Attribute threw IllegalStateException for
      // the same absence; Attribute has already read it from this object before calling in.
      return nz.co.fenrevel.koru.fragment.ListingMetadata.OnArrayAttributeValue(
        __typename = _typename ?: missingField(reader, "__typename"),
        arrayAttributeValue = arrayAttributeValue
      )
    }

    /**
     * Writes __typename and the array fragment fields; Attribute calls this only when the inline
     * fragment is present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.ListingMetadata.OnArrayAttributeValue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArrayAttributeValueImpl_ResponseAdapter.ArrayAttributeValue.toJson(writer, customScalarAdapters,
          value.arrayAttributeValue)
    }
  }

  /**
   * Same reading as OnArrayAttributeValue but builds the model used by Value, the elements of
   * productAttributes values; Value is its only caller in this object.
   */
  @Instrumented
  object OnArrayAttributeValue1 : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.OnArrayAttributeValue1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingMetadata.OnArrayAttributeValue1 {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Goes back to the start of the object so the array fragment can read the keys the loop
      // passed over.
      reader.rewind()
      val arrayAttributeValue = ArrayAttributeValueImpl_ResponseAdapter.ArrayAttributeValue.fromJson(reader, customScalarAdapters)
      return nz.co.fenrevel.koru.fragment.ListingMetadata.OnArrayAttributeValue1(
        __typename = _typename ?: missingField(reader, "__typename"),
        arrayAttributeValue = arrayAttributeValue
      )
    }

    /**
     * Writes __typename and the array fragment fields into the object Value has open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.ListingMetadata.OnArrayAttributeValue1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArrayAttributeValueImpl_ResponseAdapter.ArrayAttributeValue.toJson(writer, customScalarAdapters,
          value.arrayAttributeValue)
    }
  }

  /**
   * Reads the section-only fields of an Item whose typename is SectionSellProcessItem, including
   * the nested Item1 list; it does not read __typename.
   */
  @Instrumented
  object OnSectionSellProcessItem :
      Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.OnSectionSellProcessItem> {
    /**
     * id, type and displayComponent are also Item's own keys; both adapters read them from the
     * same rewound object, so each model gets its own parsed value.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "type", "title", "displayComponent", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingMetadata.OnSectionSellProcessItem {
      var _id: String? = null
      var _type: SellProcessItemType? = null
      var _title: String? = null
      var _displayComponent: DisplayComponent? = null
      var _items: List<nz.co.fenrevel.koru.fragment.ListingMetadata.Item1>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _type = SellProcessItemType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // title is the only optional key here; JSON null or absence leaves it null.
            _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            _displayComponent =
                DisplayComponent_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            // Item1 elements are buffered because Item1 rewinds for its two fragments.
            _items =
                ListingMetadataImpl_ResponseAdapter.Item1.obj(
                true).list().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // An empty items array counts as present; only an absent items key fails.
      return nz.co.fenrevel.koru.fragment.ListingMetadata.OnSectionSellProcessItem(
        id = _id ?: missingField(reader, "id"),
        type = _type ?: missingField(reader, "type"),
        title = _title,
        displayComponent = _displayComponent ?: missingField(reader, "displayComponent"),
        items = _items ?: missingField(reader, "items")
      )
    }

    /**
     * Writes keys only; Item calls this into the object it has already opened and written its own
     * keys to.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: nz.co.fenrevel.koru.fragment.ListingMetadata.OnSectionSellProcessItem) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      SellProcessItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("displayComponent")
      DisplayComponent_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayComponent)

      writer.name("items")
      ListingMetadataImpl_ResponseAdapter.Item1.obj(
          true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads TotalPrice.originalAmountToDisplay with the same two-pass reading as Amount, producing
   * the original-amount model.
   */
  @Instrumented
  object OriginalAmountToDisplay :
      Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.OriginalAmountToDisplay> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingMetadata.OriginalAmountToDisplay {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The money-value fragment reads the object from its start after the loop has passed its
      // keys.
      reader.rewind()
      val moneyValue = MoneyValueImpl_ResponseAdapter.MoneyValue.fromJson(reader, customScalarAdapters)
      // The __typename check happens here, after the money fragment has been read.
      return nz.co.fenrevel.koru.fragment.ListingMetadata.OriginalAmountToDisplay(
        __typename = _typename ?: missingField(reader, "__typename"),
        moneyValue = moneyValue
      )
    }

    /**
     * Writes __typename and then the money-value fields into one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: nz.co.fenrevel.koru.fragment.ListingMetadata.OriginalAmountToDisplay) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyValueImpl_ResponseAdapter.MoneyValue.toJson(writer, customScalarAdapters,
          value.moneyValue)
    }
  }

  /**
   * Element adapter for the top-level otherErrors list; it pairs __typename with the shared error
   * fragment, as Error does for validation errors, but builds a distinct model type.
   */
  @Instrumented
  object OtherError : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.OtherError> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingMetadata.OtherError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The Error fragment fields are read from the same object again
      reader.rewind()
      val error = ErrorImpl_ResponseAdapter.Error.fromJson(reader, customScalarAdapters)

      // missingField throws, so the constructor below sees a non-null __typename.
      if (__typename == null) missingField(reader, "__typename")

      return nz.co.fenrevel.koru.fragment.ListingMetadata.OtherError(
        __typename = __typename,
        error = error
      )
    }

    /**
     * Writes __typename followed by the error fragment fields in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.ListingMetadata.OtherError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ErrorImpl_ResponseAdapter.Error.toJson(writer, customScalarAdapters, value.error)
    }
  }

  /**
   * Reads one productAttributes entry: a required key and a required list of polymorphic values,
   * each handled by Value.
   */
  @Instrumented
  object ProductAttribute : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.ProductAttribute> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingMetadata.ProductAttribute {
      var key: String? = null
      var value: List<nz.co.fenrevel.koru.fragment.ListingMetadata.Value>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // Value elements are buffered because Value rewinds for its type test and fragments.
          1 -> value = ListingMetadataImpl_ResponseAdapter.Value.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // key is checked before value, so with both absent the error names key.
      if (key == null) missingField(reader, "key")
      if (value == null) missingField(reader, "value")

      return nz.co.fenrevel.koru.fragment.ListingMetadata.ProductAttribute(
        key = key,
        value = value
      )
    }

    /**
     * Writes key and then the list of values through the same buffered Value wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.ListingMetadata.ProductAttribute) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      ListingMetadataImpl_ResponseAdapter.Value.obj(true).list().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads one product offering: three required scalars, an optional price and a required
   * attributesMetadata list.
   */
  @Instrumented
  object ProductOffering : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.ProductOffering> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "productTypeId",
        "isPurchasable",
        "yourPrice",
        "attributesMetadata"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingMetadata.ProductOffering {
      var name: String? = null
      var productTypeId: String? = null
      var isPurchasable: Boolean? = null
      var yourPrice: nz.co.fenrevel.koru.fragment.ListingMetadata.YourPrice? = null
      var attributesMetadata: List<nz.co.fenrevel.koru.fragment.ListingMetadata.AttributesMetadatum1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> productTypeId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isPurchasable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // yourPrice alone may be absent or null; YourPrice rewinds, so it is buffered.
          3 -> yourPrice = ListingMetadataImpl_ResponseAdapter.YourPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Elements use AttributesMetadatum1, not the top-level AttributesMetadatum.
          4 -> attributesMetadata = ListingMetadataImpl_ResponseAdapter.AttributesMetadatum1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks run in this order, so the first absent key among name, productTypeId, isPurchasable
      // and attributesMetadata is the one reported; yourPrice is not checked.
      if (name == null) missingField(reader, "name")
      if (productTypeId == null) missingField(reader, "productTypeId")
      if (isPurchasable == null) missingField(reader, "isPurchasable")
      if (attributesMetadata == null) missingField(reader, "attributesMetadata")

      return nz.co.fenrevel.koru.fragment.ListingMetadata.ProductOffering(
        name = name,
        productTypeId = productTypeId,
        isPurchasable = isPurchasable,
        yourPrice = yourPrice,
        attributesMetadata = attributesMetadata
      )
    }

    /**
     * Writes all five keys in RESPONSE_NAMES order, yourPrice as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.ListingMetadata.ProductOffering) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("productTypeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.productTypeId)

      writer.name("isPurchasable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPurchasable)

      writer.name("yourPrice")
      ListingMetadataImpl_ResponseAdapter.YourPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.yourPrice)

      writer.name("attributesMetadata")
      ListingMetadataImpl_ResponseAdapter.AttributesMetadatum1.obj(true).list().toJson(writer, customScalarAdapters, value.attributesMetadata)
    }
  }

  /**
   * Reads one selected product together with its list of validation results; all four keys are
   * required.
   */
  @Instrumented
  object SelectedProduct : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.SelectedProduct> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "productTypeId",
        "hasBeenPurchased",
        "attributeValidation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingMetadata.SelectedProduct {
      var name: String? = null
      var productTypeId: String? = null
      var hasBeenPurchased: Boolean? = null
      var attributeValidation: List<nz.co.fenrevel.koru.fragment.ListingMetadata.AttributeValidation>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> productTypeId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasBeenPurchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) is the unbuffered form, the same as a bare obj(); AttributeValidation reads
          // its keys in one pass, so no rewinding is needed.
          3 -> attributeValidation = ListingMetadataImpl_ResponseAdapter.AttributeValidation.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks follow the order of RESPONSE_NAMES, so the earliest absent key is reported.
      if (name == null) missingField(reader, "name")
      if (productTypeId == null) missingField(reader, "productTypeId")
      if (hasBeenPurchased == null) missingField(reader, "hasBeenPurchased")
      if (attributeValidation == null) missingField(reader, "attributeValidation")

      return nz.co.fenrevel.koru.fragment.ListingMetadata.SelectedProduct(
        name = name,
        productTypeId = productTypeId,
        hasBeenPurchased = hasBeenPurchased,
        attributeValidation = attributeValidation
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.ListingMetadata.SelectedProduct) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("productTypeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.productTypeId)

      writer.name("hasBeenPurchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasBeenPurchased)

      writer.name("attributeValidation")
      ListingMetadataImpl_ResponseAdapter.AttributeValidation.obj(false).list().toJson(writer, customScalarAdapters, value.attributeValidation)
    }
  }

  /**
   * Reads a plain key and value pair; both are required and both are read with the non-nullable
   * StringAdapter.
   */
  @Instrumented
  object SelectedTaxonomy : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.SelectedTaxonomy> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingMetadata.SelectedTaxonomy {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both are checked only after the loop, so a missing key is reported before a missing value.
      if (key == null) missingField(reader, "key")
      if (value == null) missingField(reader, "value")

      return nz.co.fenrevel.koru.fragment.ListingMetadata.SelectedTaxonomy(
        key = key,
        value = value
      )
    }

    /**
     * Writes key then value as strings.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.ListingMetadata.SelectedTaxonomy) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads one page of the sell process with its items; all seven keys are required and read with
   * non-nullable adapters.
   */
  @Instrumented
  object SellProcessStructure : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.SellProcessStructure> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "header",
        "footer",
        "blurb",
        "page",
        "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.ListingMetadata.SellProcessStructure {
      var id: String? = null
      var title: String? = null
      var header: String? = null
      var footer: String? = null
      var blurb: String? = null
      var page: SellProcessMobilePage? = null
      var items: List<nz.co.fenrevel.koru.fragment.ListingMetadata.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> footer = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> blurb = StringAdapter.fromJson(reader, customScalarAdapters)
          // page is decoded to the SellProcessMobilePage enum by its own adapter.
          5 -> page = SellProcessMobilePage_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Items rewind for their fragments, hence obj(true) for each element.
          6 -> items = ListingMetadataImpl_ResponseAdapter.Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks run in list order, so the first absent key among id, title, header, footer, blurb,
      // page and items is the one reported.
      if (id == null) missingField(reader, "id")
      if (title == null) missingField(reader, "title")
      if (header == null) missingField(reader, "header")
      if (footer == null) missingField(reader, "footer")
      if (blurb == null) missingField(reader, "blurb")
      if (page == null) missingField(reader, "page")
      if (items == null) missingField(reader, "items")

      return nz.co.fenrevel.koru.fragment.ListingMetadata.SellProcessStructure(
        id = id,
        title = title,
        header = header,
        footer = footer,
        blurb = blurb,
        page = page,
        items = items
      )
    }

    /**
     * Writes the seven keys in the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.ListingMetadata.SellProcessStructure) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)

      writer.name("footer")
      StringAdapter.toJson(writer, customScalarAdapters, value.footer)

      writer.name("blurb")
      StringAdapter.toJson(writer, customScalarAdapters, value.blurb)

      writer.name("page")
      SellProcessMobilePage_ResponseAdapter.toJson(writer, customScalarAdapters, value.page)

      writer.name("items")
      ListingMetadataImpl_ResponseAdapter.Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Element adapter for taxonomyOptions: __typename plus the taxonomy-option fragment read from
   * the same object.
   */
  public object TaxonomyOption : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.TaxonomyOption> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingMetadata.TaxonomyOption {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object again
      reader.rewind()
      val taxonomyOptionModel =
          TaxonomyOptionModelImpl_ResponseAdapter.TaxonomyOptionModel.fromJson(reader, customScalarAdapters)

      // Checked after the fragment read, so a fragment error is raised first.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return nz.co.fenrevel.koru.fragment.ListingMetadata.TaxonomyOption(
        __typename = __typename,
        taxonomyOptionModel = taxonomyOptionModel
      )
    }

    /**
     * Writes __typename and then the taxonomy-option fields into one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingMetadata.TaxonomyOption
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TaxonomyOptionModelImpl_ResponseAdapter.TaxonomyOptionModel.toJson(writer, customScalarAdapters,
          value.taxonomyOptionModel)
    }
  }

  /**
   * Reads the fee summary total: a required amount, an optional original amount and two optional
   * strings.
   */
  public object TotalPrice : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.TotalPrice> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "originalAmountToDisplay",
      "priceChangeToDisplay",
      "reason"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingMetadata.TotalPrice {
      var amount: nz.co.fenrevel.koru.fragment.ListingMetadata.Amount? = null
      var originalAmountToDisplay: nz.co.fenrevel.koru.fragment.ListingMetadata.OriginalAmountToDisplay? = null
      var priceChangeToDisplay: String? = null
      var reason: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount uses obj(true) without nullable() because Amount rewinds and the field is
          // required; originalAmountToDisplay adds nullable() so JSON null yields null.
          0 -> amount = ListingMetadataImpl_ResponseAdapter.Amount.obj(true).fromJson(reader,
              customScalarAdapters)
          1 -> originalAmountToDisplay =
              ListingMetadataImpl_ResponseAdapter.OriginalAmountToDisplay.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Both strings use NullableStringAdapter, so JSON null or absence leaves them null
          // without an error.
          2 -> priceChangeToDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only amount is checked; the other three fields may stay null.
      if (amount == null) {
        missingField(reader, "amount")
      }

      return nz.co.fenrevel.koru.fragment.ListingMetadata.TotalPrice(
        amount = amount,
        originalAmountToDisplay = originalAmountToDisplay,
        priceChangeToDisplay = priceChangeToDisplay,
        reason = reason
      )
    }

    /**
     * All four keys are written even when the optional ones are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingMetadata.TotalPrice
    ) {
      writer.name("amount")
      ListingMetadataImpl_ResponseAdapter.Amount.obj(true).toJson(writer, customScalarAdapters, value.amount)
      writer.name("originalAmountToDisplay")
      ListingMetadataImpl_ResponseAdapter.OriginalAmountToDisplay.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.originalAmountToDisplay)
      writer.name("priceChangeToDisplay")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceChangeToDisplay)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Reads the values inside productAttributes, in parallel with Attribute: the array fragment
   * through OnArrayAttributeValue1 for ArrayAttributeValue only, and the attribute-value fragment
   * always.
   */
  public object Value : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.Value> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingMetadata.Value {
      var __typename: String? = null
      var onArrayAttributeValue: nz.co.fenrevel.koru.fragment.ListingMetadata.OnArrayAttributeValue1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException at once, before any fragment is read.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The inline fragment is only read when the concrete type matches
      if (possibleTypes("ArrayAttributeValue").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onArrayAttributeValue =
            ListingMetadataImpl_ResponseAdapter.OnArrayAttributeValue1.fromJson(reader,
            customScalarAdapters)
      }

      // Needed even when the array branch was skipped, because the typename loop has consumed the
      // object.
      reader.rewind()
      val attributeValue = AttributeValueImpl_ResponseAdapter.AttributeValue.fromJson(reader,
          customScalarAdapters)

      return nz.co.fenrevel.koru.fragment.ListingMetadata.Value(
        __typename = __typename,
        onArrayAttributeValue = onArrayAttributeValue,
        attributeValue = attributeValue
      )
    }

    /**
     * Writes __typename, then the array fields if present, then the shared attribute-value fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingMetadata.Value
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A value read without the array fragment writes no array fields.
      if (value.onArrayAttributeValue != null) {
        ListingMetadataImpl_ResponseAdapter.OnArrayAttributeValue1.toJson(writer, customScalarAdapters,
            value.onArrayAttributeValue)
      }
      AttributeValueImpl_ResponseAdapter.AttributeValue.toJson(writer, customScalarAdapters,
          value.attributeValue)
    }
  }

  /**
   * Reads the value object of a fee line item as __typename plus the money-value fragment.
   */
  public object Value1 : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.Value1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingMetadata.Value1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object again
      reader.rewind()
      val moneyValue = MoneyValueImpl_ResponseAdapter.MoneyValue.fromJson(reader, customScalarAdapters)

      // missingField throws, so the constructor receives a non-null __typename.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return nz.co.fenrevel.koru.fragment.ListingMetadata.Value1(
        __typename = __typename,
        moneyValue = moneyValue
      )
    }

    /**
     * Writes __typename and then the money-value fields into one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingMetadata.Value1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyValueImpl_ResponseAdapter.MoneyValue.toJson(writer, customScalarAdapters, value.moneyValue)
    }
  }

  /**
   * Reads a product offering's price: __typename plus the price fragment, both from the same
   * buffered object.
   */
  public object YourPrice : Adapter<nz.co.fenrevel.koru.fragment.ListingMetadata.YourPrice> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingMetadata.YourPrice {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object again
      reader.rewind()
      val price = PriceImpl_ResponseAdapter.Price.fromJson(reader, customScalarAdapters)

      // Checked after the price fragment has been read, so an error inside it surfaces first.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return nz.co.fenrevel.koru.fragment.ListingMetadata.YourPrice(
        __typename = __typename,
        price = price
      )
    }

    /**
     * Writes __typename and then the price fields into the object that ProductOffering's wrapper
     * has opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingMetadata.YourPrice
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceImpl_ResponseAdapter.Price.toJson(writer, customScalarAdapters, value.price)
    }
  }
}
