/*
 * Base type for every event the courier quotes state reduces.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain

sealed class CourierQuotesEvent
