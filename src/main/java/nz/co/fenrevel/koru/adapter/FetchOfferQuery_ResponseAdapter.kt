/*
 * Converts the activeOffersForListing query response between JSON and models, with one adapter per
 * object in the selection. Data reads activeOffersForListing, whose items array holds Item
 * objects. Each Item holds an offer content view with a recipient card and a name-only delivery
 * option. The card in turn nests a priced delivery option, an offer price, an expiry and a
 * proposer summary with feedback counts. Nested objects are reached through obj(), which opens and
 * closes the JSON object around the inner adapter, and optional ones are also wrapped in
 * nullable(). Only OfferPrice rewinds, so only it is reached through obj(true).
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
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
import nz.co.fenrevel.koru.FetchOfferQuery

public object FetchOfferQuery_ResponseAdapter {
  /**
   * Wraps the items array. The list is required but may be empty.
   */
  @Instrumented
  public object ActiveOffersForListing : Adapter<FetchOfferQuery.ActiveOffersForListing> {
    private val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchOfferQuery.ActiveOffersForListing {
      var _items: List<FetchOfferQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and decodes each element as an Item object, keeping array
          // order. An empty array yields an empty list, which passes the check below.
          0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val items = _items
      // missingField returns Nothing, so after this if the compiler treats items as non-null
      // without an elvis operator.
      if (items == null) {
        missingField(reader, "items")
      }
      return FetchOfferQuery.ActiveOffersForListing(
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOfferQuery.ActiveOffersForListing
    ) {
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  @Instrumented
  public object Cost : Adapter<FetchOfferQuery.Cost> {
    /**
     * amount is required and currency is optional. A response holding only amount 12.5 decodes to
     * Cost(amount = 12.5, currency = null).
     */
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchOfferQuery.Cost {
      var _amount: Double? = null
      var _currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter reads the JSON number as a Double, so an amount written as 20 becomes
          // 20.0.
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter lets a JSON null or an absent key both leave currency null with
          // no error.
          1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val amount = _amount
      if (amount == null) {
        missingField(reader, "amount")
      }
      val currency = _currency
      return FetchOfferQuery.Cost(
        amount = amount,
        currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOfferQuery.Cost
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      // A null currency is written as a JSON null, so both keys always appear in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  @Instrumented
  public object Data : Adapter<FetchOfferQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("activeOffersForListing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchOfferQuery.Data {
      var _activeOffersForListing: FetchOfferQuery.ActiveOffersForListing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested object before ActiveOffersForListing reads its items key and
          // closes it afterwards.
          0 -> _activeOffersForListing = ActiveOffersForListing.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val activeOffersForListing = _activeOffersForListing
      // Missing or null activeOffersForListing makes missingField throw, so Data is never built
      // without it.
      if (activeOffersForListing == null) {
        missingField(reader, "activeOffersForListing")
      }
      return FetchOfferQuery.Data(
        activeOffersForListing = activeOffersForListing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOfferQuery.Data
    ) {
      writer.name("activeOffersForListing")
      ActiveOffersForListing.obj().toJson(writer, customScalarAdapters,
          value.activeOffersForListing)
    }
  }

  /**
   * The delivery-option shape used by the recipient card, with both name and cost required.
   * DeliveryOption1 below is the name-only shape used by Item.
   */
  @Instrumented
  public object DeliveryOption : Adapter<FetchOfferQuery.DeliveryOption> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "cost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchOfferQuery.DeliveryOption {
      var _name: String? = null
      var _cost: FetchOfferQuery.Cost? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // cost is a nested object, decoded by Cost inside its own begin and end object calls.
          1 -> _cost = Cost.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val name = _name
      if (name == null) {
        missingField(reader, "name")
      }
      val cost = _cost
      if (cost == null) {
        missingField(reader, "cost")
      }
      return FetchOfferQuery.DeliveryOption(
        name = name,
        cost = cost
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOfferQuery.DeliveryOption
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("cost")
      Cost.obj().toJson(writer, customScalarAdapters, value.cost)
    }
  }

  /**
   * Carries only the required name, and is the delivery-option shape selected inside Item.
   */
  @Instrumented
  public object DeliveryOption1 : Adapter<FetchOfferQuery.DeliveryOption1> {
    private val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchOfferQuery.DeliveryOption1 {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val name = _name
      if (name == null) {
        missingField(reader, "name")
      }
      return FetchOfferQuery.DeliveryOption1(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOfferQuery.DeliveryOption1
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  @Instrumented
  public object Feedback : Adapter<FetchOfferQuery.Feedback> {
    /**
     * All three counts are required integers. A missing key for any of them makes missingField
     * throw.
     */
    private val RESPONSE_NAMES: List<String> = listOf("feedbackRating", "uniqueNegativeFeedback",
        "uniquePositiveFeedback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchOfferQuery.Feedback {
      var _feedbackRating: Int? = null
      var _uniqueNegativeFeedback: Int? = null
      var _uniquePositiveFeedback: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _feedbackRating = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _uniqueNegativeFeedback = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _uniquePositiveFeedback = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in the order of RESPONSE_NAMES, so with uniqueNegativeFeedback and
      // uniquePositiveFeedback both absent, the error names uniqueNegativeFeedback.
      val feedbackRating = _feedbackRating
      if (feedbackRating == null) {
        missingField(reader, "feedbackRating")
      }
      val uniqueNegativeFeedback = _uniqueNegativeFeedback
      if (uniqueNegativeFeedback == null) {
        missingField(reader, "uniqueNegativeFeedback")
      }
      val uniquePositiveFeedback = _uniquePositiveFeedback
      if (uniquePositiveFeedback == null) {
        missingField(reader, "uniquePositiveFeedback")
      }
      return FetchOfferQuery.Feedback(
        feedbackRating = feedbackRating,
        uniqueNegativeFeedback = uniqueNegativeFeedback,
        uniquePositiveFeedback = uniquePositiveFeedback
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOfferQuery.Feedback
    ) {
      writer.name("feedbackRating")
      IntAdapter.toJson(writer, customScalarAdapters, value.feedbackRating)
      writer.name("uniqueNegativeFeedback")
      IntAdapter.toJson(writer, customScalarAdapters, value.uniqueNegativeFeedback)
      writer.name("uniquePositiveFeedback")
      IntAdapter.toJson(writer, customScalarAdapters, value.uniquePositiveFeedback)
    }
  }

  @Instrumented
  public object Item : Adapter<FetchOfferQuery.Item> {
    /**
     * Of the three fields, only id is optional. offerContentView and deliveryOption must both be
     * present.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "offerContentView", "deliveryOption")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchOfferQuery.Item {
      var _id: String? = null
      var _offerContentView: FetchOfferQuery.OfferContentView? = null
      var _deliveryOption: FetchOfferQuery.DeliveryOption1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the nullable adapter, so unlike the member id in ProposedByMemberSummary, an
          // Item may have none.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _offerContentView = OfferContentView.obj().fromJson(reader,
              customScalarAdapters)
          // Item takes the name-only DeliveryOption1 shape, while the recipient card takes
          // DeliveryOption with a cost.
          2 -> _deliveryOption = DeliveryOption1.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id needs no check and is passed on even when null.
      val id = _id
      val offerContentView = _offerContentView
      if (offerContentView == null) {
        missingField(reader, "offerContentView")
      }
      // A missing deliveryOption here is an error, whereas the deliveryOption inside the recipient
      // card may be null.
      val deliveryOption = _deliveryOption
      if (deliveryOption == null) {
        missingField(reader, "deliveryOption")
      }
      return FetchOfferQuery.Item(
        id = id,
        offerContentView = offerContentView,
        deliveryOption = deliveryOption
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOfferQuery.Item
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("offerContentView")
      OfferContentView.obj().toJson(writer, customScalarAdapters,
          value.offerContentView)
      writer.name("deliveryOption")
      DeliveryOption1.obj().toJson(writer, customScalarAdapters,
          value.deliveryOption)
    }
  }

  @Instrumented
  public object OfferContentView : Adapter<FetchOfferQuery.OfferContentView> {
    /**
     * A required wrapper whose single field is the recipient card.
     */
    private val RESPONSE_NAMES: List<String> = listOf("offerRecipientCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchOfferQuery.OfferContentView {
      var _offerRecipientCard: FetchOfferQuery.OfferRecipientCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _offerRecipientCard = OfferRecipientCard.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val offerRecipientCard = _offerRecipientCard
      if (offerRecipientCard == null) {
        missingField(reader, "offerRecipientCard")
      }
      return FetchOfferQuery.OfferContentView(
        offerRecipientCard = offerRecipientCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOfferQuery.OfferContentView
    ) {
      writer.name("offerRecipientCard")
      OfferRecipientCard.obj().toJson(writer, customScalarAdapters,
          value.offerRecipientCard)
    }
  }

  @Instrumented
  public object OfferPrice : Adapter<FetchOfferQuery.OfferPrice> {
    /**
     * Only __typename is named here. The displayValue key belonging to the number branch is read
     * later, after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchOfferQuery.OfferPrice {
      // Stays null unless the typename test below passes, so for any other price type only
      // __typename is kept.
      var _onNumberAttributeValue: FetchOfferQuery.OnNumberAttributeValue? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters, a missing typename throws IllegalStateException directly rather
      // than calling missingField. The check also gives the type test below a non-null typename.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Re-read the object as the fragment when the typename matches it
      if (possibleTypes("NumberAttributeValue").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind works because OfferRecipientCard reaches this adapter through obj(true),
        // which buffers the price object.
        reader.rewind()
        // Called without obj(), because the reader is already inside the price object and
        // OnNumberAttributeValue reads its keys from there.
        _onNumberAttributeValue = OnNumberAttributeValue.fromJson(reader, customScalarAdapters)
      }
      // For __typename NumberAttributeValue with displayValue 40.00, the result carries both
      // values. For any other typename, onNumberAttributeValue is null.
      return FetchOfferQuery.OfferPrice(
        __typename = __typename,
        onNumberAttributeValue = _onNumberAttributeValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOfferQuery.OfferPrice
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The branch's fields are written into this same object only when present, so a price of
      // another type is written with just its __typename.
      val onNumberAttributeValue = value.onNumberAttributeValue
      if (onNumberAttributeValue != null) {
        OnNumberAttributeValue.toJson(writer, customScalarAdapters, onNumberAttributeValue)
      }
    }
  }

  @Instrumented
  public object OfferRecipientCard : Adapter<FetchOfferQuery.OfferRecipientCard> {
    /**
     * These indices are what the when branches below test. deliveryOption, offerPrice and
     * proposedByMemberSummary are optional, and the other three are required.
     */
    private val RESPONSE_NAMES: List<String> = listOf("deliveryOption", "offerPrice",
        "expirationDateDisplayValue", "expirationDate", "paymentOption", "proposedByMemberSummary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchOfferQuery.OfferRecipientCard {
      var _deliveryOption: FetchOfferQuery.DeliveryOption? = null
      var _offerPrice: FetchOfferQuery.OfferPrice? = null
      var _expirationDateDisplayValue: String? = null
      var _expirationDate: Instant? = null
      var _paymentOption: String? = null
      var _proposedByMemberSummary: FetchOfferQuery.ProposedByMemberSummary? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null for the whole delivery option. obj() then handles a
          // present object.
          0 -> _deliveryOption = DeliveryOption.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the price object because OfferPrice rewinds it. nullable() sits
          // outside, so a JSON null price is returned as null.
          1 -> _offerPrice = OfferPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _expirationDateDisplayValue = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // JavaInstantAdapter turns the expirationDate scalar into a java.time.Instant.
          // expirationDateDisplayValue is read separately as plain text.
          3 -> _expirationDate = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
          4 -> _paymentOption = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _proposedByMemberSummary = ProposedByMemberSummary.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The three optional objects are passed on unchecked. A null means the key was absent or
      // held JSON null.
      val deliveryOption = _deliveryOption
      val offerPrice = _offerPrice
      val expirationDateDisplayValue = _expirationDateDisplayValue
      // Required fields are checked in list order, so with both expiry fields missing the error
      // names expirationDateDisplayValue.
      if (expirationDateDisplayValue == null) {
        missingField(reader, "expirationDateDisplayValue")
      }
      val expirationDate = _expirationDate
      if (expirationDate == null) {
        missingField(reader, "expirationDate")
      }
      val paymentOption = _paymentOption
      if (paymentOption == null) {
        missingField(reader, "paymentOption")
      }
      val proposedByMemberSummary = _proposedByMemberSummary
      return FetchOfferQuery.OfferRecipientCard(
        deliveryOption = deliveryOption,
        offerPrice = offerPrice,
        expirationDateDisplayValue = expirationDateDisplayValue,
        expirationDate = expirationDate,
        paymentOption = paymentOption,
        proposedByMemberSummary = proposedByMemberSummary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOfferQuery.OfferRecipientCard
    ) {
      writer.name("deliveryOption")
      // Optional objects that are null are written as JSON null, so all six keys appear in the
      // output.
      DeliveryOption.obj().nullable().toJson(writer, customScalarAdapters,
          value.deliveryOption)
      writer.name("offerPrice")
      OfferPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.offerPrice)
      writer.name("expirationDateDisplayValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.expirationDateDisplayValue)
      writer.name("expirationDate")
      // Converts the Instant back into the scalar's JSON form, the reverse of the read above.
      JavaInstantAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
      writer.name("paymentOption")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentOption)
      writer.name("proposedByMemberSummary")
      ProposedByMemberSummary.obj().nullable().toJson(writer, customScalarAdapters,
          value.proposedByMemberSummary)
    }
  }

  @Instrumented
  public object OnNumberAttributeValue : Adapter<FetchOfferQuery.OnNumberAttributeValue> {
    /**
     * Its single field is optional, so an object with no displayValue still decodes to
     * OnNumberAttributeValue(null).
     */
    private val RESPONSE_NAMES: List<String> = listOf("displayValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchOfferQuery.OnNumberAttributeValue {
      var _displayValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is checked, so this adapter never calls missingField.
      val displayValue = _displayValue
      return FetchOfferQuery.OnNumberAttributeValue(
        displayValue = displayValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOfferQuery.OnNumberAttributeValue
    ) {
      writer.name("displayValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
    }
  }

  @Instrumented
  public object ProposedByMemberSummary : Adapter<FetchOfferQuery.ProposedByMemberSummary> {
    /**
     * All four fields are required, including the nested feedback object and the isNewMember flag.
     */
    private val RESPONSE_NAMES: List<String> = listOf("username", "feedback", "id", "isNewMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchOfferQuery.ProposedByMemberSummary {
      var _username: String? = null
      var _feedback: FetchOfferQuery.Feedback? = null
      var _id: String? = null
      var _isNewMember: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          // feedback is decoded by Feedback inside obj(), so its three counts must all be present
          // too.
          1 -> _feedback = Feedback.obj().fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter reads a JSON true or false into isNewMember.
          3 -> _isNewMember = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks follow the order of RESPONSE_NAMES, so a summary missing both username and id
      // reports username.
      val username = _username
      if (username == null) {
        missingField(reader, "username")
      }
      val feedback = _feedback
      if (feedback == null) {
        missingField(reader, "feedback")
      }
      val id = _id
      if (id == null) {
        missingField(reader, "id")
      }
      val isNewMember = _isNewMember
      if (isNewMember == null) {
        missingField(reader, "isNewMember")
      }
      return FetchOfferQuery.ProposedByMemberSummary(
        username = username,
        feedback = feedback,
        id = id,
        isNewMember = isNewMember
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOfferQuery.ProposedByMemberSummary
    ) {
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("feedback")
      Feedback.obj().toJson(writer, customScalarAdapters, value.feedback)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isNewMember")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewMember)
    }
  }
}
