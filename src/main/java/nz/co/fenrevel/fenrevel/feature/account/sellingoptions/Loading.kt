/*
 * Singleton view state with no data, an alternative to DisplayContent.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

object Loading : SellingOptionsViewState()
