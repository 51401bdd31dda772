package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
object GetListingQuery_ResponseAdapter_ContentViews : Adapter<GetListingQuery.ContentViews> {
  /**
   * The position of each name in this list is the index that selectName returns and that the when
   * below dispatches on, so reordering or inserting a name means renumbering every branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf("listingDetailsPageContentCard",
      "sellerContentCard", "buyerContentCard", "listingPurchaseContentCard",
      "listingManagementContentCard", "buyerFixedPriceOfferDetail", "myFenreVelListingContentCard",
      "sellerFixedPriceOfferDetail", "hasRequestedFixedPriceOffer",
      "safePaymentOnlyQuickRelistContentCard", "fixedPriceOfferRelistContentCard")

  /**
   * Reads fields in whatever order the JSON gives them; a name not in RESPONSE_NAMES ends the
   * loop, because selectName reports no match and the else branch breaks.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.ContentViews {
    var _listingDetailsPageContentCard: GetListingQuery.ListingDetailsPageContentCard? = null
    var _sellerContentCard: List<GetListingQuery.SellerContentCard>? = null
    var _buyerContentCard: List<GetListingQuery.BuyerContentCard>? = null
    var _listingPurchaseContentCard: GetListingQuery.ListingPurchaseContentCard? = null
    var _listingManagementContentCard: GetListingQuery.ListingManagementContentCard? = null
    var _buyerFixedPriceOfferDetail: GetListingQuery.BuyerFixedPriceOfferDetail? = null
    var _myFenreVelListingContentCard: GetListingQuery.MyFenreVelListingContentCard? = null
    var _sellerFixedPriceOfferDetail: GetListingQuery.SellerFixedPriceOfferDetail? = null
    var _hasRequestedFixedPriceOffer: Boolean? = null
    var _safePaymentOnlyQuickRelistContentCard:
        GetListingQuery.SafePaymentOnlyQuickRelistContentCard? = null
    var _fixedPriceOfferRelistContentCard: GetListingQuery.FixedPriceOfferRelistContentCard? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) passes true into the object adapter, which the other cards here do not; this
        // flag must match the one toJson uses for the same field.
        0 -> _listingDetailsPageContentCard =
            GetListingQuery_ResponseAdapter_ListingDetailsPageContentCard.obj(
            true).fromJson(reader, customScalarAdapters)
        // A null list is accepted, while an element inside a present list must itself be a
        // non-null object.
        1 -> _sellerContentCard =
            GetListingQuery_ResponseAdapter_SellerContentCard.obj().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> _buyerContentCard =
            GetListingQuery_ResponseAdapter_BuyerContentCard.obj().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> _listingPurchaseContentCard =
            GetListingQuery_ResponseAdapter_ListingPurchaseContentCard.obj(
            true).fromJson(reader, customScalarAdapters)
        // This field allows null and also passes true to obj, so any optional-field check must
        // look at nullable(), not at the flag.
        4 -> _listingManagementContentCard =
            GetListingQuery_ResponseAdapter_ListingManagementContentCard.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        5 -> _buyerFixedPriceOfferDetail =
            GetListingQuery_ResponseAdapter_BuyerFixedPriceOfferDetail.obj().nullable().fromJson(reader, customScalarAdapters)
        // Unlike the other detail cards, this one is not nullable, so a JSON null here fails in
        // the object adapter instead of leaving the local null.
        6 -> _myFenreVelListingContentCard =
            GetListingQuery_ResponseAdapter_MyFenreVelListingContentCard.obj().fromJson(reader, customScalarAdapters)
        7 -> _sellerFixedPriceOfferDetail =
            GetListingQuery_ResponseAdapter_SellerFixedPriceOfferDetail.obj().nullable().fromJson(reader, customScalarAdapters)
        // BooleanAdapter has no nullable() wrapper, so a JSON null cannot be stored here; the
        // later check covers only the case where the key is absent.
        8 -> _hasRequestedFixedPriceOffer = BooleanAdapter.fromJson(reader,
            customScalarAdapters)
        9 -> _safePaymentOnlyQuickRelistContentCard =
            GetListingQuery_ResponseAdapter_SafePaymentOnlyQuickRelistContentCard.obj().nullable().fromJson(reader, customScalarAdapters)
        10 -> _fixedPriceOfferRelistContentCard =
            GetListingQuery_ResponseAdapter_FixedPriceOfferRelistContentCard.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // These four fields are non-null in ContentViews; missingField reports the absent key instead
    // of building an object that breaks that rule. The other seven stay null when absent.
    if (_listingDetailsPageContentCard == null) {
      missingField(reader, "listingDetailsPageContentCard")
    }
    if (_listingPurchaseContentCard == null) {
      missingField(reader, "listingPurchaseContentCard")
    }
    if (_myFenreVelListingContentCard == null) {
      missingField(reader, "myFenreVelListingContentCard")
    }
    if (_hasRequestedFixedPriceOffer == null) {
      missingField(reader, "hasRequestedFixedPriceOffer")
    }
    return GetListingQuery.ContentViews(
      listingDetailsPageContentCard = _listingDetailsPageContentCard,
      sellerContentCard = _sellerContentCard,
      buyerContentCard = _buyerContentCard,
      listingPurchaseContentCard = _listingPurchaseContentCard,
      listingManagementContentCard = _listingManagementContentCard,
      buyerFixedPriceOfferDetail = _buyerFixedPriceOfferDetail,
      myFenreVelListingContentCard = _myFenreVelListingContentCard,
      sellerFixedPriceOfferDetail = _sellerFixedPriceOfferDetail,
      hasRequestedFixedPriceOffer = _hasRequestedFixedPriceOffer,
      safePaymentOnlyQuickRelistContentCard = _safePaymentOnlyQuickRelistContentCard,
      fixedPriceOfferRelistContentCard = _fixedPriceOfferRelistContentCard
    )
  }

  /**
   * Writes all eleven keys on every call, nullable ones included, so absent optional values come
   * out as explicit nulls. The key order here does not have to match RESPONSE_NAMES, since
   * fromJson accepts any order.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingQuery.ContentViews
  ) {
    writer.name("listingDetailsPageContentCard")
    GetListingQuery_ResponseAdapter_ListingDetailsPageContentCard.obj(
        true).toJson(writer, customScalarAdapters, value.listingDetailsPageContentCard)
    writer.name("sellerContentCard")
    GetListingQuery_ResponseAdapter_SellerContentCard.obj().list().nullable().toJson(writer, customScalarAdapters, value.sellerContentCard)
    writer.name("buyerContentCard")
    GetListingQuery_ResponseAdapter_BuyerContentCard.obj().list().nullable().toJson(writer, customScalarAdapters, value.buyerContentCard)
    writer.name("listingPurchaseContentCard")
    GetListingQuery_ResponseAdapter_ListingPurchaseContentCard.obj(
        true).toJson(writer, customScalarAdapters, value.listingPurchaseContentCard)
    writer.name("listingManagementContentCard")
    GetListingQuery_ResponseAdapter_ListingManagementContentCard.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.listingManagementContentCard)
    writer.name("buyerFixedPriceOfferDetail")
    GetListingQuery_ResponseAdapter_BuyerFixedPriceOfferDetail.obj().nullable().toJson(writer, customScalarAdapters, value.buyerFixedPriceOfferDetail)
    writer.name("myFenreVelListingContentCard")
    GetListingQuery_ResponseAdapter_MyFenreVelListingContentCard.obj().toJson(writer, customScalarAdapters, value.myFenreVelListingContentCard)
    writer.name("sellerFixedPriceOfferDetail")
    GetListingQuery_ResponseAdapter_SellerFixedPriceOfferDetail.obj().nullable().toJson(writer, customScalarAdapters, value.sellerFixedPriceOfferDetail)
    writer.name("hasRequestedFixedPriceOffer")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.hasRequestedFixedPriceOffer)
    writer.name("safePaymentOnlyQuickRelistContentCard")
    GetListingQuery_ResponseAdapter_SafePaymentOnlyQuickRelistContentCard.obj().nullable().toJson(writer, customScalarAdapters, value.safePaymentOnlyQuickRelistContentCard)
    writer.name("fixedPriceOfferRelistContentCard")
    GetListingQuery_ResponseAdapter_FixedPriceOfferRelistContentCard.obj().nullable().toJson(writer, customScalarAdapters, value.fixedPriceOfferRelistContentCard)
  }
}
