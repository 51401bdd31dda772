package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import nz.co.fenrevel.koru.YourPurchasesQuery

/**
 * Fragment fields, read from the same JSON object as the parent Details after a rewind.
 */
public object `YourPurchasesQuery_ResponseAdapter$OnMarketplaceListingContentDetails` :
    Adapter<YourPurchasesQuery.OnMarketplaceListingContentDetails> {
  /**
   * Index order here must match the when branches below; reordering the list shifts which variable
   * receives which field.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "priceDisplay",
    "isBuyNowOnly",
    "hasBuyNow",
    "buyNowPrice",
    "bidCount",
    "quantity",
    "maxBidAmount",
    "isReserveMet",
    "hasBids",
    "hasAfterpay",
    "hasPing",
    "startPrice",
    "secondsUntilClose",
    "hasReserve"
  )

  /**
   * Every field here is nullable and none is checked, so absent keys stay null and never fail the
   * parse.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourPurchasesQuery.OnMarketplaceListingContentDetails {
    var priceDisplay: String? = null
    var isBuyNowOnly: Boolean? = null
    var hasBuyNow: Boolean? = null
    var buyNowPrice: Double? = null
    var bidCount: Int? = null
    // quantity is a Long here, whereas Item1 reads it as a Double.
    var quantity: Long? = null
    var maxBidAmount: Double? = null
    var isReserveMet: Boolean? = null
    var hasBids: Boolean? = null
    var hasAfterpay: Boolean? = null
    var hasPing: Boolean? = null
    var startPrice: Double? = null
    // secondsUntilClose is a Double, so fractional seconds are kept.
    var secondsUntilClose: Double? = null
    var hasReserve: Boolean? = null
    // Any unlisted key ends the loop, because selectName returns an index outside 0 to 13.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> priceDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isBuyNowOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasBuyNow = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> buyNowPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> bidCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> quantity = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
        6 -> maxBidAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        7 -> isReserveMet = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> hasBids = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> hasAfterpay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> hasPing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        11 -> startPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        12 -> secondsUntilClose = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        13 -> hasReserve = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return YourPurchasesQuery.OnMarketplaceListingContentDetails(
      priceDisplay = priceDisplay,
      isBuyNowOnly = isBuyNowOnly,
      hasBuyNow = hasBuyNow,
      buyNowPrice = buyNowPrice,
      bidCount = bidCount,
      quantity = quantity,
      maxBidAmount = maxBidAmount,
      isReserveMet = isReserveMet,
      hasBids = hasBids,
      hasAfterpay = hasAfterpay,
      hasPing = hasPing,
      startPrice = startPrice,
      secondsUntilClose = secondsUntilClose,
      hasReserve = hasReserve
    )
  }

  /**
   * Writes fields only, with no object wrapper, because the Details adapter has already opened the
   * enclosing object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: YourPurchasesQuery.OnMarketplaceListingContentDetails
  ) {
    writer.name("priceDisplay")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceDisplay)

    writer.name("isBuyNowOnly")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBuyNowOnly)

    writer.name("hasBuyNow")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasBuyNow)

    writer.name("buyNowPrice")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.buyNowPrice)

    writer.name("bidCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.bidCount)

    writer.name("quantity")
    LongAdapter.nullable().toJson(writer, customScalarAdapters, value.quantity)

    writer.name("maxBidAmount")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxBidAmount)

    writer.name("isReserveMet")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReserveMet)

    writer.name("hasBids")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasBids)

    writer.name("hasAfterpay")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAfterpay)

    writer.name("hasPing")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPing)

    writer.name("startPrice")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.startPrice)

    writer.name("secondsUntilClose")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.secondsUntilClose)

    writer.name("hasReserve")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasReserve)
  }
}
