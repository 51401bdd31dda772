package nz.co.fenrevel.koru.mytrademe.presentation

/**
 * isTradeOver is true only for WON and SOLD; LIVE, LOST, UNSOLD, FIXED_PRICE_OFFER and DRAFT keep
 * it false. isSellerOwned is true for the tabs of the member's own listings as a seller (LIVE,
 * SOLD, UNSOLD and DRAFT).
 */
enum class ListingsType(private val tradeOver: Boolean, private val sellerOwned: Boolean) {
    LIVE(false, true),
    WON(true, false),
    LOST(false, false),
    SOLD(true, true),
    UNSOLD(false, true),
    FIXED_PRICE_OFFER(false, false),
    DRAFT(false, true);

    fun isTradeOver(): Boolean = tradeOver

    fun isSellerOwned(): Boolean = sellerOwned

    /**
     * The filters the refine dialog offers for this tab: those its data source sends to Koru
     * (closing time, bids and reserve for live listings, expired offers for offers, a closed or
     * purchased time span for the finished tabs); drafts take none.
     */
    val availableFilters: Array<FilterType>
        get() = when (this) {
            LIVE -> arrayOf(
                FilterType.All,
                FilterType.ClosingToday,
                FilterType.ListingsWithBids,
                FilterType.ReserveMet,
                FilterType.ReserveNotMet
            )
            WON, LOST, SOLD, UNSOLD -> arrayOf(
                FilterType.All,
                FilterType.Last24Hours,
                FilterType.Last3Days,
                FilterType.Last7Days,
                FilterType.Last30Days,
                FilterType.Last45Days
            )
            FIXED_PRICE_OFFER -> arrayOf(FilterType.All, FilterType.IncludeExpired)
            DRAFT -> arrayOf()
        }

    /**
     * The filter the view model applies when none has been chosen.
     */
    val defaultFilter: FilterType
        get() = FilterType.All
}
