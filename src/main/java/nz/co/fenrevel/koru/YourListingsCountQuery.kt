/*
 * Describes one GraphQL read that fetches six counts in a single request: live listings, lost
 * bids, purchases, trades, unsold listings and fixed-price offers, each filtered by its own
 * paginated input. serializeVariables passes the six constructor inputs to the variables adapter,
 * which writes them as operation variables. document() supplies the query text that declares those
 * variables. The adapter from adapter() parses the server's reply into a Data object holding one
 * wrapper class per count. rootField() describes the same selection tree, rooted at the schema's
 * Query type.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.YourListingsCountQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.YourListingsCountQuery_VariablesAdapter
import nz.co.fenrevel.koru.selections.YourListingsCountQuerySelections
import nz.co.fenrevel.koru.type.FixedPriceOfferPaginatedInput
import nz.co.fenrevel.koru.type.ListLiveListingPaginatedInput
import nz.co.fenrevel.koru.type.ListLostListingPaginatedInput
import nz.co.fenrevel.koru.type.ListPurchasesPaginatedInput
import nz.co.fenrevel.koru.type.ListTradesPaginatedInput
import nz.co.fenrevel.koru.type.ListUnsoldListingPaginatedInput

@Instrumented
data class YourListingsCountQuery(
  val liveListingsInput: ListLiveListingPaginatedInput,
  val lostBidsInput: ListLostListingPaginatedInput,
  val purchasesInput: ListPurchasesPaginatedInput,
  val tradesInput: ListTradesPaginatedInput,
  val unsoldListingsInput: ListUnsoldListingPaginatedInput,
  val fpoListingsInput: FixedPriceOfferPaginatedInput
) : Query<YourListingsCountQuery.Data> {
  /**
   * Returns a fixed identifier string that does not depend on the constructor inputs, so every
   * instance reports the same id whatever its variables hold.
   */
  override fun id(): String = "86f5dd02b384898674d2b7c95380778f912cd1398079c87284539fe467622855"

  /**
   * Returns the companion text, so the variable names declared there must stay in step with what
   * serializeVariables writes. All six are declared non-null, so GraphQL rejects a request that
   * leaves any of them out.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the name that follows "query" in the operation document.
   */
  override fun name(): String = "YourListingsCount"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this whole instance to the variables adapter so that all six inputs are written, and
    // forwards withDefaultValues unchanged.
    YourListingsCountQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that a JSON object in the reply is read into a Data instance
   * holding all six wrappers.
   */
  override fun adapter(): Adapter<Data>  = YourListingsCountQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type. Its children come from
   * YourListingsCountQuerySelections, which must describe the same six fields as the document
   * text.
   */
  override fun rootField(): CompiledField =  CompiledField.Builder(
      name = "data",
      type = nz.co.fenrevel.koru.type.Query.type
    )
    .selections(YourListingsCountQuerySelections.__root)
    .build()

  /**
   * Holds the GraphQL operation document.
   */
  companion object {
    // Declared as a getter rather than a stored property. Each root field selects only count, so
    // no listing rows are fetched, only totals.
    val OPERATION_DOCUMENT: String
      get() = "query YourListingsCount(\$liveListingsInput: ListLiveListingPaginatedInput!, \$lostBidsInput: ListLostListingPaginatedInput!, \$purchasesInput: ListPurchasesPaginatedInput!, \$tradesInput: ListTradesPaginatedInput!, \$unsoldListingsInput: ListUnsoldListingPaginatedInput!, \$fpoListingsInput: FixedPriceOfferPaginatedInput!) { yourLiveListings(input: \$liveListingsInput) { count } yourLostBids(input: \$lostBidsInput) { count } yourPurchases(input: \$purchasesInput) { count } yourTrades(input: \$tradesInput) { count } yourUnsoldListings(input: \$unsoldListingsInput) { count } yourFixedPriceOffers(input: \$fpoListingsInput) { count } }"
  }

  /**
   * Holds the count from yourLiveListings. The count is a non-null Long, so this type cannot
   * represent a missing value.
   */
  data class YourLiveListings(
    val count: Long
  ) {
    override fun toString(): String {
      return "YourLiveListings(count=$count)"
    }

    /**
     * Two instances are equal when their counts match, since count is the only field.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is YourLiveListings) return false
      if (other.count != this.count) return false
      return true
    }

    /**
     * Long.hashCode folds the high 32 bits into the low 32. For non-negative counts below 2^31 the
     * hash equals the count, so a count of 7 hashes to 7.
     */
    override fun hashCode(): Int = count.hashCode()
  }

  /**
   * Holds the count from yourLostBids and compares and hashes exactly like YourLiveListings.
   */
  data class YourLostBids(
    val count: Long
  ) {
    override fun toString(): String {
      return "YourLostBids(count=$count)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is YourLostBids) return false
      if (other.count != this.count) return false
      return true
    }

    override fun hashCode(): Int = count.hashCode()
  }

  /**
   * Holds the count from yourPurchases, with the same count-only equality.
   */
  data class YourPurchases(
    val count: Long
  ) {
    override fun toString(): String {
      return "YourPurchases(count=$count)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is YourPurchases) return false
      if (other.count != this.count) return false
      return true
    }

    override fun hashCode(): Int = count.hashCode()
  }

  /**
   * Holds the count from yourTrades, with the same count-only equality.
   */
  data class YourTrades(
    val count: Long
  ) {
    override fun toString(): String {
      return "YourTrades(count=$count)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is YourTrades) return false
      if (other.count != this.count) return false
      return true
    }

    override fun hashCode(): Int = count.hashCode()
  }

  /**
   * Holds the count from yourUnsoldListings, with the same count-only equality.
   */
  data class YourUnsoldListings(
    val count: Long
  ) {
    override fun toString(): String {
      return "YourUnsoldListings(count=$count)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is YourUnsoldListings) return false
      if (other.count != this.count) return false
      return true
    }

    override fun hashCode(): Int = count.hashCode()
  }

  /**
   * Holds the count from yourFixedPriceOffers, with the same count-only equality.
   */
  data class YourFixedPriceOffers(
    val count: Long
  ) {
    override fun toString(): String {
      return "YourFixedPriceOffers(count=$count)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is YourFixedPriceOffers) return false
      if (other.count != this.count) return false
      return true
    }

    override fun hashCode(): Int = count.hashCode()
  }

  /**
   * Every field is non-null, so a Data instance always carries all six wrappers.
   */
  data class Data(
    val yourLiveListings: YourLiveListings,
    val yourLostBids: YourLostBids,
    val yourPurchases: YourPurchases,
    val yourTrades: YourTrades,
    val yourUnsoldListings: YourUnsoldListings,
    val yourFixedPriceOffers: YourFixedPriceOffers
  ) : Query.Data {
    override fun toString(): String {
      return "Data(yourLiveListings=$yourLiveListings, yourLostBids=$yourLostBids, yourPurchases=$yourPurchases, yourTrades=$yourTrades, yourUnsoldListings=$yourUnsoldListings, yourFixedPriceOffers=$yourFixedPriceOffers)"
    }

    /**
     * Compares the wrappers in declaration order and returns at the first one that differs. Each
     * wrapper in turn compares only its count.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (other.yourLiveListings != this.yourLiveListings) return false
      if (other.yourLostBids != this.yourLostBids) return false
      if (other.yourPurchases != this.yourPurchases) return false
      if (other.yourTrades != this.yourTrades) return false
      if (other.yourUnsoldListings != this.yourUnsoldListings) return false
      if (other.yourFixedPriceOffers != this.yourFixedPriceOffers) return false
      return true
    }

    override fun hashCode(): Int {
      // Folds the six wrapper hashes with multiplier 31. With counts 1, 2, 0, 0, 0, 0 the running
      // result is 1, 33, 1023, 31713, 983103 and finally 30476193.
      var result = yourLiveListings.hashCode()
      result = 31 * result + yourLostBids.hashCode()
      result = 31 * result + yourPurchases.hashCode()
      result = 31 * result + yourTrades.hashCode()
      result = 31 * result + yourUnsoldListings.hashCode()
      result = 31 * result + yourFixedPriceOffers.hashCode()
      return result
    }
  }
}
