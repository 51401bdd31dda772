/*
 * Suspends the caller until the session-left deferred completes, and rethrows the failure if it
 * completed exceptionally.
 */
package nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase

import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitSessionLeft(sessionLeft: CompletableDeferred<Unit>) {
    sessionLeft.await()
}
