/*
 * Store event carrying the loaded authenticated-bidding flag and donation charity type.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

data class SellingPreferencesLoaded(val sellingOptionsModel: SellingOptionsModel) : SellingOptionsEvent()
