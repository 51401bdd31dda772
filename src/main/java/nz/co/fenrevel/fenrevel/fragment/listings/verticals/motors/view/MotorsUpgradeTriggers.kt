/*
 * Maps each motors upgrade trigger to its own integer code, 300 through 312 in declaration order,
 * which callers read through value.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class MotorsUpgradeTriggers(val value: Int) {
    MAKE_AN_OFFER(300),
    PLACE_BID(301),
    BUY_NOW(302),
    ADD_TO_CART(303),
    EMAIL(304),
    TRADE_IN(305),
    BOOK_TEST_DRIVE(306),
    REQUEST_RELIST(307),
    REQUEST_FPO(308),
    ACCEPT_FPO(309),
    DECLINE_FPO(310),
    FINANCE(311),
    PRIVATE_SELLER_EMAIL(312)
}
