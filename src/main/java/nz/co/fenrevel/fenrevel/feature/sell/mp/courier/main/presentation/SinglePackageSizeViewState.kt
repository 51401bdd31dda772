/*
 * Holds input state for a package's width, length and height, each with an optional LongRange and
 * placeholder text. sizeId and name are private, so only equals, hashCode, toString and copy use
 * them.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.ranges.LongRange

@Instrumented
data class SinglePackageSizeViewState(
    private val sizeId: Long,
    private val name: String,
    val widthState: LongRange?,
    val lengthState: LongRange?,
    val heightState: LongRange?,
    val widthPlaceholder: String,
    val lengthPlaceholder: String,
    val heightPlaceholder: String,
    val dimensionInputViewState: DimensionInputViewState
)
