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
}
