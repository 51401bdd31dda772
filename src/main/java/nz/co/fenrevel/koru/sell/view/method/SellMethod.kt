/*
 * Encodes a sale method as the four combinations of two flags, auction and buy-now, with ROOT
 * having neither. The has-methods each read one flag, and each with-method sets one flag while
 * preserving the other, returning the matching constant.
 */
package nz.co.fenrevel.koru.sell.view.method

enum class SellMethod(val key: String) {
    ROOT("root"), AUCTION("auction"), AUCTION_OR_BUYNOW("auction_or_buynow"), BUYNOW("buynow");

    fun hasAuction(): Boolean = when(this) {
        AUCTION, AUCTION_OR_BUYNOW -> true
        BUYNOW, ROOT -> false
    }

    fun hasBuyNow(): Boolean = when(this) {
        AUCTION, ROOT -> false
        AUCTION_OR_BUYNOW, BUYNOW -> true
    }

    /**
     * Example: BUYNOW.withAuction(true) gives AUCTION_OR_BUYNOW, and
     * AUCTION_OR_BUYNOW.withAuction(false) gives BUYNOW.
     */
    fun withAuction(enabled: Boolean): SellMethod {
        return if (enabled) {
            when(this) {
                AUCTION -> this
                AUCTION_OR_BUYNOW -> this
                BUYNOW -> AUCTION_OR_BUYNOW
                ROOT -> AUCTION
            }
        } else {
            when(this) {
                AUCTION -> ROOT
                AUCTION_OR_BUYNOW -> BUYNOW
                BUYNOW -> BUYNOW
                ROOT -> ROOT
            }
        }
    }

    /**
     * Turning buy-now off keeps AUCTION from AUCTION_OR_BUYNOW, but drops BUYNOW to ROOT.
     */
    fun withBuyNow(enabled: Boolean): SellMethod {
        return if (enabled) {
            when(this) {
                AUCTION -> AUCTION_OR_BUYNOW
                AUCTION_OR_BUYNOW -> AUCTION_OR_BUYNOW
                BUYNOW -> BUYNOW
                ROOT -> BUYNOW
            }
        } else {
            when(this) {
                AUCTION -> AUCTION
                AUCTION_OR_BUYNOW -> AUCTION
                BUYNOW -> ROOT
                ROOT -> ROOT
            }
        }
    }
}
