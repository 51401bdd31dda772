/*
 * Turns the backend's integer profile visibility code into a fixed set of levels, each carrying
 * the string resource and the background and foreground colours used to show it. Callers convert
 * with mapFromBackendInt, then read the display fields from the constant it returns.
 */
package nz.co.fenrevel.jobs.home.data.objects.profile

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.home.R
import nz.norbenex.compose.theme.Bluffoyster30
import nz.norbenex.compose.theme.Bluffoyster500
import nz.norbenex.compose.theme.Feijoa20
import nz.norbenex.compose.theme.Feijoa500
import nz.norbenex.compose.theme.Jaffa20
import nz.norbenex.compose.theme.Jaffa400

@Instrumented
enum class ProfileVisibility(
    private val intValue: Int,
    @StringRes val displayStringResId: Int,
    val colorBackgound: Color,
    val colorForeground: Color
) {
    UNKNOWN(-1, R.string.visibility_unknown, Bluffoyster30, Bluffoyster500),
    NOTHING(0, R.string.visibility_none, Bluffoyster30, Bluffoyster500),
    LIMITED(1, R.string.visibility_partial, Jaffa20, Jaffa400),
    FULL(2, R.string.visibility_full, Feijoa20, Feijoa500);

    companion object {
        /**
         * Any code other than 0, 1 or 2 falls through to UNKNOWN, so both -1 and 3 give UNKNOWN.
         * These branches repeat the constants' codes, so a new level needs a new branch here too.
         */
        fun mapFromBackendInt(visibility: Int): ProfileVisibility {
            return when (visibility) {
                0 -> NOTHING
                1 -> LIMITED
                2 -> FULL
                else -> UNKNOWN
            }
        }
    }
}
