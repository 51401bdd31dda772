/*
 * Sealed base type for listing ad view events, so when-expressions over it can be exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp.presentation

sealed class ListingAdViewEvent
