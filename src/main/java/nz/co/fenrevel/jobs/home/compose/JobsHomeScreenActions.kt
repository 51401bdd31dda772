/*
 * Groups four no-argument callbacks into one value passed as a unit.
 */
package nz.co.fenrevel.jobs.home.compose

data class JobsHomeScreenActions(
    val onBackPress: () -> Unit,
    val clearSnack: () -> Unit,
    val onRefresh: () -> Unit,
    val onLoginCTA: () -> Unit,
)
