/*
 * Defines publishing SellEvents and exposing them as an observable stream.
 */
package nz.co.fenrevel.fenrevel.activity.sell2

import io.reactivex.Observable

interface SellActivityEventHub {

    fun publish(sellEvent: SellEvent)

    /**
     * The [Observable] of [SellEvent]s.
     */
    val sellEvents: Observable<SellEvent>
}
