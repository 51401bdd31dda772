/*
 * Declares an empty sealed base type for buying events, with no members of its own.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain

sealed class BuyingEvent
