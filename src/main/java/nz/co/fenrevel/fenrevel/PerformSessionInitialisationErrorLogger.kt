/*
 * A function object that forwards a session initialisation throwable to the given Timber forest as
 * an error.
 */
package nz.co.fenrevel.fenrevel

import timber.log.Timber

internal class PerformSessionInitialisationErrorLogger constructor(
    private val receiver: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
