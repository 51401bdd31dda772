package nz.co.fenrevel.wrapper.network.environment.switcher

import nz.co.fenrevel.wrapper.network.ApiEnvironment

/** Told by [EnvironmentSwitcherDialog] once the user has picked another environment. */
fun interface OnEnvironmentChangedListener {
    suspend fun onEnvironmentChanged(environment: ApiEnvironment)
}
