/*
 * Draws a skeleton placeholder for a tracked-home list row while its data loads: a 90dp square
 * block beside two text-like bars, with a short bar at the bottom. Each block is painted with a
 * brush from shimmer(), which moves a light-dark-light gradient across it on an endless linear
 * animation. The gradient colors come from shimmerLightColor and shimmerDarkColor, which pick
 * low-alpha tints based on the system dark theme.
 */
package nz.co.fenrevel.propertytrackhome.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun shimmer(): Brush {
  val transition = rememberInfiniteTransition(label = "shimmerAnimation")

  // Runs from -1 to 1 over 1500ms with RepeatMode.Restart, so the band always sweeps left to right
  // and then jumps back rather than reversing.
  val translateAnim = transition.animateFloat(
    initialValue = -1f,
    targetValue = 1f,
    animationSpec = infiniteRepeatable(
      tween(durationMillis = 1500, easing = LinearEasing),
      RepeatMode.Restart,
    ),
    label = "shimmerAnimation",
  )

  val shimmerColors: List<Color> = listOf(
    shimmerLightColor(),
    shimmerDarkColor(),
    shimmerLightColor(),
  )

  val gradientWidth = 1000f // Adjust to your desired gradient width
  // The band is 1000px wide and shifts by up to one width each way: at -1 it spans x -1000..0, at
  // 0 it spans 0..1000, and at 1 it spans 1000..2000. Outside that span the gradient's edge color,
  // the light tint, fills the block.
  val xOffset = translateAnim.value * gradientWidth

  return Brush.linearGradient(
    colors = shimmerColors,
    start = Offset(x = xOffset, y = 0f),
    end = Offset(x = xOffset + gradientWidth, y = 0f),
  )
}

@Composable
fun TrackedHomeLoadingCard(
  modifier: Modifier = Modifier,
) {
  // progressSemantics exposes the whole row to accessibility as indeterminate progress, because it
  // has no text of its own.
  Row(
    modifier
      .fillMaxWidth()
      .progressSemantics(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    Box(
      modifier = Modifier
        .size(90.dp)
        .background(shimmer(), RoundedCornerShape(4.dp)),
    )
    // The 90dp minimum height matches the square, and SpaceBetween pins the first group to the top
    // and the last bar to the bottom.
    Column(
      modifier = Modifier
        .padding(start = 16.dp)
        .defaultMinSize(minHeight = 90.dp),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.Start,
    ) {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // Padding comes before background, so the painted bar is 18dp tall inside its 24dp slot.
        Box(
          modifier = Modifier
            .height(24.dp)
            .fillMaxWidth()
            .padding(vertical = 3.dp)
            .background(shimmer(), RoundedCornerShape(4.dp)),
        )
        Spacer(modifier = Modifier.height(3.dp))
        Box(
          modifier = Modifier
            .height(18.dp)
            .fillMaxWidth()
            .padding(end = 16.dp)
            .background(shimmer(), RoundedCornerShape(4.dp)),
        )
      }
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Box(
          modifier = Modifier
            .size(width = 100.dp, height = 24.dp)
            .padding(vertical = 3.dp) // Vertical Padding
            .background(shimmer(), RoundedCornerShape(4.dp)),
        )
      }
    }
  }
}

@Composable
fun shimmerLightColor(): Color {
  return if (isSystemInDarkTheme()) {
    Color.White.copy(alpha = 0.1f)
  } else {
    Color.Gray.copy(alpha = 0.1f)
  }
}

@Composable
fun shimmerDarkColor(): Color {
  return if (isSystemInDarkTheme()) {
    Color.Gray.copy(alpha = 0.4f)
  } else {
    Color.Gray.copy(alpha = 0.3f)
  }
}
