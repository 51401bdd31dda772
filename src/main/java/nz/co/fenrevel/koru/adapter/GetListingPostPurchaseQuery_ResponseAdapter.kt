/*
 * Turns the JSON response of GetListingPostPurchaseQuery into its Kotlin model classes, and writes
 * those models back out as JSON, using one Adapter object per nested selection. Parsing starts at
 * Data, which hands the listing object to Listing. Listing descends through ContentViews into the
 * detail card, photos, installment details and buyer cards; at each level the adapter reads the
 * keys it knows into locals and then builds its model. ListingPurchaseContentCard, Notice,
 * BuyerProtectionDetails and PriceSummary read __typename first, then rewind and reread the same
 * object for a fragment, so their callers wrap them with obj(true). Each toJson mirrors its
 * fromJson and writes keys in a fixed order.
 */
package nz.co.fenrevel.koru.adapter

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
import nz.co.fenrevel.koru.GetListingPostPurchaseQuery
import nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.NoticeFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.fragment.PurchasePriceSummaryImpl_ResponseAdapter
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.koru.type.adapter.BuyerTransferMethod_ResponseAdapter

@Instrumented
public object GetListingPostPurchaseQuery_ResponseAdapter {
  @Instrumented
public object Data : Adapter<GetListingPostPurchaseQuery.Data> {
    /**
     * The position of each key sets the index selectName returns, so index 0 here is the listing
     * branch below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.Data {
      // Stays null when the listing key never appears, and the model allows that, so a response
      // without listing gives Data(listing = null) instead of an error.
      var _listing: GetListingPostPurchaseQuery.Listing? = null
      // Keys are consumed one by one in whatever order they arrive; the else branch leaves the
      // loop once selectName reports an index outside the listed ones.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces around the listing object before Listing reads its fields,
          // and nullable() turns a JSON null into a Kotlin null without calling Listing at all.
          0 -> _listing = Listing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingPostPurchaseQuery.Data(
        listing = _listing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.Data
    ) {
      // Every toJson writes a key name first and then lets the matching adapter write its value;
      // here a null listing comes out as JSON null.
      writer.name("listing")
      Listing.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  @Instrumented
public object Listing : Adapter<GetListingPostPurchaseQuery.Listing> {
    private val RESPONSE_NAMES: List<String> = listOf("contentViews", "id", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.Listing {
      // All three properties are required; they start as null only so the loop can fill them in
      // any key order.
      var _contentViews: GetListingPostPurchaseQuery.ContentViews? = null
      var _id: kotlin.String? = null
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentViews = ContentViews.obj().fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField fails the parse and names the absent key, which is what lets the model's
      // properties be non-null.
      return GetListingPostPurchaseQuery.Listing(
        contentViews = _contentViews ?: missingField(reader, "contentViews"),
        id = _id ?: missingField(reader, "id"),
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.Listing
    ) {
      writer.name("contentViews")
      // Uses the same obj() wrapping as fromJson, so contentViews is written as a nested object.
      ContentViews.obj().toJson(writer, customScalarAdapters, value.contentViews)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  @Instrumented
public object ContentViews : Adapter<GetListingPostPurchaseQuery.ContentViews> {
    /**
     * Indexes 0, 1 and 2 follow this order and must stay in step with the when branches in
     * fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listingDetailsPageContentCard",
        "listingPurchaseContentCard", "buyerContentCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.ContentViews {
      var _listingDetailsPageContentCard:
          GetListingPostPurchaseQuery.ListingDetailsPageContentCard? = null
      var _listingPurchaseContentCard: GetListingPostPurchaseQuery.ListingPurchaseContentCard? =
          null
      var _buyerContentCard: List<GetListingPostPurchaseQuery.BuyerContentCard>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because ListingDetailsPageContentCard reads its fields in
          // one pass and never rewinds.
          0 -> _listingDetailsPageContentCard =
              ListingDetailsPageContentCard.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so that the rewind inside
          // ListingPurchaseContentCard.fromJson can reread it from its first key.
          1 -> _listingPurchaseContentCard =
              ListingPurchaseContentCard.obj(true).fromJson(reader, customScalarAdapters)
          // Only the list itself may be null; each element inside it is parsed as a non-null
          // BuyerContentCard object.
          2 -> _buyerContentCard =
              BuyerContentCard.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // buyerContentCard is passed through unchecked, so an absent key and a JSON null both give
      // null, while the other two cards are required.
      return GetListingPostPurchaseQuery.ContentViews(
        listingDetailsPageContentCard = _listingDetailsPageContentCard
            ?: missingField(reader, "listingDetailsPageContentCard"),
        listingPurchaseContentCard = _listingPurchaseContentCard
            ?: missingField(reader, "listingPurchaseContentCard"),
        buyerContentCard = _buyerContentCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.ContentViews
    ) {
      writer.name("listingDetailsPageContentCard")
      ListingDetailsPageContentCard.obj().toJson(writer, customScalarAdapters,
          value.listingDetailsPageContentCard)
      writer.name("listingPurchaseContentCard")
      ListingPurchaseContentCard.obj(true).toJson(writer, customScalarAdapters,
          value.listingPurchaseContentCard)
      writer.name("buyerContentCard")
      // Writes JSON null for a null list; otherwise it writes an array with one object per card,
      // in list order.
      BuyerContentCard.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.buyerContentCard)
    }
  }

  @Instrumented
public object ListingDetailsPageContentCard :
      Adapter<GetListingPostPurchaseQuery.ListingDetailsPageContentCard> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "photos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.ListingDetailsPageContentCard {
      var _title: kotlin.String? = null
      var _photos: List<GetListingPostPurchaseQuery.Photo>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter has no nullable wrapper, so title must be present as a string or
          // missingField reports it below.
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // photos is a required list of non-null Photo objects; an empty JSON array gives an
          // empty list and passes the missingField check.
          1 -> _photos = Photo.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingPostPurchaseQuery.ListingDetailsPageContentCard(
        title = _title ?: missingField(reader, "title"),
        photos = _photos ?: missingField(reader, "photos")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.ListingDetailsPageContentCard
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("photos")
      Photo.obj().list().toJson(writer, customScalarAdapters, value.photos)
    }
  }

  @Instrumented
public object Photo : Adapter<GetListingPostPurchaseQuery.Photo> {
    private val RESPONSE_NAMES: List<String> = listOf("urls")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.Photo {
      var _urls: GetListingPostPurchaseQuery.Urls? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // urls is itself an object, so the photo URL sits two levels down, as in
          // {"urls":{"fullSize":"..."}}.
          0 -> _urls = Urls.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingPostPurchaseQuery.Photo(
        urls = _urls ?: missingField(reader, "urls")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.Photo
    ) {
      writer.name("urls")
      Urls.obj().toJson(writer, customScalarAdapters, value.urls)
    }
  }

  @Instrumented
public object Urls : Adapter<GetListingPostPurchaseQuery.Urls> {
    private val RESPONSE_NAMES: List<String> = listOf("fullSize")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.Urls {
      var _fullSize: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A photo whose urls object lacks fullSize fails the whole parse; no partial Urls is built.
      return GetListingPostPurchaseQuery.Urls(
        fullSize = _fullSize ?: missingField(reader, "fullSize")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.Urls
    ) {
      writer.name("fullSize")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
    }
  }

  @Instrumented
public object ListingPurchaseContentCard : Adapter<GetListingPostPurchaseQuery.ListingPurchaseContentCard> {
    /**
     * Only __typename is read on this first pass; the inline fragment's own fields are read on a
     * second pass over the same object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.ListingPurchaseContentCard {
      var __typename: kotlin.String? = null
      // Stays null unless the type condition below matches.
      var onMarketplaceListingPurchaseContentDetails:
          GetListingPostPurchaseQuery.OnMarketplaceListingPurchaseContentDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException here, before the type condition is
      // tried, because evaluate needs a non-null type name.
      check(__typename != null) {
        "__typename was not found"
      }

      when {
        // evaluate tests __typename against the one listed type, also taking falseVariables and
        // deferredFragmentIdentifiers from customScalarAdapters; a __typename of
        // MarketplaceListingPurchaseContentDetails takes this branch, and any other value leaves
        // the fragment null.
        possibleTypes("MarketplaceListingPurchaseContentDetails").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null) -> {
          // Returns to the start of this object so the fragment adapter can see all of its keys,
          // including ones the first pass passed over.
          reader.rewind()
          // Called without obj(), because the reader is already inside this object's braces; the
          // fragment reads fields of the same object, not of a nested one.
          onMarketplaceListingPurchaseContentDetails =
              OnMarketplaceListingPurchaseContentDetails.fromJson(reader, customScalarAdapters)
        }
      }
      // __typename is smart-cast to non-null by the check above, so no missingField is needed for
      // it.
      return GetListingPostPurchaseQuery.ListingPurchaseContentCard(
        __typename = __typename,
        onMarketplaceListingPurchaseContentDetails = onMarketplaceListingPurchaseContentDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.ListingPurchaseContentCard
    ) {
      // The fragment's fields follow __typename inside the same JSON object under no key of their
      // own, so the output stays flat like the input.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, which matches fromJson leaving it null when the type does
      // not match.
      if (value.onMarketplaceListingPurchaseContentDetails != null) {
        OnMarketplaceListingPurchaseContentDetails.toJson(writer, customScalarAdapters,
            value.onMarketplaceListingPurchaseContentDetails)
      }
    }
  }

  @Instrumented
public object OnMarketplaceListingPurchaseContentDetails :
      Adapter<GetListingPostPurchaseQuery.OnMarketplaceListingPurchaseContentDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("afterPayDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.OnMarketplaceListingPurchaseContentDetails {
      // Wrapped with nullable(), so afterPayDetails may be absent or JSON null without failing the
      // parse.
      var _afterPayDetails: GetListingPostPurchaseQuery.AfterPayDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _afterPayDetails = AfterPayDetails.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Built directly from the local, with no missingField check, because this property is
      // nullable.
      return GetListingPostPurchaseQuery.OnMarketplaceListingPurchaseContentDetails(
        afterPayDetails = _afterPayDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.OnMarketplaceListingPurchaseContentDetails
    ) {
      writer.name("afterPayDetails")
      AfterPayDetails.obj().nullable().toJson(writer, customScalarAdapters,
          value.afterPayDetails)
    }
  }

  @Instrumented
public object AfterPayDetails : Adapter<GetListingPostPurchaseQuery.AfterPayDetails> {
    /**
     * This single key is required: a non-null afterPayDetails object must contain it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("shippingExcludedAfterPayDisplayInformation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.AfterPayDetails {
      var _shippingExcludedAfterPayDisplayInformation:
          GetListingPostPurchaseQuery.ShippingExcludedAfterPayDisplayInformation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is read with obj() and no nullable(), so a JSON null here cannot be
          // accepted the way afterPayDetails can.
          0 -> _shippingExcludedAfterPayDisplayInformation =
              ShippingExcludedAfterPayDisplayInformation.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingPostPurchaseQuery.AfterPayDetails(
        shippingExcludedAfterPayDisplayInformation =
            _shippingExcludedAfterPayDisplayInformation
                ?: missingField(reader, "shippingExcludedAfterPayDisplayInformation")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.AfterPayDetails
    ) {
      writer.name("shippingExcludedAfterPayDisplayInformation")
      ShippingExcludedAfterPayDisplayInformation.obj().toJson(writer, customScalarAdapters,
          value.shippingExcludedAfterPayDisplayInformation)
    }
  }

  @Instrumented
public object ShippingExcludedAfterPayDisplayInformation :
      Adapter<GetListingPostPurchaseQuery.ShippingExcludedAfterPayDisplayInformation> {
    /**
     * Index 0 is installmentAmount and index 1 is numberOfInstallments, matching the branches
     * below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("installmentAmount", "numberOfInstallments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.ShippingExcludedAfterPayDisplayInformation {
      var _installmentAmount: GetListingPostPurchaseQuery.InstallmentAmount? = null
      var _numberOfInstallments: GetListingPostPurchaseQuery.NumberOfInstallments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _installmentAmount = InstallmentAmount.obj().fromJson(reader, customScalarAdapters)
          1 -> _numberOfInstallments = NumberOfInstallments.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both parts are required, so an information object that has only one of them fails with
      // that key's name.
      return GetListingPostPurchaseQuery.ShippingExcludedAfterPayDisplayInformation(
        installmentAmount = _installmentAmount ?: missingField(reader, "installmentAmount"),
        numberOfInstallments = _numberOfInstallments ?: missingField(reader, "numberOfInstallments")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.ShippingExcludedAfterPayDisplayInformation
    ) {
      writer.name("installmentAmount")
      // Each part is written as its own nested object, in the same shape fromJson reads.
      InstallmentAmount.obj().toJson(writer, customScalarAdapters, value.installmentAmount)
      writer.name("numberOfInstallments")
      NumberOfInstallments.obj().toJson(writer, customScalarAdapters,
          value.numberOfInstallments)
    }
  }

  @Instrumented
public object InstallmentAmount : Adapter<GetListingPostPurchaseQuery.InstallmentAmount> {
    private val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.InstallmentAmount {
      // Read as Double, so an amount such as 12.5 keeps its fraction and an integral JSON number
      // such as 12 comes back as 12.0.
      var _amount: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingPostPurchaseQuery.InstallmentAmount(
        amount = _amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.InstallmentAmount
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  @Instrumented
public object NumberOfInstallments : Adapter<GetListingPostPurchaseQuery.NumberOfInstallments> {
    /**
     * The key order fixes the indexes, with text at 0 and value at 1 as in the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("text", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.NumberOfInstallments {
      var _text: kotlin.String? = null
      var _value: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // value is read as an Int, separate from the text string read above; both are required.
          1 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingPostPurchaseQuery.NumberOfInstallments(
        text = _text ?: missingField(reader, "text"),
        value = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.NumberOfInstallments
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("value")
      // IntAdapter writes value as a JSON number, not as a string.
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  @Instrumented
public object BuyerContentCard : Adapter<GetListingPostPurchaseQuery.BuyerContentCard> {
    /**
     * Eight keys whose positions 0 to 7 must match the when branches below, so adding a key in the
     * middle shifts the number of every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("notices", "buyerProtectionDetails",
        "reference", "availablePaymentMethods", "paymentMethod", "priceSummary",
        "deliveryOptionRequiresBuyerInformation", "purchaseBuyerInformation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.BuyerContentCard {
      var _notices: List<GetListingPostPurchaseQuery.Notice>? = null
      var _buyerProtectionDetails: GetListingPostPurchaseQuery.BuyerProtectionDetails? = null
      var _reference: kotlin.String? = null
      var _availablePaymentMethods: List<BuyerTransferMethod>? = null
      var _paymentMethod: BuyerTransferMethod? = null
      var _priceSummary: GetListingPostPurchaseQuery.PriceSummary? = null
      var _deliveryOptionRequiresBuyerInformation: kotlin.Boolean? = null
      var _purchaseBuyerInformation: GetListingPostPurchaseQuery.PurchaseBuyerInformation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each notice is buffered with obj(true) because Notice.fromJson rewinds to hand the
          // whole notice object to the notice fragment adapter; the list itself is required.
          0 -> _notices = Notice.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // Buffered for the rewind in BuyerProtectionDetails.fromJson; the outer nullable()
          // returns null for a JSON null before that adapter runs.
          1 -> _buyerProtectionDetails = BuyerProtectionDetails.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> _reference = StringAdapter.fromJson(reader, customScalarAdapters)
          // Enum values go through BuyerTransferMethod_ResponseAdapter; the list may be null, but
          // its elements may not.
          3 -> _availablePaymentMethods = BuyerTransferMethod_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _paymentMethod = BuyerTransferMethod_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Required and buffered, because PriceSummary.fromJson rewinds to read its fragment.
          5 -> _priceSummary = PriceSummary.obj(true).fromJson(reader, customScalarAdapters)
          // Has no nullable wrapper, so the key must be present as a boolean; missingField catches
          // its absence below.
          6 -> _deliveryOptionRequiresBuyerInformation = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> _purchaseBuyerInformation = PurchaseBuyerInformation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required keys fail through missingField, while buyerProtectionDetails,
      // availablePaymentMethods, paymentMethod and purchaseBuyerInformation pass through and are
      // null when absent.
      return GetListingPostPurchaseQuery.BuyerContentCard(
        notices = _notices ?: missingField(reader, "notices"),
        buyerProtectionDetails = _buyerProtectionDetails,
        reference = _reference ?: missingField(reader, "reference"),
        availablePaymentMethods = _availablePaymentMethods,
        paymentMethod = _paymentMethod,
        priceSummary = _priceSummary ?: missingField(reader, "priceSummary"),
        deliveryOptionRequiresBuyerInformation =
            _deliveryOptionRequiresBuyerInformation
                ?: missingField(reader, "deliveryOptionRequiresBuyerInformation"),
        purchaseBuyerInformation = _purchaseBuyerInformation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.BuyerContentCard
    ) {
      writer.name("notices")
      Notice.obj(true).list().toJson(writer, customScalarAdapters, value.notices)
      writer.name("buyerProtectionDetails")
      // Writes JSON null for a missing value; otherwise BuyerProtectionDetails writes __typename
      // followed by the fragment's fields.
      BuyerProtectionDetails.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.buyerProtectionDetails)
      writer.name("reference")
      StringAdapter.toJson(writer, customScalarAdapters, value.reference)
      writer.name("availablePaymentMethods")
      BuyerTransferMethod_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.availablePaymentMethods)
      writer.name("paymentMethod")
      BuyerTransferMethod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.paymentMethod)
      writer.name("priceSummary")
      // priceSummary is written as an object even when purchasePriceSummary is null, in which case
      // it holds only __typename.
      PriceSummary.obj(true).toJson(writer, customScalarAdapters, value.priceSummary)
      writer.name("deliveryOptionRequiresBuyerInformation")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.deliveryOptionRequiresBuyerInformation)
      writer.name("purchaseBuyerInformation")
      PurchaseBuyerInformation.obj().nullable().toJson(writer, customScalarAdapters, value.purchaseBuyerInformation)
    }
  }

  @Instrumented
public object Notice : Adapter<GetListingPostPurchaseQuery.Notice> {
    /**
     * Only __typename is listed because every other notice field comes from the fragment adapter
     * after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.Notice {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets NoticeFragment parse the entire notice object; unlike
      // ListingPurchaseContentCard there is no type condition, so the fragment is read for every
      // notice.
      reader.rewind()
      val _fragments = NoticeFragmentImpl_ResponseAdapter.NoticeFragment.fromJson(reader,
          customScalarAdapters)
      // missingField for __typename runs only after the fragment parse, so a failure inside the
      // fragment is reported before a missing __typename.
      return GetListingPostPurchaseQuery.Notice(
        __typename = __typename ?: missingField(reader, "__typename"),
        noticeFragment = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.Notice
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's keys into the same object right after __typename, with no key name
      // of its own.
      NoticeFragmentImpl_ResponseAdapter.NoticeFragment.toJson(writer, customScalarAdapters,
          value.noticeFragment)
    }
  }

  @Instrumented
public object BuyerProtectionDetails : Adapter<GetListingPostPurchaseQuery.BuyerProtectionDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.BuyerProtectionDetails {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Notice, the fragment is read for every value, regardless of __typename, from the
      // start of the same object.
      reader.rewind()
      val _fragments = BuyerProtectionDetailsFragmentImpl_ResponseAdapter.BuyerProtectionDetailsFragment.fromJson(reader, customScalarAdapters)
      return GetListingPostPurchaseQuery.BuyerProtectionDetails(
        __typename = __typename ?: missingField(reader, "__typename"),
        buyerProtectionDetailsFragment =  _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.BuyerProtectionDetails
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the object already opened for this value, so
      // they sit beside __typename.
      BuyerProtectionDetailsFragmentImpl_ResponseAdapter.BuyerProtectionDetailsFragment.toJson(writer, customScalarAdapters, value.buyerProtectionDetailsFragment)
    }
  }

  @Instrumented
public object PriceSummary : Adapter<GetListingPostPurchaseQuery.PriceSummary> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.PriceSummary {
      var __typename: kotlin.String? = null
      var purchasePriceSummary: PurchasePriceSummary? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException for a missing __typename, where Notice and
      // BuyerProtectionDetails use missingField instead.
      check(__typename != null) {
        "__typename was not found"
      }

      when {
        // Only a __typename of BuyerPurchasePriceSummary fills purchasePriceSummary; any other
        // type gives a PriceSummary that holds only __typename.
        possibleTypes("BuyerPurchasePriceSummary").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null) -> {
          // Rewinding is what requires BuyerContentCard to wrap this adapter with obj(true).
          reader.rewind()
          purchasePriceSummary =
              PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.fromJson(reader,
              customScalarAdapters)
        }
      }
      return GetListingPostPurchaseQuery.PriceSummary(
        __typename = __typename,
        purchasePriceSummary = purchasePriceSummary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.PriceSummary
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Skipping the fragment when it is null keeps the output to a lone __typename key, matching
      // what fromJson would rebuild from it.
      if (value.purchasePriceSummary != null) {
        PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.toJson(writer,
            customScalarAdapters, value.purchasePriceSummary)
      }
    }
  }

  @Instrumented
public object PurchaseBuyerInformation : Adapter<GetListingPostPurchaseQuery.PurchaseBuyerInformation> {
    /**
     * Index 0 is deliveryAddress, 1 is deliveryAddressName and 2 is deliveryInstructions, in step
     * with the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("deliveryAddress", "deliveryAddressName",
        "deliveryInstructions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetListingPostPurchaseQuery.PurchaseBuyerInformation {
      var _deliveryAddress: kotlin.String? = null
      var _deliveryAddressName: kotlin.String? = null
      var _deliveryInstructions: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deliveryAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only deliveryAddressName uses NullableStringAdapter and skips missingField, so it
          // alone may be a JSON null or absent; the other two are required strings.
          1 -> _deliveryAddressName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _deliveryInstructions = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingPostPurchaseQuery.PurchaseBuyerInformation(
        deliveryAddress = _deliveryAddress ?: missingField(reader, "deliveryAddress"),
        deliveryAddressName = _deliveryAddressName,
        deliveryInstructions = _deliveryInstructions ?: missingField(reader, "deliveryInstructions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingPostPurchaseQuery.PurchaseBuyerInformation
    ) {
      writer.name("deliveryAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.deliveryAddress)
      writer.name("deliveryAddressName")
      // Writes JSON null when deliveryAddressName is null, so the key appears in the output either
      // way.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryAddressName)
      writer.name("deliveryInstructions")
      StringAdapter.toJson(writer, customScalarAdapters, value.deliveryInstructions)
    }
  }
}
