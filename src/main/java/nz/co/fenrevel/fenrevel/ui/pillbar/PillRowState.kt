/*
 * Holds one pill's label, optional drawable id (null means none) and tap action.
 */
package nz.co.fenrevel.fenrevel.ui.pillbar

import androidx.annotation.DrawableRes

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PillRowState(
    val title: String,
    @DrawableRes val icon: Int?,
    val callback: () -> Unit,
)
