/*
 * Converts the JSON of a method taxonomy selection component to and from its generated Kotlin
 * model. The top-level adapter reads scalar keys itself and passes nested objects to the sibling
 * adapters here. State passes each of its error entries to Error. The other nested objects go to
 * MethodSelectionOption, LearnMoreLink and the three price-component adapters. The five wrapper
 * adapters (the price components, LearnMoreLink and Error) first pick out __typename, then rewind
 * the reader so a separately defined fragment adapter reads the same object again, so the parent
 * always reaches them through a buffering obj(true). Writing mirrors reading and emits keys in the
 * order of each RESPONSE_NAMES list.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter

/**
 * Holds one stateless Adapter for each selection set of the fragment. The adapters refer to each
 * other by qualified name, so a new nested object type needs a sibling here and must be wired into
 * both the parent's fromJson and its toJson.
 */
public object KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the buy-now price entry. It reads only __typename itself and leaves everything
   * else in the object to the number input fragment adapter.
   */
  @Instrumented
  object BuyNowPriceComponent : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.BuyNowPriceComponent> {
    /**
     * Only __typename is matched by name here; all other keys in the object are left for the
     * fragment adapter to read after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.BuyNowPriceComponent {
      var __typename: String? = null
      // selectName gives the position of the matched key in RESPONSE_NAMES, so 0 means __typename;
      // any other result ends the loop, and __typename stays null if the key was never matched.
      loop@ while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns the reader to the start of this object so the fragment adapter can read it from
      // the beginning. This works only because the parent wraps this adapter in obj(true), which
      // buffers the object before calling fromJson.
      reader.rewind()
      // The fragment's fields come from the same JSON object, not from a nested one, and the model
      // keeps them as a separate value beside __typename.
      val koruSDUINumberInputComponentFragment =
          KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter.KoruSDUINumberInputComponentFragment.fromJson(reader, customScalarAdapters)
      // missingField does not return, so an object without __typename fails the parse instead of
      // yielding a model with no type name.
      return nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.BuyNowPriceComponent(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUINumberInputComponentFragment = koruSDUINumberInputComponentFragment
      )
    }

    /**
     * Writes into an object that the enclosing obj wrapper has already opened. The fragment
     * adapter then writes its fields into that same object after __typename, which gives back the
     * flat shape that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.BuyNowPriceComponent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter.KoruSDUINumberInputComponentFragment.toJson(writer,
          customScalarAdapters, value.koruSDUINumberInputComponentFragment)
    }
  }

  /**
   * Same two-pass shape as BuyNowPriceComponent, except that the rest of the object is read as an
   * error fragment. State reaches it through Error.obj(true) inside a list, so each list element
   * is buffered on its own.
   */
  @Instrumented
  object Error : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.Error> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.Error {
      var __typename: String? = null
      loop@ while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind the error fragment adapter would begin wherever the __typename loop
      // stopped, not at the start of the error object.
      reader.rewind()
      val koruSDUIErrorFragment =
          KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.fromJson(reader, customScalarAdapters)
      return nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUIErrorFragment = koruSDUIErrorFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.toJson(writer, customScalarAdapters,
          value.koruSDUIErrorFragment)
    }
  }

  /**
   * Adapter for the whole component. It reads every key in a single pass and never rewinds, unlike
   * the nested wrappers.
   */
  @Instrumented
  object KoruSDUIMethodTaxonomySelectionComponentFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment> {
    /**
     * The index of each name is its branch number in fromJson: for example "iconType" selects 7
     * and "reservePriceComponent" selects 11. Reordering or inserting a name therefore means
     * renumbering the when branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "state", "methodSelectionOptions",
        "awaitStateChange", "isEnabled", "isRequired", "label", "iconType", "learnMoreLink",
        "buyNowPriceComponent", "startPriceComponent", "reservePriceComponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment {
      // Every field starts as null. After the loop, null means the key never appeared or, for the
      // nullable adapters, that it held a JSON null.
      var id: String? = null
      var state: nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.State? = null
      var methodSelectionOptions: List<nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.MethodSelectionOption>? = null
      var awaitStateChange: Boolean? = null
      var isEnabled: Boolean? = null
      var isRequired: Boolean? = null
      var label: String? = null
      var iconType: IconType? = null
      var learnMoreLink: nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.LearnMoreLink? = null
      var buyNowPriceComponent: nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.BuyNowPriceComponent? = null
      var startPriceComponent: nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.StartPriceComponent? = null
      var reservePriceComponent: nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.ReservePriceComponent? = null
      loop@ while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // state is a required nested object. It is read through an unbuffered obj() because the
          // State adapter reads its keys in a single pass without rewinding.
          1 -> state =
              KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter.State.obj().fromJson(reader,
              customScalarAdapters)
          // Each option is parsed as an object and the results are collected into a list.
          // nullable() lets a JSON null through, and this field is not checked with missingField
          // later, so a missing list is also stored as null.
          2 -> methodSelectionOptions = KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter.MethodSelectionOption.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Uses BooleanAdapter here and for isEnabled and isRequired, and missingField later
          // rejects the component if any of these keys is absent.
          3 -> awaitStateChange = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum is decoded by its own generated adapter, and nullable() lets a JSON null
          // through for components with no icon.
          7 -> iconType = IconType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the link object so that LearnMoreLink.fromJson can rewind over it;
          // the three price components below are read the same way for the same reason.
          8 -> learnMoreLink =
              KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter.LearnMoreLink.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          9 -> buyNowPriceComponent =
              KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter.BuyNowPriceComponent.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          10 -> startPriceComponent =
              KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter.StartPriceComponent.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          11 -> reservePriceComponent =
              KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter.ReservePriceComponent.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Six keys are required: id, state, awaitStateChange, isEnabled, isRequired and label. An
      // object missing, for example, "label" fails as a whole. The other six fields are optional
      // and pass through as null.
      return nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment(
        id = id ?: missingField(reader, "id"),
        state = state ?: missingField(reader, "state"),
        methodSelectionOptions = methodSelectionOptions,
        awaitStateChange = awaitStateChange ?: missingField(reader, "awaitStateChange"),
        isEnabled = isEnabled ?: missingField(reader, "isEnabled"),
        isRequired = isRequired ?: missingField(reader, "isRequired"),
        label = label ?: missingField(reader, "label"),
        iconType = iconType,
        learnMoreLink = learnMoreLink,
        buyNowPriceComponent = buyNowPriceComponent,
        startPriceComponent = startPriceComponent,
        reservePriceComponent = reservePriceComponent
      )
    }

    /**
     * Mirrors fromJson by writing each key name and then its value through the same adapter chain
     * used for reading. The nullable wrappers write an explicit JSON null when an optional value
     * is absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("state")
      KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter.State.obj().toJson(writer,
          customScalarAdapters, value.state)
      writer.name("methodSelectionOptions")
      KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter.MethodSelectionOption.obj().list().nullable().toJson(writer, customScalarAdapters, value.methodSelectionOptions)
      writer.name("awaitStateChange")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.awaitStateChange)
      writer.name("isEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("iconType")
      IconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.iconType)
      writer.name("learnMoreLink")
      // The obj wrapper opens and closes an object around whatever LearnMoreLink.toJson writes,
      // and the three price components below are written the same way.
      KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter.LearnMoreLink.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.learnMoreLink)
      writer.name("buyNowPriceComponent")
      KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter.BuyNowPriceComponent.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.buyNowPriceComponent)
      writer.name("startPriceComponent")
      KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter.StartPriceComponent.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.startPriceComponent)
      writer.name("reservePriceComponent")
      KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter.ReservePriceComponent.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.reservePriceComponent)
    }
  }

  /**
   * Wraps an information link fragment with the same two-pass read as the price components: first
   * __typename, then a rewind and a full read by the fragment adapter.
   */
  @Instrumented
  object LearnMoreLink : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.LearnMoreLink> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.LearnMoreLink {
      var __typename: String? = null
      loop@ while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The rewind depends on the parent reading learnMoreLink through obj(true), so that the
      // object is buffered.
      reader.rewind()
      val koruSDUIInformationLinkComponentFragment =
          KoruSDUIInformationLinkComponentFragmentImpl_ResponseAdapter.KoruSDUIInformationLinkComponentFragment.fromJson(reader, customScalarAdapters)
      return nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.LearnMoreLink(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUIInformationLinkComponentFragment = koruSDUIInformationLinkComponentFragment
      )
    }

    /**
     * Writes __typename and then the information link fragment's fields into the object the
     * wrapper has already opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.LearnMoreLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KoruSDUIInformationLinkComponentFragmentImpl_ResponseAdapter.KoruSDUIInformationLinkComponentFragment.toJson(writer,
          customScalarAdapters, value.koruSDUIInformationLinkComponentFragment)
    }
  }

  /**
   * A plain single-pass adapter with no fragment and no rewind, which is why the parent can use an
   * unbuffered obj() for each list element.
   */
  @Instrumented
  object MethodSelectionOption : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.MethodSelectionOption> {
    /**
     * All three keys are required, so an option missing any of them fails the parse.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "isAvailable", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.MethodSelectionOption {
      var id: String? = null
      var isAvailable: Boolean? = null
      var label: String? = null
      loop@ while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField is not caught here, so one option without, for example, isAvailable makes the
      // whole option list fail, and with it the component that contains the list.
      return nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.MethodSelectionOption(
        id = id ?: missingField(reader, "id"),
        isAvailable = isAvailable ?: missingField(reader, "isAvailable"),
        label = label ?: missingField(reader, "label")
      )
    }

    /**
     * Writes the three keys in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.MethodSelectionOption
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Has the same shape as BuyNowPriceComponent and StartPriceComponent; all three read the number
   * input fragment and differ only in which parent field they fill.
   */
  @Instrumented
  object ReservePriceComponent : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.ReservePriceComponent> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.ReservePriceComponent {
      var __typename: String? = null
      loop@ while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Depends on the parent's obj(true) for reservePriceComponent, which buffers the object so
      // it can be rewound.
      reader.rewind()
      val koruSDUINumberInputComponentFragment =
          KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter.KoruSDUINumberInputComponentFragment.fromJson(reader, customScalarAdapters)
      return nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.ReservePriceComponent(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUINumberInputComponentFragment = koruSDUINumberInputComponentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.ReservePriceComponent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter.KoruSDUINumberInputComponentFragment.toJson(writer,
          customScalarAdapters, value.koruSDUINumberInputComponentFragment)
    }
  }

  /**
   * Reads the start price entry as __typename plus a number input fragment, using the same rewind
   * as the other two price components.
   */
  @Instrumented
  object StartPriceComponent : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.StartPriceComponent> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.StartPriceComponent {
      var __typename: String? = null
      loop@ while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The buffering for this rewind comes from the parent's obj(true) on startPriceComponent.
      reader.rewind()
      val koruSDUINumberInputComponentFragment =
          KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter.KoruSDUINumberInputComponentFragment.fromJson(reader, customScalarAdapters)
      return nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.StartPriceComponent(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUINumberInputComponentFragment = koruSDUINumberInputComponentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.StartPriceComponent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter.KoruSDUINumberInputComponentFragment.toJson(writer,
          customScalarAdapters, value.koruSDUINumberInputComponentFragment)
    }
  }

  /**
   * Reads the component's state object in a single pass. Only serverChangedState is required; the
   * other three keys may be missing or null.
   */
  @Instrumented
  object State : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.State> {
    /**
     * Only "errors" contains objects, and those objects need buffering; the other keys hold a
     * boolean or a list of strings.
     */
    private val RESPONSE_NAMES: List<String> = listOf("serverChangedState", "arrValue", "errors",
        "isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.State {
      var serverChangedState: Boolean? = null
      var arrValue: List<String>? = null
      var errors: List<nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.Error>? = null
      var isValid: Boolean? = null
      loop@ while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Required: if this key is absent, missingField at construction makes the whole state,
          // and so the component, fail to parse.
          0 -> serverChangedState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A nullable list of non-null strings: the list itself may be JSON null, but
          // StringAdapter reads each element without a nullable wrapper.
          1 -> arrValue = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // Each error element goes through Error.obj(true), which gives Error.fromJson a buffered
          // object it can rewind. For example, a list of two errors buffers and parses each one
          // separately.
          2 -> errors = KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter.Error.obj(
              true).list().nullable().fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter allows three values for isValid: true, false and null. A
          // missing key also gives null, so once parsed the two cases cannot be told apart.
          3 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.State(
        serverChangedState = serverChangedState ?: missingField(reader, "serverChangedState"),
        arrValue = arrValue,
        errors = errors,
        isValid = isValid
      )
    }

    /**
     * Writes all four keys even when the optional ones are null, so an absent arrValue or errors
     * list comes out as an explicit JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.State
    ) {
      writer.name("serverChangedState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.serverChangedState)
      writer.name("arrValue")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.arrValue)
      writer.name("errors")
      KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter.Error.obj(
          true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("isValid")
      // NullableBooleanAdapter writes null as JSON null, so a null isValid read by fromJson is
      // written back unchanged.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }
}
