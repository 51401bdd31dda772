package nz.co.fenrevel.koru.sell.view.modals

import java.time.Instant
import java.time.ZoneId

/**
 * This data type is used to pass information to the datepicker
 */
data class KoruSellDateModalPicker(
    /**
     * The currently selected date & time
     */
    val selectedDateTime: Instant,
    /**
     * The minimum allowed datetime
     */
    val minDate: Instant?,
    /**
     * The maximum allowed datetime
     */
    val maxDate: Instant?,
    val pickerTag: String = "KoruSellDateModalPicker",
    val zoneId: ZoneId = ZoneId.systemDefault(),
) : KoruSellModalPicker()
