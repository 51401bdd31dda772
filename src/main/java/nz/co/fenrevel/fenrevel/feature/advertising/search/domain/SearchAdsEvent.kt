/*
 * Sealed root type shared by the ad and results-page event classes.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

sealed class SearchAdsEvent
