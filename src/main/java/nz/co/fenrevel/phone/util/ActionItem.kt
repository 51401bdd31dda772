/*
 * Holds the row data for one action: a drawable resource id, display text, and the click listener
 * it runs.
 */
package nz.co.fenrevel.phone.util

import android.view.View
import androidx.annotation.DrawableRes
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ActionItem(
        @DrawableRes val iconResId: Int,
        val content: String,
        val onClickListener: View.OnClickListener
)
