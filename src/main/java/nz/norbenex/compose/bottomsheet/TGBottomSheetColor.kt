/*
 * Bundles five bottom sheet colors into one value; the title and caption colors can be set through
 * the constructor but not read from outside the class.
 */
package nz.norbenex.compose.bottomsheet

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TGBottomSheetColor constructor(
    val outSideBackgroundColor: Color,
    val backgroundColor: Color,
    val iconTint: Color,
    private val titleColor: Color,
    private val captionColor: Color,
)
