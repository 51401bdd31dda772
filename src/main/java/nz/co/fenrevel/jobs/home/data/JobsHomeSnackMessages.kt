/*
 * Links each snack message kind to an Android string resource; DEFAULT is the only entry.
 */
package nz.co.fenrevel.jobs.home.data

import androidx.annotation.StringRes
import nz.co.fenrevel.jobs.home.R

internal enum class JobsHomeSnackMessages(
    @StringRes val resourceId: Int
) {
    DEFAULT(R.string.default_message)
}
