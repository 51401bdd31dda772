/*
 * Lists the actions that can start a login from the listing screen. Each entry pairs the request
 * code that started the login with the result code the login screen returns.
 * ActivityResultResolver calls from with a finished activity's codes and wraps the entry in an
 * AfterLogin action. Any pair with no entry maps to INVALID, so callers always get a non-null
 * value.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import nz.co.fenrevel.login.LoginActivity

enum class LoginResult(
    val request: Int,
    val result: Int,
) {
    ADD_FAVOURITE(
        request = 301,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),
    REPORT_LISTING(
        request = 306,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),
    VIEW_CART(
        request = 302,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),
    ADD_TO_CART(
        request = 303,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),
    BUY_NOW(
        request = 304,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),
    MAKE_OFFER(
        request = 512,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),
    PLACE_BID(
        request = 305,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),
    TRACKER_ENQUIRY(
        request = 307,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),
    REQUEST_VIEWING(
        request = 310,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),
    VIEWING_TRACKER_BOOKING(
        request = 313,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),
    JOB_APPLY_VIA_APP(
        request = 500,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),
    JOB_APPLY_VIA_ADVERTISER(
        request = 501,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),
    BOOK_TEST_DRIVE(
        request = 510,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),
    TRADE_IN_FORM(
        request = 519,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),

    FINANCE_FORM(
        request = 520,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),
    PRIVATE_SELLER_ENQUIRY_FORM(
        request = 521,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),
    PRIVATE_EMAIL_FORM(
        request = 308,
        result = LoginActivity.RESULT_LOGGED_IN,
    ),
    /**
     * Fallback entry. Its 0/0 codes only matter if a caller passes exactly those codes, and that
     * lookup gives INVALID anyway.
     */
    INVALID(
        request = 0,
        result = 0,
    ),
    /**
     * The semicolon ends the entry list, which Kotlin requires before the companion object.
     */
    ;
    companion object {
        /**
         * Scans the entries in declaration order and returns the first one whose request and
         * result codes both match. For example, (305, RESULT_LOGGED_IN) gives PLACE_BID, while 305
         * with any other result gives INVALID. If two entries ever shared a pair, the earlier one
         * would always win, so request codes should stay unique.
         */
        fun from(
            requestCode: Int,
            resultCode: Int,
        ): LoginResult = entries.firstOrNull {
            it.request == requestCode && it.result == resultCode
        } ?: INVALID
    }
}
