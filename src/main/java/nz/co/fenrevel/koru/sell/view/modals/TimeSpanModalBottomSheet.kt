/*
 * Immutable KoruSellModalBottomSheet variant holding a sheet's texts, attribute id, start instant
 * and time spans, compared by value.
 */
package nz.co.fenrevel.koru.sell.view.modals

import java.time.Instant

import nz.co.fenrevel.koru.scalars.TimeSpan

public data class TimeSpanModalBottomSheet(
    val title: String,
    val attributeId: String,
    val initialDate: Instant,
    val spanStep: TimeSpan,
    val timeSpans: List<TimeSpan>,
    val bottomBlurb: String
) : KoruSellModalBottomSheet()
