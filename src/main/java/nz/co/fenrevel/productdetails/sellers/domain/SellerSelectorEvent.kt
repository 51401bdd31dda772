/*
 * Sealed root of events, letting SellerSelectorState.reduce match them exhaustively with no else
 * branch.
 */
package nz.co.fenrevel.productdetails.sellers.domain

sealed class SellerSelectorEvent
