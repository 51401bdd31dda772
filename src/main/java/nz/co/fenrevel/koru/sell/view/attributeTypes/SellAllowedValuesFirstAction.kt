package nz.co.fenrevel.koru.sell.view.attributeTypes

/**
 * Action that does nothing when invoked
 */
object SellAllowedValuesFirstAction: Function0<Unit> {
    /**
     * Invoking it has no effect and returns Unit.
     */
    override fun invoke() {
    }
}
