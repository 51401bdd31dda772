/*
 * Supplies NowProvider's current time from the system clock through Instant.now().
 */
package nz.co.fenrevel.koru.sell.viewmodel

import java.time.Instant

class DefaultNow(): NowProvider {
    override fun now(): Instant = Instant.now()
}
