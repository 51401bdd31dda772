package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

/**
 * Passes true to DepthProductEvent, so a subtitle change marks the draft for saving.
 */
data class SellSubtitleChanged(val title: String) : DepthProductEvent(true)
