/*
 * Pairs each relist option, quick relist and edit to relist, with a drawable icon and a string
 * resource title, both marked with Android resource annotations.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R

@Instrumented
enum class ItemType(
    @DrawableRes
    open val icon: Int,
    @StringRes
    open val titleRes: Int
) {
    QUICK_RELIST(R.drawable.ic_clock_16, R.string.summary_quick_relist),
    EDIT_LISTING(R.drawable.edit, R.string.summary_edit_to_relist),
}
