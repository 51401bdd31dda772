/*
 * Converts between JSON and the delivery-options group fragment model and its five nested object
 * types, in both directions. The top-level adapter reads seven keys, hands each nested object to
 * one of the sibling adapter objects below, and fails if the required id is absent. The three
 * component adapters read __typename, then rewind and pass the same JSON object to another
 * fragment's adapter, so their reader must support rewinding. The top-level adapter asks for
 * buffered object adapters for exactly those three. The two text adapters read an optional icon
 * type and a required description in one pass.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter

/**
 * Holds one Adapter object per model type; each keeps only an immutable list of response names as
 * state.
 */
public object KoruSDUIDeliveryOptionsGroupComponentFragmentImpl_ResponseAdapter {
  @Instrumented
  public object KoruSDUIDeliveryOptionsGroupComponentFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment> {
    /**
     * The position of each key here is the number selectName returns for it, so the when branches
     * below depend on this order; for example, "locationComponent" is at index 4 and is handled by
     * case 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "header", "pickupComponent",
        "shippingOptionsComponent", "locationComponent", "pickupOptionText", "shippingOptionText")

    /**
     * Reads one already-opened JSON object field by field, in whatever order the keys arrive; an
     * absent key leaves its local variable null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment {
      // Locals start null so that a field missing from the JSON can be detected after the loop.
      var id: String? = null
      var header: String? = null
      var pickupComponent:
          nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.PickupComponent? =
          null
      var shippingOptionsComponent:
          nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.ShippingOptionsComponent? =
          null
      var locationComponent:
          nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.LocationComponent? =
          null
      var pickupOptionText:
          nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.PickupOptionText? =
          null
      var shippingOptionText:
          nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.ShippingOptionText? =
          null
      // The reader skips keys that are not in the list, and any result other than 0 to 6 ends the
      // loop, which happens once the object has no more keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null string adapter, so an explicit JSON null here fails rather than
          // yielding null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // header accepts JSON null and stays null if absent; it is the only top-level scalar
          // that may be missing.
          1 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so its adapter can rewind and read it twice;
          // nullable() lets a JSON null map to a null component.
          2 -> pickupComponent =
              PickupComponent.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> shippingOptionsComponent =
              ShippingOptionsComponent.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> locationComponent =
              LocationComponent.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // The text objects are read once in a single pass, so they use the unbuffered obj()
          // form.
          5 -> pickupOptionText =
              PickupOptionText.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> shippingOptionText =
              ShippingOptionText.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only id is required; a missing id makes missingField fail the whole read, while every
      // other property may be null.
      return nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment(
        id = id ?: missingField(reader, "id"),
        header = header,
        pickupComponent = pickupComponent,
        shippingOptionsComponent = shippingOptionsComponent,
        locationComponent = locationComponent,
        pickupOptionText = pickupOptionText,
        shippingOptionText = shippingOptionText
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order and emits every key, writing JSON null for absent
     * values; opening and closing the object is left to the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      // Uses the same buffered, nullable wrappers as fromJson, so nested objects are written in
      // the shape they are read.
      writer.name("pickupComponent")
      PickupComponent.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.pickupComponent)
      writer.name("shippingOptionsComponent")
      ShippingOptionsComponent.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.shippingOptionsComponent)
      writer.name("locationComponent")
      LocationComponent.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.locationComponent)
      writer.name("pickupOptionText")
      PickupOptionText.obj().nullable().toJson(writer, customScalarAdapters,
          value.pickupOptionText)
      writer.name("shippingOptionText")
      ShippingOptionText.obj().nullable().toJson(writer,
          customScalarAdapters, value.shippingOptionText)
    }
  }

  /**
   * Builds a location component from its __typename plus the location-input fragment read from the
   * same JSON object.
   */
  @Instrumented
  public object LocationComponent :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.LocationComponent> {
    /**
     * The first pass reads only __typename; every other key is skipped and left for the fragment
     * adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.LocationComponent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // After the rewind, the fragment adapter starts again from the object's first key. Without
      // the rewind it would see an object that has already been consumed. This relies on the
      // buffered reader that the parent requests with obj(true).
      val koruSDUILocationInputComponentFragment =
          KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter.KoruSDUILocationInputComponentFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is required here; the fragment adapter enforces its own required fields.
      return nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.LocationComponent(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUILocationInputComponentFragment = koruSDUILocationInputComponentFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.LocationComponent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after __typename, not as a
      // nested object, mirroring how fromJson reads both from one object.
      KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter.KoruSDUILocationInputComponentFragment.toJson(writer,
          customScalarAdapters, value.koruSDUILocationInputComponentFragment)
    }
  }

  /**
   * Same two-pass shape as LocationComponent, but the second pass reads a single-select input
   * fragment.
   */
  @Instrumented
  public object PickupComponent :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.PickupComponent> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.PickupComponent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // Re-reads the rewound object as a single-select input fragment; ShippingOptionsComponent
      // uses this same fragment adapter.
      val koruSDUISingleSelectInputComponentFragment =
          KoruSDUISingleSelectInputComponentFragmentImpl_ResponseAdapter.KoruSDUISingleSelectInputComponentFragment.fromJson(reader,
          customScalarAdapters)
      return nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.PickupComponent(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUISingleSelectInputComponentFragment = koruSDUISingleSelectInputComponentFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.PickupComponent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the fragment's fields to the current object after __typename.
      KoruSDUISingleSelectInputComponentFragmentImpl_ResponseAdapter.KoruSDUISingleSelectInputComponentFragment.toJson(writer,
          customScalarAdapters, value.koruSDUISingleSelectInputComponentFragment)
    }
  }

  /**
   * Reads a label made of an optional icon type and a required description, in one pass without
   * rewinding.
   */
  @Instrumented
  public object PickupOptionText :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.PickupOptionText> {
    private val RESPONSE_NAMES: List<String> = listOf("iconType", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.PickupOptionText {
      var iconType: IconType? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent iconType stays null; decoding a present value is delegated to
          // IconType_ResponseAdapter.
          0 -> iconType = IconType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // description is required, so an object carrying only iconType fails via missingField.
      return nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.PickupOptionText(
        iconType = iconType,
        description = description ?: missingField(reader, "description")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.PickupOptionText,
    ) {
      // iconType is written as JSON null when absent, so the key is always present in the output.
      writer.name("iconType")
      IconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.iconType)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Same structure and rules as PickupOptionText, but builds the shipping-option text type.
   */
  @Instrumented
  public object ShippingOptionText :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.ShippingOptionText> {
    private val RESPONSE_NAMES: List<String> = listOf("iconType", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.ShippingOptionText {
      var iconType: IconType? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iconType = IconType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in PickupOptionText, a missing description fails the read while iconType may stay null.
      return nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.ShippingOptionText(
        iconType = iconType,
        description = description ?: missingField(reader, "description")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.ShippingOptionText,
    ) {
      writer.name("iconType")
      IconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.iconType)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Two-pass reader like PickupComponent: __typename first, then the whole object again as a
   * single-select input fragment.
   */
  @Instrumented
  public object ShippingOptionsComponent :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.ShippingOptionsComponent> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.ShippingOptionsComponent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // Parses the rewound object with the same single-select fragment adapter used by
      // PickupComponent.
      val koruSDUISingleSelectInputComponentFragment =
          KoruSDUISingleSelectInputComponentFragmentImpl_ResponseAdapter.KoruSDUISingleSelectInputComponentFragment.fromJson(reader,
          customScalarAdapters)
      return nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.ShippingOptionsComponent(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUISingleSelectInputComponentFragment = koruSDUISingleSelectInputComponentFragment
      )
    }

    /**
     * Writes __typename and then the fragment's own fields into one object, the reverse of
     * fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIDeliveryOptionsGroupComponentFragment.ShippingOptionsComponent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KoruSDUISingleSelectInputComponentFragmentImpl_ResponseAdapter.KoruSDUISingleSelectInputComponentFragment.toJson(writer,
          customScalarAdapters, value.koruSDUISingleSelectInputComponentFragment)
    }
  }
}
