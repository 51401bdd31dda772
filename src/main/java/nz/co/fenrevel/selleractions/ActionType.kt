/*
 * Names the eight seller actions on a listing, including relisting both with and without an edit.
 */
package nz.co.fenrevel.selleractions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ActionType {
    ADD_LISTER_COMMENT,
    EDIT_LISTING,
    WITHDRAW_LISTING,
    RELIST_LISTING_WITH_EDIT,
    RELIST_LISTING_WITHOUT_EDIT,
    CREATE_FIXED_PRICE_OFFER_ON_LISTING,
    REMOVE_HIGHEST_BID,
    SELL_SIMILAR
}
