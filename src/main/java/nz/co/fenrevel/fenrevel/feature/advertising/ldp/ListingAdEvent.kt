/*
 * Sealed base type for every event that ListingAdState.reduce accepts.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp

sealed class ListingAdEvent
