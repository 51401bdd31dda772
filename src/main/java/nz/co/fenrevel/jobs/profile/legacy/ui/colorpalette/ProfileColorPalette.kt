/*
 * Plain holder for two Compose colors; because it is not a data class, two instances compare by
 * identity.
 */
package nz.co.fenrevel.jobs.profile.legacy.ui.colorpalette

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ProfileColorPalette(
    val homeProfileCardCtaBackground: Color,
    val homeProfileCardCtaBodyTier: Color
)
