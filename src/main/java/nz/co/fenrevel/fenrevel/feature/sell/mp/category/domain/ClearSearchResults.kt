/*
 * Makes the reducer empty the query and search results, keeping other state.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain

object ClearSearchResults : CategoryTreeEvent()
