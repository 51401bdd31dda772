/*
 * Base type for the ad events that the search ads manager sends to the view.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation

sealed class SearchAdViewEvent
