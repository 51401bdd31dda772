/*
 * Event that carries a list of Donation entries once they have loaded.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

data class CharitiesLoaded(val donations: List<Donation>) : SellingOptionsEvent()
