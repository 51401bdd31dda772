/*
 * Bundles what a time picker modal needs: the selected instant, the minTime and maxTime bounds, a
 * tag, and a zone that defaults to the system's.
 */
package nz.co.fenrevel.koru.sell.view.modals

import java.time.Instant
import java.time.ZoneId

data class KoruSellTimeModalPicker(val selectedDateTime: Instant,
                                   val minTime: Instant,
                                   val maxTime: Instant,
                                   val pickerTag: String = "KoruSellTimeModalPicker",
                                   val zoneId: ZoneId = ZoneId.systemDefault()) : KoruSellModalPicker()
