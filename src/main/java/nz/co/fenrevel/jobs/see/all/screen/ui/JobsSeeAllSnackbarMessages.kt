package nz.co.fenrevel.jobs.see.all.screen.ui

import androidx.annotation.StringRes

/**
 * A message the see-all screen shows in its snackbar, by its string resource.
 */
data class JobsSeeAllSnackbarMessages(@StringRes val stringRes: Int)
