/*
 * Groups the home screen's back, snackbar-clearing, refresh and login callbacks.
 */
package nz.co.fenrevel.jobs.home.compose.landing

data class JobsHomeScreenActions(
    val onBackPress: () -> Unit,
    val clearSnack: () -> Unit,
    val onRefresh: () -> Unit,
    val onLoginCTA: () -> Unit
)
