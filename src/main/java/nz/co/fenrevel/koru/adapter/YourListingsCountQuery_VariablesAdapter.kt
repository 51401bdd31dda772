/*
 * Writes the operation's six paginated input variables as JSON name/value pairs. Its one method,
 * serializeVariables, pairs each variable name with the input adapter for that variable's type. It
 * writes no enclosing braces, so the caller must already have opened the surrounding JSON object
 * and must close it afterwards.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.YourListingsCountQuery
import nz.co.fenrevel.koru.type.adapter.FixedPriceOfferPaginatedInput_InputAdapter
import nz.co.fenrevel.koru.type.adapter.ListLiveListingPaginatedInput_InputAdapter
import nz.co.fenrevel.koru.type.adapter.ListLostListingPaginatedInput_InputAdapter
import nz.co.fenrevel.koru.type.adapter.ListPurchasesPaginatedInput_InputAdapter
import nz.co.fenrevel.koru.type.adapter.ListTradesPaginatedInput_InputAdapter
import nz.co.fenrevel.koru.type.adapter.ListUnsoldListingPaginatedInput_InputAdapter

@Instrumented
public object YourListingsCountQuery_VariablesAdapter {
  /**
   * Writes the six variables in a fixed order: live listings, lost bids, purchases, trades, unsold
   * listings, then fixed-price offers. Each one is written every time, and none is skipped. The
   * withDefaultValues argument is not read here.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    value: YourListingsCountQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit {
      // Each name() call must come directly before its value. Writing two names in a row, or a
      // value with no name, breaks the object's key/value pairing.
      writer.name("liveListingsInput")
      // obj() wraps the input adapter so the value is written as a nested JSON object under the
      // name just written.
      ListLiveListingPaginatedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.liveListingsInput)
      writer.name("lostBidsInput")
      ListLostListingPaginatedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.lostBidsInput)
      writer.name("purchasesInput")
      ListPurchasesPaginatedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.purchasesInput)
      writer.name("tradesInput")
      ListTradesPaginatedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.tradesInput)
      writer.name("unsoldListingsInput")
      ListUnsoldListingPaginatedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.unsoldListingsInput)
      writer.name("fpoListingsInput")
      FixedPriceOfferPaginatedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.fpoListingsInput)
  }
}
