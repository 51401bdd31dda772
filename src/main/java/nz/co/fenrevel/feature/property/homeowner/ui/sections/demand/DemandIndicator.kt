/*
 * Draws a titled demand bar whose fill width and gradient colour animate toward the demand value
 * once the bar is fully on screen. A visibility callback on the track sets a flag, a keyed effect
 * waits briefly and then moves the target value, and a spring animation carries the displayed
 * value toward it. On each recomposition the displayed value picks a colour band from the
 * temperature-derived thresholds, and it drives both the gradient and the fill fraction.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.sections.demand

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

import nz.co.fenrevel.platform.property.sold.model.DemandTemperature
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.theme.barbie400
import nz.norbenex.compose.theme.barbie800
import nz.norbenex.compose.theme.jaffa400
import nz.norbenex.compose.theme.jaffa800
import nz.norbenex.compose.theme.tasman400
import nz.norbenex.compose.theme.tasman800

@Composable
fun DemandIndicator(
    modifier: Modifier = Modifier,
    demand: Float,
    sectionTitle: String,
    valueTitle: String,
    temperature: DemandTemperature?,
) {
    val isPreview = LocalInspectionMode.current
    // In inspection mode the bar renders already filled to demand. Otherwise it starts empty and
    // fills only after the visibility trigger.
    val initialValue = if (isPreview) demand else 0f
    // remember has no key, so initialValue is read only on first composition; later demand changes
    // arrive through the effect.
    var targetValue by remember { mutableFloatStateOf(initialValue) }
    var isBoxFullyVisible by remember { mutableStateOf(false) }

    // Start the fill animation shortly after the bar becomes fully visible
    LaunchedEffect(isBoxFullyVisible, demand) {
        if (isBoxFullyVisible) {
            // If the bar stops being fully visible within these 200 ms, the effect is cancelled
            // before the target moves.
            delay(200)
            targetValue = demand
        }
    }

    // Threshold at which the colour reaches the red pair. WARM with demand 0.6 gives 0.6, so the
    // bar ends exactly red. HOT with demand 0.6 gives 0.3, so the bar passes red at its halfway
    // point. Null or any other value gives 1, so a demand of 0.5 ends halfway between blue and
    // red.
    val actualMax = when (temperature) {
        DemandTemperature.WARM -> demand
        DemandTemperature.HOT -> demand / 2
        else -> 1f
    }
    // Upper end of the red-to-green band. For HOT this equals demand: with demand 0.6 the final
    // fraction is (0.6-0.3)/(0.6-0.3)=1, the full green pair.
    val actualMid = actualMax * 2

    // A damping ratio of 0.5 is underdamped, so the value overshoots and oscillates before
    // settling. Stiffness 40 makes the settle slow.
    val animatedValue by animateFloatAsState(
        targetValue = targetValue,
        animationSpec = spring(
            dampingRatio = 0.5f,
            stiffness = 40f
        ),
        label = "marketDemandAnimation"
    )

    val blueColorRange = tasman800 to tasman400
    val redColorRange = jaffa800 to jaffa400
    val greenColorRange = barbie800 to barbie400

    val colors = when {
        animatedValue <= actualMax -> {
            // Blue-to-red fraction; the spring overshoots, so it can briefly go past the band
            // edges. With demand 0 and WARM or HOT, actualMax is 0, so the fraction is held at 0.
            val fraction = if (actualMax == 0f) 0f else animatedValue / actualMax
            val primaryColor = lerp(blueColorRange.first, redColorRange.first, fraction)
            val secondaryColor = lerp(blueColorRange.second, redColorRange.second, fraction)
            primaryColor to secondaryColor
        }
        else -> {
            // Uses the same zero guard as the first band. The fraction is measured from actualMax
            // across a band whose width equals actualMax.
            val fraction = if (actualMax == 0f) 0f else (animatedValue - actualMax) / (actualMid - actualMax)
            val primaryColor = lerp(redColorRange.first, greenColorRange.first, fraction)
            val secondaryColor = lerp(redColorRange.second, greenColorRange.second, fraction)
            primaryColor to secondaryColor
        }
    }

    // Applied to the inner box, so the gradient spans only the filled portion, not the whole
    // track.
    val gradientBrush = Brush.horizontalGradient(
        colors = listOf(colors.first, colors.second)
    )

    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp),
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        TGBodyCompact(text = sectionTitle)
        TGHeader2(text = valueTitle)

        Spacer(modifier = Modifier.height(16.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(Color.Gray, shape = RoundedCornerShape(4.dp))
                .onVisibilityChanged(minFractionVisible = 1f) {
                    // True only while the whole track is on screen. Turning false re-runs the
                    // effect, which then does nothing, so any target already reached is kept.
                    isBoxFullyVisible = it
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // Width is animatedValue taken as a fraction of the track width, so demand is read on
            // a 0 to 1 scale.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(animatedValue)
                    .background(gradientBrush, shape = RoundedCornerShape(4.dp)),
            )
        }
    }
}
