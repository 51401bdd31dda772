/*
 * Picks the SummaryState for a listing by handing it to one of six mappers or by returning
 * LiveInMarket. A caller-supplied summaryType can force a mapper outright. Otherwise the choice
 * depends on whether the listing has closed, whether the logged-in member owns it, and on its
 * sales, reserve state and leading status. SessionManager supplies the current member id, and the
 * mappers build the actual state.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.ClosingStateMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.LostStateMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.SellingStateMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.SoldStateMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.UnSoldStateMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.WonStateMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.LiveInMarket
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.SummaryState
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Bundles the state mappers used to work out a listing's summary state.
 */
class SummaryScreenComponent(
  private val sessionManager: SessionManager,
  private val closingStateMapper: ClosingStateMapper,
  private val wonStateMapper: WonStateMapper,
  private val unSoldStateMapper: UnSoldStateMapper,
  private val soldStateMapper: SoldStateMapper,
  private val sellingStateMapper: SellingStateMapper,
  private val lostStateMapper: LostStateMapper,
) {

  /**
   * This is declared as a member extension, so it can only be called on a Listing inside a scope
   * where this component is the receiver, for example with(component) {
   * listing.getSummaryState(category, type) }.
   */
  fun Listing.getSummaryState(
    category: Category,
    summaryType: Int
  ): SummaryState =
    when (summaryType) {
      -106 -> with(unSoldStateMapper) { map(category) }
      -105 -> with(soldStateMapper) { map(category) }
      -101 -> with(wonStateMapper) { map() }
      -100 -> with(lostStateMapper) { map() }
      else -> {
        val memberId = sessionManager.memberId
        // A logged-out session (null memberId) or a listing with no member never counts as the
        // viewer's own listing.
        val isMyListing = memberId != null && memberId == member?.memberId

        when {
          ListingUtil.hasClosed(this) -> {
            // Branches are checked in order and the first match wins. The cutoff is 45 ×
            // 86,400,000 ms = 3,888,000,000 ms, so a listing past it returns LiveInMarket even if
            // it has sales or a reserve result.
            when {
              // Closed more than 45 days before the listing was fetched
              asAt.time - endDate.time > 3_888_000_000L ->
                LiveInMarket

              sales?.isNotEmpty() == true -> when {
                isMyListing -> with(soldStateMapper) { map(category) }
                else -> with(wonStateMapper) { map() }
              }

              reserveState == 1.toByte() &&
                (isMyListing || isLeading) -> with(closingStateMapper) { map() }

              isMyListing -> with(unSoldStateMapper) { map(category) }

              else -> with(lostStateMapper) { map() }
            }
          }

          isMyListing -> with(sellingStateMapper) { map(category) }

          // On an open listing, exactly one sale gives the won state; no sales, several sales or
          // null sales fall through to LiveInMarket.
          sales?.size == 1 -> with(wonStateMapper) { map() }

          else -> LiveInMarket
        }
      }
    }
}
