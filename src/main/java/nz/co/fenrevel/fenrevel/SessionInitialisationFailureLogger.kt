/*
 * A callback that passes each session initialisation failure to Timber's error log.
 */
package nz.co.fenrevel.fenrevel

import timber.log.Timber

internal class SessionInitialisationFailureLogger constructor(
    private val receiver: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
