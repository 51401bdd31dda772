/*
 * Singleton zero-argument function that does nothing, for places that need a () -> Unit callback.
 */
package nz.co.fenrevel.koru.sell.view.datetime

public object KoruSellTimeSpanViewNoOp : () -> Unit {
    override operator fun invoke(): Unit = Unit
}
