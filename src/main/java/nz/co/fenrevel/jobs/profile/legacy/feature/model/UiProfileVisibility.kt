/*
 * Pairs each UI profile-visibility state with a string resource id for its label and with
 * background and foreground colours from the Compose theme. A screen can therefore render the
 * state from the enum alone.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.model

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.theme.bluffoyster30
import nz.norbenex.compose.theme.bluffoyster500
import nz.norbenex.compose.theme.jaffa20
import nz.norbenex.compose.theme.jaffa400
import nz.norbenex.compose.theme.feijoa20
import nz.norbenex.compose.theme.feijoa500

@Instrumented
enum class UiProfileVisibility(
    val displayId: Int,
    val colorBackground: Color,
    val colorForeground: Color,
) {
    /**
     * UNKNOWN and NOTHING share the same colour pair, so only their label text tells them apart on
     * screen.
     */
    UNKNOWN(R.string.visibility_unknown, bluffoyster30, bluffoyster500),
    NOTHING(R.string.visibility_none, bluffoyster30, bluffoyster500),
    LIMITED(R.string.visibility_partial, jaffa20, jaffa400),
    FULL(R.string.visibility_full, feijoa20, feijoa500)
}
