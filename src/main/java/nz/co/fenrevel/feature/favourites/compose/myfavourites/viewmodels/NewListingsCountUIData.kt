/*
 * Pairs a favourite's id with its count of new listings.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class NewListingsCountUIData(
    val favoriteId: String,
    val count: Int
)
