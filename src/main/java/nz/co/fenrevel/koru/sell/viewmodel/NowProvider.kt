/*
 * Supplies the current time as an Instant behind an interface, so an implementation can return any
 * clock value.
 */
package nz.co.fenrevel.koru.sell.viewmodel

import java.time.Instant

interface NowProvider {
    fun now(): Instant
}
