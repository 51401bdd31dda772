/*
 * Shows the crash dialog with the user's full name, built from the session manager's summary.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import kotlinx.coroutines.CoroutineScope

class ShowCrashDialogLambda(private val presenter: DiscoverPresenter) {
    operator fun invoke(scope: CoroutineScope) {
        // A null summary or name part becomes empty, which leaves only the separating space, and
        // with no view attached nothing is shown.
        presenter.view?.showCrashDialog("${presenter.sessionManager.summary?.firstName ?: ""} ${presenter.sessionManager.summary?.lastName ?: ""}")
    }
}
