/*
 * Maps backend visibility codes to levels, each carrying a label string and a background and
 * foreground colour for display.
 */
package nz.co.fenrevel.jobs.profile.data

import androidx.compose.ui.graphics.Color
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.theme.Bluffoyster30
import nz.norbenex.compose.theme.Bluffoyster500
import nz.norbenex.compose.theme.Feijoa20
import nz.norbenex.compose.theme.Feijoa500
import nz.norbenex.compose.theme.Jaffa20
import nz.norbenex.compose.theme.Jaffa400

enum class ProfileVisibility(private val intValue: Int, val displayId: Int, val colorBackgound: Color, val colorForeground: Color) {
    /**
     * Shares NOTHING's colours, so the two differ only by label.
     */
    UNKNOWN( -1, R.string.visibility_unknown, Bluffoyster30, Bluffoyster500),
    NOTHING(0, R.string.visibility_none, Bluffoyster30, Bluffoyster500),
    LIMITED(1, R.string.visibility_partial, Jaffa20, Jaffa400),
    FULL(2, R.string.visibility_full, Feijoa20, Feijoa500);

    companion object {
        /**
         * Only 0, 1 and 2 map to real levels; any other value, such as -1 or 7, falls back to
         * UNKNOWN.
         */
        fun mapFromBackendInt(visibility: Int) = when (visibility) {
            0 -> NOTHING
            1 -> LIMITED
            2 -> FULL
            else -> UNKNOWN
        }
    }
}
