package nz.co.fenrevel.koru.sell.view.modals

/**
 * Field-free placeholder modal for which both sheet functions render nothing.
 */
object KoruSellModalInitial : KoruSellModalBottomSheet()
