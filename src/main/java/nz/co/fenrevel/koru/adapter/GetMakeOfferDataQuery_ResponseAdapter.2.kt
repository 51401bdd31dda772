package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.GetMakeOfferDataQuery
import nz.co.fenrevel.koru.fragment.NoticeFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.type.MakeOfferButtonState
import nz.co.fenrevel.koru.type.Severity
import nz.co.fenrevel.koru.type.TransferMethod
import nz.co.fenrevel.koru.type.adapter.MakeOfferButtonState_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.Severity_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.TransferMethod_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "IncorrectFormatting",
  "TopLevelName",
  "RedundantExplicitType",
  "MissingRecordJvmName",
)
object GetMakeOfferDataQuery_ResponseAdapter {
  object Notice : Adapter<GetMakeOfferDataQuery.Notice> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMakeOfferDataQuery.Notice {
      var __typename: String? = null

      // Ends when selectName returns -1, once the object has no keys left that this adapter knows.
      while (true) {
        // selectName returns the index of the next known key in RESPONSE_NAMES, so each case
        // number must match that list's order; reordering the list without renumbering puts values
        // in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the same object, so rewind before handing the reader over
      reader.rewind()
      // Gets the same reader rewound to the object's start, so the fragment adapter can pick its
      // own fields, including any already read above; fields neither adapter knows are skipped by
      // selectName.
      val noticeFragment = NoticeFragmentImpl_ResponseAdapter.NoticeFragment.fromJson(reader, customScalarAdapters)

      return GetMakeOfferDataQuery.Notice(
        __typename = __typename ?: missingField(reader, "__typename"),
        noticeFragment = noticeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMakeOfferDataQuery.Notice) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same JSON object as __typename rather than under a
      // nested name, mirroring how fromJson reads both from one object.
      NoticeFragmentImpl_ResponseAdapter.NoticeFragment.toJson(writer, customScalarAdapters, value.noticeFragment)
    }
  }

  object OfferStatusMessage : Adapter<GetMakeOfferDataQuery.OfferStatusMessage> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "messageString",
        "severity",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMakeOfferDataQuery.OfferStatusMessage {
      var messageString: String? = null
      var severity: Severity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> messageString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> severity = Severity_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // messageString may stay null, but a missing severity fails the whole message, and with it
      // any NewOffer that holds one.
      return GetMakeOfferDataQuery.OfferStatusMessage(
        messageString = messageString,
        severity = severity ?: missingField(reader, "severity")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMakeOfferDataQuery.OfferStatusMessage) {
      writer.name("messageString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageString)
      writer.name("severity")
      Severity_ResponseAdapter.toJson(writer, customScalarAdapters, value.severity)
    }
  }

  object OnMakeAnOfferDetails : Adapter<GetMakeOfferDataQuery.OnMakeAnOfferDetails> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "newOffer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMakeOfferDataQuery.OnMakeAnOfferDetails {
      var newOffer: GetMakeOfferDataQuery.NewOffer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner object is read with no buffering, unlike the NewOffer fields that pass true
          // to obj.
          0 -> newOffer = NewOffer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMakeOfferDataQuery.OnMakeAnOfferDetails(
        newOffer = newOffer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMakeOfferDataQuery.OnMakeAnOfferDetails) {
      writer.name("newOffer")
      NewOffer.obj().nullable().toJson(writer, customScalarAdapters, value.newOffer)
    }
  }

  object NewOffer : Adapter<GetMakeOfferDataQuery.NewOffer> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "suggestedOfferPrice",
        "offerStatusMessage",
        "makeOfferButtonState",
        "priceSummary",
        "notices",
        "buyerProtectionDetails",
    )

    /**
     * Keys may arrive in any order; a key that appears twice keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMakeOfferDataQuery.NewOffer {
      var suggestedOfferPrice: Double? = null
      var offerStatusMessage: GetMakeOfferDataQuery.OfferStatusMessage? = null
      var makeOfferButtonState: MakeOfferButtonState? = null
      var priceSummary: GetMakeOfferDataQuery.PriceSummary1? = null
      var notices: List<GetMakeOfferDataQuery.Notice>? = null
      var buyerProtectionDetails: GetMakeOfferDataQuery.BuyerProtectionDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> suggestedOfferPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> offerStatusMessage = OfferStatusMessage.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> makeOfferButtonState = MakeOfferButtonState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Passing true to obj buffers the object, which lets that adapter read it more than
          // once; without it a rewind inside PriceSummary1 would have nothing to go back to.
          3 -> priceSummary = PriceSummary1.obj(true).fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element before parsing, so a Notice can rewind inside its own
          // element; the list is required, so a JSON null here fails rather than giving null.
          4 -> notices = Notice.obj(true).list().fromJson(reader, customScalarAdapters)
          5 -> buyerProtectionDetails = BuyerProtectionDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // makeOfferButtonState, priceSummary and notices must all be present; the other three fields
      // come back as null when their keys are absent or null.
      return GetMakeOfferDataQuery.NewOffer(
        suggestedOfferPrice = suggestedOfferPrice,
        offerStatusMessage = offerStatusMessage,
        makeOfferButtonState = makeOfferButtonState ?: missingField(reader, "makeOfferButtonState"),
        priceSummary = priceSummary ?: missingField(reader, "priceSummary"),
        notices = notices ?: missingField(reader, "notices"),
        buyerProtectionDetails = buyerProtectionDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMakeOfferDataQuery.NewOffer) {
      writer.name("suggestedOfferPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.suggestedOfferPrice)
      writer.name("offerStatusMessage")
      OfferStatusMessage.obj().nullable().toJson(writer, customScalarAdapters, value.offerStatusMessage)
      writer.name("makeOfferButtonState")
      MakeOfferButtonState_ResponseAdapter.toJson(writer, customScalarAdapters, value.makeOfferButtonState)
      writer.name("priceSummary")
      PriceSummary1.obj(true).toJson(writer, customScalarAdapters, value.priceSummary)
      writer.name("notices")
      Notice.obj(true).list().toJson(writer, customScalarAdapters, value.notices)
      writer.name("buyerProtectionDetails")
      BuyerProtectionDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.buyerProtectionDetails)
    }
  }

  object MakeOfferOnListing : Adapter<GetMakeOfferDataQuery.MakeOfferOnListing> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "isAllowed",
        "isValid",
        "availableDeliveryOptions",
        "availableTransferMethods",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMakeOfferDataQuery.MakeOfferOnListing {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      var availableDeliveryOptions: List<GetMakeOfferDataQuery.AvailableDeliveryOption>? = null
      var availableTransferMethods: List<TransferMethod>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element is required and buffered; a null element
          // inside a present list fails the parse.
          2 -> availableDeliveryOptions = AvailableDeliveryOption.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          3 -> availableTransferMethods = TransferMethod_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // isAllowed is the only required field here; isValid and both lists become null when
      // missing.
      return GetMakeOfferDataQuery.MakeOfferOnListing(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid,
        availableDeliveryOptions = availableDeliveryOptions,
        availableTransferMethods = availableTransferMethods
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMakeOfferDataQuery.MakeOfferOnListing) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
      writer.name("availableDeliveryOptions")
      AvailableDeliveryOption.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.availableDeliveryOptions)
      writer.name("availableTransferMethods")
      TransferMethod_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.availableTransferMethods)
    }
  }
}
