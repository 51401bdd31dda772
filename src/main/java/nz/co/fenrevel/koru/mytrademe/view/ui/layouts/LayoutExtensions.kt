package nz.co.fenrevel.koru.mytrademe.view.ui.layouts

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

/**
 * Measures the content with [value] less width on each side, then reports the full width
 * and places the content offset by [value] from the start.
 */
fun Modifier.reducedPadding(`value`: Dp) = layout { measurable, constraints ->
  val placeable = measurable.measure(constraints.offset(horizontal = -value.roundToPx() * 2))
  // Width adds back what was taken off. With value 8dp at 2x density: 16px each side, content
  // measured 32px narrower.
  layout(
    width = placeable.width + value.roundToPx() * 2,
    height = placeable.height,
    ) {
    // Starts the content one inset in from the left, centring it in the reported width.
    placeable.place(x = value.roundToPx(), y = 0)
  }
}
