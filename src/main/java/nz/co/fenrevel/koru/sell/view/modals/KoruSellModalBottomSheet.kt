package nz.co.fenrevel.koru.sell.view.modals

/**
 * This data type is used to pass information to the specific type of bottomsheet view.
 */
sealed class KoruSellModalBottomSheet
