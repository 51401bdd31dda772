/*
 * Reads a current balance and starts or ends callback-based balance observation.
 */
package nz.co.fenrevel.koru.sell.viewmodel.fees

interface MemberBalanceObserver {
    fun currentBalance(): Double
    fun memberBalanceObservationStart(observer: (Double) -> Unit)
    fun memberBalanceObservationEnd()
}
