/*
 * Declares an empty sealed base class for selling-options view events.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

sealed class SellingOptionsViewEvent
