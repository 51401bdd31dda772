package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

/**
 * Request codes of screens that needed a login first; every entry uses result 1405.
 */
enum class LoginResult(
    val request: Int,
    val result: Int,
) {
    ADD_FAVOURITE(
        request = 301,
        result = 1405,
    ),
    REPORT_LISTING(
        request = 306,
        result = 1405,
    ),
    VIEW_CART(
        request = 302,
        result = 1405,
    ),
    ADD_TO_CART(
        request = 303,
        result = 1405,
    ),
    BUY_NOW(
        request = 304,
        result = 1405,
    ),
    MAKE_OFFER(
        request = 512,
        result = 1405,
    ),
    PLACE_BID(
        request = 305,
        result = 1405,
    ),
    TRACKER_ENQUIRY(
        request = 307,
        result = 1405,
    ),
    REQUEST_VIEWING(
        request = 310,
        result = 1405,
    ),
    VIEWING_TRACKER_BOOKING(
        request = 313,
        result = 1405,
    ),
    JOB_APPLY_VIA_APP(
        request = 500,
        result = 1405,
    ),
    JOB_APPLY_VIA_ADVERTISER(
        request = 501,
        result = 1405,
    ),
    BOOK_TEST_DRIVE(
        request = 510,
        result = 1405,
    ),
    TRADE_IN_FORM(
        request = 519,
        result = 1405,
    ),

    FINANCE_FORM(
        request = 520,
        result = 1405,
    ),
    PRIVATE_SELLER_ENQUIRY_FORM(
        request = 521,
        result = 1405,
    ),
    PRIVATE_EMAIL_FORM(
        request = 308,
        result = 1405,
    ),
    /**
     * Fallback for pairs with no match; its zero codes are not real request or result codes.
     */
    INVALID(
        request = 0,
        result = 0,
    ),
    ;
    companion object {
        /**
         * Both codes must match; for example (512, 1405) gives MAKE_OFFER while (512, 0) gives
         * INVALID. Request codes must stay unique or the first entry in declaration order wins.
         */
        fun from(
            requestCode: Int,
            resultCode: Int,
        ): LoginResult = entries.firstOrNull {
            it.request == requestCode && it.result == resultCode
        } ?: INVALID
    }
}
