/*
 * Lists twelve error kinds for title, sell type, prices, payment, shipping, BAC and declaration,
 * plus NONE: thirteen constants in all.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class HokoErrorType {
    SPECIFY_TITLE, SPECIFY_SELL_TYPE, SPECIFY_BUY_NOW_PRICE,
    SPECIFY_START_PRICE, START_PRICE_GREATER_THAN_MIN, RESERVE_GREATER_THAN_START_PRICE,
    BUY_NOW_GREATER_THAN_START_PRICE, SPECIFY_PAYMENT, CUSTOM_SHIPPING,
    SPECIFY_CUSTOM_SHIPPING_DESCRIPTION, BAC, DECLARATION_NOT_ENABLED, NONE
}
