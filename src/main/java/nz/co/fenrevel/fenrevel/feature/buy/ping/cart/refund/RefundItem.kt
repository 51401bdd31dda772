/*
 * Holds one purchase that can be refunded: a fixed title, purchase id and refund ceiling, plus an
 * observable refund amount and an observable selection flag.
 */
package nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund

import androidx.lifecycle.MutableLiveData

class RefundItem(
    val title: String,
    val purchaseId: String,
    val maxRefund: Double,
) {
    /**
     * Set to 0.0 at construction, so value is not null before any input arrives.
     */
    val refund: MutableLiveData<Double> = MutableLiveData<Double>().apply { value = 0.0 }
    val selected: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    override fun toString(): String {
        return "RefundItem(" +
            "title='$title', " +
            "purchaseId='$purchaseId', " +
            "maxRefund=$maxRefund, " +
            "refund=${refund.value}, " +
            "selected=${selected.value}" +
            ")"
    }
}
