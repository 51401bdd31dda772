/*
 * Converts the JSON of a payment method select input component to and from its Kotlin model for
 * the Apollo GraphQL client. The top-level adapter reads the component's scalar fields, a state
 * object and a list of payment option sections. Each section holds options, and the options and
 * the state call further adapters for details, links and errors. Every fromJson walks one JSON
 * object, matches keys with selectName, collects values into nullable locals, and throws through
 * missingField when a required key never appeared. The five typename-only adapters read
 * __typename, then rewind and let a shared fragment adapter read the same object again, so their
 * callers must buffer that object with obj(true).
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.MultiSelectDisplayComponent
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.MultiSelectDisplayComponent_ResponseAdapter
import java.net.URI

/**
 * Holds one adapter per nested selection. The adapters call each other by qualified name, so the
 * nesting of the model types decides which adapter reads which part of the response.
 */
object KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter {

/**
 * Reads a blurb link. __typename is the only key it picks out itself; everything else in the
 * object is left to the information link fragment adapter.
 */
@Instrumented
object BlurbLink : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.BlurbLink> {
  /**
   * With a single name, selectName gives 0 for __typename, and any other result sends control to
   * the else branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.BlurbLink {
    var __typename: String? = null
    // The loop has no exit condition of its own. It ends only through the return or an exception
    // in the else branch.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // Rewinding moves back to the start of this object so the fragment adapter sees every
          // key, __typename included. It relies on the caller having buffered the object through
          // obj(true), as PaymentOptionSection does.
          reader.rewind()
          val koruSDUIInformationLinkComponentFragment =
              KoruSDUIInformationLinkComponentFragmentImpl_ResponseAdapter.KoruSDUIInformationLinkComponentFragment.fromJson(reader, customScalarAdapters)
          // The check runs after the fragment read, so a missing __typename is reported only once
          // the whole object has been consumed. missingField throws, which also lets __typename be
          // passed on as non-null.
          if (__typename == null) {
            missingField(reader, "__typename")
          }
          return nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.BlurbLink(__typename = __typename,
                  koruSDUIInformationLinkComponentFragment =
                  koruSDUIInformationLinkComponentFragment
                  )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.BlurbLink,
  ) {
    // There is no beginObject here because the enclosing obj() wrapper opens the object. The
    // fragment adapter then writes its own fields into that same object after __typename.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    KoruSDUIInformationLinkComponentFragmentImpl_ResponseAdapter.KoruSDUIInformationLinkComponentFragment.toJson(writer,
        customScalarAdapters, value.koruSDUIInformationLinkComponentFragment)
  }
}

/**
 * Uses the same two-pass read as BlurbLink, but the rest of the object goes to the text input
 * fragment adapter. Option wraps it in obj(true) so the rewind can work.
 */
@Instrumented
object DetailsComponent :
    Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.DetailsComponent> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.DetailsComponent {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // The rewind is needed because selectName has already moved past the keys. Without it,
          // the text input fragment would start reading at the end of the object.
          reader.rewind()
          val koruSDUITextInputComponentFragment =
              KoruSDUITextInputComponentFragmentImpl_ResponseAdapter.KoruSDUITextInputComponentFragment.fromJson(reader, customScalarAdapters)
          if (__typename == null) {
            missingField(reader, "__typename")
          }
          return nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.DetailsComponent(__typename =
              __typename,
          koruSDUITextInputComponentFragment =
      koruSDUITextInputComponentFragment)
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.DetailsComponent,
  ) {
    // Writes __typename first and then the text input fragment's fields, all inside one object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    KoruSDUITextInputComponentFragmentImpl_ResponseAdapter.KoruSDUITextInputComponentFragment.toJson(writer,
        customScalarAdapters, value.koruSDUITextInputComponentFragment)
  }
}

/**
 * Two-pass adapter for one entry of the state's errors list. State reads that list with obj(true),
 * so each element is buffered before the rewind.
 */
@Instrumented
object Error : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.Error> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.Error {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // Every key of the error object is read again here by the error fragment adapter,
          // starting from the rewound position.
          reader.rewind()
          val koruSDUIErrorFragment =
              KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.fromJson(reader, customScalarAdapters)
          if (__typename == null) {
            missingField(reader, "__typename")
          }
          return nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.Error(__typename = __typename,
          koruSDUIErrorFragment =
      koruSDUIErrorFragment)
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.Error,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.toJson(writer,
        customScalarAdapters, value.koruSDUIErrorFragment)
  }
}

/**
 * Two-pass adapter for the optional information box. The info box fragment adapter reads the
 * rewound object.
 */
@Instrumented
object InformationBoxComponent :
    Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.InformationBoxComponent> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.InformationBoxComponent {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // Without this rewind the info box fragment would find no keys left to read.
          reader.rewind()
          val koruSDUIInfoBoxComponentFragment =
              KoruSDUIInfoBoxComponentFragmentImpl_ResponseAdapter.KoruSDUIInfoBoxComponentFragment.fromJson(reader, customScalarAdapters)
          if (__typename == null) {
            missingField(reader, "__typename")
          }
          return nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.InformationBoxComponent(__typename
              = __typename, koruSDUIInfoBoxComponentFragment =
      koruSDUIInfoBoxComponentFragment)
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.InformationBoxComponent,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    KoruSDUIInfoBoxComponentFragmentImpl_ResponseAdapter.KoruSDUIInfoBoxComponentFragment.toJson(writer,
        customScalarAdapters, value.koruSDUIInfoBoxComponentFragment)
  }
}

/**
 * Reads the top-level component. Keys may arrive in any order because selectName matches each one
 * against RESPONSE_NAMES, and the index it returns picks the branch. The else branch runs once
 * selectName stops returning a listed index.
 */
@Instrumented
object KoruSDUIPaymentMethodSelectInputComponentFragment :
    Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment> {
  /**
   * Positions in this list are the branch numbers in fromJson: index 0 is id and index 11 is
   * informationBoxComponent. Inserting a name therefore shifts every later branch, and both lists
   * must change together.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "state",
    "awaitStateChange",
    "isEnabled",
    "isRequired",
    "label",
    "placeholder",
    "tooltip",
    "iconType",
    "multiDisplayComponent",
    "paymentOptionSections",
    "informationBoxComponent"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment {
    // Every local starts as null. A key that appears twice simply reassigns its local, so the
    // later value wins.
    var id: String? = null
    var state: nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.State? = null
    var awaitStateChange: Boolean? = null
    var isEnabled: Boolean? = null
    var isRequired: Boolean? = null
    var label: String? = null
    var placeholder: String? = null
    var tooltip: String? = null
    var iconType: IconType? = null
    var multiDisplayComponent: MultiSelectDisplayComponent? = null
    var paymentOptionSections: List<nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.PaymentOptionSection>? =
        null
    var informationBoxComponent: nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.InformationBoxComponent? =
        null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // State is read as a plain nested object without buffering, because its adapter reads keys
        // directly and never rewinds.
        1 -> state =
              KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.State.obj().fromJson(reader, customScalarAdapters)
        2 -> awaitStateChange = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        // placeholder and tooltip use nullable adapters and are not checked afterwards. An absent
        // key and a JSON null therefore both leave them null.
        6 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> tooltip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // iconType is optional and accepts JSON null, so it is not checked in the else branch
        // either.
        8 -> iconType = IconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        9 -> multiDisplayComponent =
              MultiSelectDisplayComponent_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // An array of section objects. obj() opens each element, and PaymentOptionSection reads
        // its keys.
        10 -> paymentOptionSections =
              KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.PaymentOptionSection.obj().list()
        .fromJson(reader, customScalarAdapters)
        // obj(true) buffers the box so that InformationBoxComponent can rewind it, and nullable()
        // accepts JSON null for the whole value.
        11 -> informationBoxComponent =
              KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.InformationBoxComponent.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> {
          // Eight keys are required, and the first missing one throws, so later checks do not run.
          // A response with every key except label passes id through isRequired and fails at the
          // label check, with "label" as the field name.
          if (id == null) {
            missingField(reader, "id")
          }
          if (state == null) {
            missingField(reader, "state")
          }
          if (awaitStateChange == null) {
            missingField(reader, "awaitStateChange")
          }
          if (isEnabled == null) {
            missingField(reader, "isEnabled")
          }
          if (isRequired == null) {
            missingField(reader, "isRequired")
          }
          if (label == null) {
            missingField(reader, "label")
          }
          if (multiDisplayComponent == null) {
            missingField(reader, "multiDisplayComponent")
          }
          if (paymentOptionSections == null) {
            missingField(reader, "paymentOptionSections")
          }
          // The checks above smart-cast the required locals to non-null, while the four optional
          // ones pass through exactly as read.
          return nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment(id = id, state = state,
              awaitStateChange = awaitStateChange, isEnabled = isEnabled, isRequired = isRequired,
              label = label, placeholder = placeholder, tooltip = tooltip, iconType = iconType,
              multiDisplayComponent = multiDisplayComponent, paymentOptionSections =
              paymentOptionSections, informationBoxComponent = informationBoxComponent)
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment,
  ) {
    // Writes every key, optional ones included, so a null placeholder comes out as an explicit
    // JSON null instead of being left out.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("state")
    KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.State.obj().toJson(writer,
        customScalarAdapters, value.state)
    writer.name("awaitStateChange")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.awaitStateChange)
    writer.name("isEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
    writer.name("isRequired")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("placeholder")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
    writer.name("tooltip")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tooltip)
    writer.name("iconType")
    IconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.iconType)
    writer.name("multiDisplayComponent")
    MultiSelectDisplayComponent_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.multiDisplayComponent)
    writer.name("paymentOptionSections")
    // The list adapter writes an array, and obj() wraps each section in its own object.
    KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.PaymentOptionSection.obj().list().toJson(writer,
        customScalarAdapters, value.paymentOptionSections)
    writer.name("informationBoxComponent")
    // The same buffered, nullable wrapper as in fromJson is used, so reading and writing stay
    // symmetric.
    KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.InformationBoxComponent.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.informationBoxComponent)
  }
}

/**
 * Two-pass adapter for an option's learn-more link. It reuses the information link fragment
 * adapter that BlurbLink also uses.
 */
@Instrumented
object LearnMoreLink :
    Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.LearnMoreLink> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.LearnMoreLink {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // Rewinds the buffered object so the link fragment can read it from its first key.
          reader.rewind()
          val koruSDUIInformationLinkComponentFragment =
              KoruSDUIInformationLinkComponentFragmentImpl_ResponseAdapter.KoruSDUIInformationLinkComponentFragment.fromJson(reader, customScalarAdapters)
          if (__typename == null) {
            missingField(reader, "__typename")
          }
          return nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.LearnMoreLink(__typename =
              __typename, koruSDUIInformationLinkComponentFragment =
      koruSDUIInformationLinkComponentFragment)
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.LearnMoreLink,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    KoruSDUIInformationLinkComponentFragmentImpl_ResponseAdapter.KoruSDUIInformationLinkComponentFragment.toJson(writer,
        customScalarAdapters, value.koruSDUIInformationLinkComponentFragment)
  }
}

/**
 * Reads one selectable payment option. Only id, name and isEnabled are required.
 */
@Instrumented
object Option : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.Option> {
  /**
   * The optional keys are claims, detailsComponent, learnMoreLink and logoUrl, at indexes 2 to 5.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "name",
    "claims",
    "detailsComponent",
    "learnMoreLink",
    "logoUrl",
    "isEnabled"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.Option {
    var id: String? = null
    var name: String? = null
    var claims: List<String>? = null
    var detailsComponent: nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.DetailsComponent? =
        null
    var learnMoreLink: nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.LearnMoreLink? = null
    var logoUrl: URI? = null
    var isEnabled: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // A nullable list of strings: JSON null gives null, and an array gives its strings in
        // order.
        2 -> claims = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the details object because the DetailsComponent adapter rewinds it.
        3 -> detailsComponent =
            KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.DetailsComponent.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> learnMoreLink =
            KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.LearnMoreLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // logoUrl goes through the custom KoruURLAdapter and ends up as a URI, or as null for JSON
        // null.
        5 -> logoUrl = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
        6 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // For {"id":"v","name":"Card","isEnabled":true}, selectName gives 0, 1 and 6, then the
          // else branch finds all three required values. It returns an Option with claims,
          // detailsComponent, learnMoreLink and logoUrl null. Without isEnabled, the third check
          // throws.
          if (id == null) {
            missingField(reader, "id")
          }
          if (name == null) {
            missingField(reader, "name")
          }
          if (isEnabled == null) {
            missingField(reader, "isEnabled")
          }
          return nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.Option(id = id, name = name,
              claims = claims, detailsComponent = detailsComponent, learnMoreLink = learnMoreLink,
              logoUrl = logoUrl, isEnabled = isEnabled)
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.Option,
  ) {
    // Writes the keys in the order of RESPONSE_NAMES, with nulls written out for the absent
    // optional values.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("claims")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.claims)
    writer.name("detailsComponent")
    KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.DetailsComponent.obj(true).nullable().toJson(writer, customScalarAdapters, value.detailsComponent)
    writer.name("learnMoreLink")
    KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.LearnMoreLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.learnMoreLink)
    writer.name("logoUrl")
    KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.logoUrl)
    writer.name("isEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
  }
}

/**
 * Reads one section of options. header, blurb and blurbLink may be missing or null, while id and
 * options are required.
 */
@Instrumented
object PaymentOptionSection :
    Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.PaymentOptionSection> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "header", "blurb", "blurbLink", "options")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.PaymentOptionSection {
    var id: String? = null
    var header: String? = null
    var blurb: String? = null
    var blurbLink: nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.BlurbLink? = null
    var options: List<nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.Option>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> blurb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the link object because BlurbLink rewinds it.
        3 -> blurbLink =
            KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.BlurbLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // Options are not buffered because the Option adapter reads keys directly. obj() opens
        // each array element.
        4 -> options =
            KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.Option.obj().list().fromJson(reader, customScalarAdapters)
        else -> {
          // An empty options array passes this check, since only a missing key leaves options
          // null.
          if (id == null) {
            missingField(reader, "id")
          }
          if (options == null) {
            missingField(reader, "options")
          }
          return nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.PaymentOptionSection(id = id,
              header = header, blurb = blurb, blurbLink = blurbLink, options = options)
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.PaymentOptionSection,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("header")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
    writer.name("blurb")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.blurb)
    writer.name("blurbLink")
    // Uses the buffered, nullable wrapper that fromJson uses, so a null blurbLink is written as
    // JSON null.
    KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.BlurbLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.blurbLink)
    writer.name("options")
    KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.Option.obj().list().toJson(writer,
        customScalarAdapters, value.options)
  }
}

/**
 * Reads the state object. Only serverChangedState is required; arrValue, errors and isValid stay
 * null when absent.
 */
@Instrumented
object State : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.State> {
  /**
   * Branch numbers follow this order: 0 serverChangedState, 1 arrValue, 2 errors, 3 isValid.
   */
  private val RESPONSE_NAMES: List<String> = listOf("serverChangedState", "arrValue", "errors", "isValid")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.State {
    var serverChangedState: Boolean? = null
    var arrValue: List<String>? = null
    var errors: List<nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.Error>? = null
    var isValid: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> serverChangedState = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // arrValue is a nullable list of strings, read in array order.
        1 -> arrValue = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers each error element for the Error adapter's rewind, and nullable() lets
        // the whole list be JSON null.
        2 -> errors =
            KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        // isValid uses NullableBooleanAdapter, so true, false and null are all possible results.
        3 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // A state object that holds only errors fails here, because serverChangedState is the
          // single key checked.
          if (serverChangedState == null) {
            missingField(reader, "serverChangedState")
          }
          return nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.State(serverChangedState =
              serverChangedState, arrValue = arrValue, errors = errors, isValid = isValid)
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment.State,
  ) {
    // Writes all four keys, nulls included, in the same order as RESPONSE_NAMES.
    writer.name("serverChangedState")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.serverChangedState)
    writer.name("arrValue")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.arrValue)
    writer.name("errors")
    KoruSDUIPaymentMethodSelectInputComponentFragmentImpl_ResponseAdapter.Error.obj(true).list().nullable().toJson(writer,
        customScalarAdapters, value.errors)
    writer.name("isValid")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
  }
}
}
