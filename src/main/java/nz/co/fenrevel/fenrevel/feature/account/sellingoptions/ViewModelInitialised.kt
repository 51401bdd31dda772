/*
 * View event sent once from the ViewModel's init block.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

object ViewModelInitialised : SellingOptionsViewEvent()
