/*
 * Derives analytics event names and service-type checks from a DealerService's code, such as the
 * items the mapper produces.
 */
@file:JvmName("DealerServiceMapperKt")

package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.model

import nz.co.fenrevel.wrapper.model.response.DealerService
import org.jetbrains.annotations.NonNls

/**
 * Gives the MS variant of the click event name. Any code outside the six listed ones, including
 * null, produces the Unknown event.
 */
@NonNls
fun DealerService.getAnalyticsMS() = when (code) {
    "TI" -> "dealer_services_MS_Tradeins_click"
    "FI" -> "dealer_services_MS_Finance_click"
    "IN" -> "dealer_services_MS_Insurance_click"
    "WA" -> "dealer_services_MS_Warranties_click"
    "WS" -> "dealer_services_MS_Workshop_click"
    "PA" -> "dealer_services_MS_Parts_click"
    else -> "dealer_services_MS_Unknown_click"
}

/**
 * Uses the same code table as getAnalyticsMS but without the MS segment. For example, "FI" gives
 * dealer_services_Finance_click.
 */
@NonNls
fun DealerService.getAnalyticsLDP() = when (code) {
    "TI" -> "dealer_services_Tradeins_click"
    "FI" -> "dealer_services_Finance_click"
    "IN" -> "dealer_services_Insurance_click"
    "WA" -> "dealer_services_Warranties_click"
    "WS" -> "dealer_services_Workshop_click"
    "PA" -> "dealer_services_Parts_click"
    else -> "dealer_services_Unknown_click"
}

val DealerService.isTradeIn
    get() = code == "TI"

val DealerService.isFinance
    get() = code == "FI"
