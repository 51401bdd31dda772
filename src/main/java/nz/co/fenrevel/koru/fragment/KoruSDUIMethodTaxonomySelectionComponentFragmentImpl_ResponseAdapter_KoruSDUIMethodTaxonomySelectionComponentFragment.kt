package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.BuyNowPriceComponent
import nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.LearnMoreLink
import nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.MethodSelectionOption
import nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.ReservePriceComponent
import nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.StartPriceComponent
import nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.State
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter

/**
 * Adapter for the whole method taxonomy selection component; field names and their order are fixed
 * by RESPONSE_NAMES.
 */
@Instrumented
object `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$KoruSDUIMethodTaxonomySelectionComponentFragment` :
    Adapter<KoruSDUIMethodTaxonomySelectionComponentFragment> {
  /**
   * selectName returns the index into this list, so the branch numbers below must stay in the same
   * order as these names.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "state", "methodSelectionOptions",
      "awaitStateChange", "isEnabled", "isRequired", "label", "iconType", "learnMoreLink",
      "buyNowPriceComponent", "startPriceComponent", "reservePriceComponent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KoruSDUIMethodTaxonomySelectionComponentFragment {
    var id: String? = null
    var state: State? = null
    var methodSelectionOptions: List<MethodSelectionOption>? = null
    var awaitStateChange: Boolean? = null
    var isEnabled: Boolean? = null
    var isRequired: Boolean? = null
    var label: String? = null
    var iconType: IconType? = null
    var learnMoreLink: LearnMoreLink? = null
    var buyNowPriceComponent: BuyNowPriceComponent? = null
    var startPriceComponent: StartPriceComponent? = null
    var reservePriceComponent: ReservePriceComponent? = null
    // Reads fields in any order until selectName returns a value outside 0 to 11, which ends the
    // loop.
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() without true means State is read without a buffered rewind, since its adapter
        // never rewinds.
        1 -> state =
            `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$State`.obj().fromJson(reader,
            customScalarAdapters)
        // The list itself may be null, but each element must be a full non-null option object.
        2 -> methodSelectionOptions = `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$MethodSelectionOption`.obj().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> awaitStateChange = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> iconType = IconType_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        // obj(true) buffers the object, which the LearnMoreLink adapter needs because it rewinds
        // the reader.
        8 -> learnMoreLink =
            `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$LearnMoreLink`.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        // The three price components use obj(true) for the same reason: each adapter rewinds to
        // parse its number input fragment.
        9 -> buyNowPriceComponent =
            `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$BuyNowPriceComponent`.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        10 -> startPriceComponent =
            `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$StartPriceComponent`.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        11 -> reservePriceComponent =
            `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$ReservePriceComponent`.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // id, state, awaitStateChange, isEnabled, isRequired and label are required; the rest stay
    // null when absent or null in the response.
    return KoruSDUIMethodTaxonomySelectionComponentFragment(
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
   * Writes every field, including null ones, in the same order as RESPONSE_NAMES.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KoruSDUIMethodTaxonomySelectionComponentFragment
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("state")
    `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$State`.obj().toJson(writer,
        customScalarAdapters, value.state)
    writer.name("methodSelectionOptions")
    `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$MethodSelectionOption`.obj().list().nullable().toJson(writer, customScalarAdapters, value.methodSelectionOptions)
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
    `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$LearnMoreLink`.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.learnMoreLink)
    writer.name("buyNowPriceComponent")
    `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$BuyNowPriceComponent`.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.buyNowPriceComponent)
    writer.name("startPriceComponent")
    `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$StartPriceComponent`.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.startPriceComponent)
    writer.name("reservePriceComponent")
    `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$ReservePriceComponent`.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.reservePriceComponent)
  }
}
