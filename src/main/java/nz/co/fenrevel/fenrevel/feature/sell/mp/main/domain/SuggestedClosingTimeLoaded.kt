/*
 * Depth product event carrying a java.util.Date and passing false to its parent constructor.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import java.util.Date

data class SuggestedClosingTimeLoaded(val suggestedClosingDate: Date) : DepthProductEvent(false)
