/*
 * Passes each account-feature reference and its description straight to the injected Leaks object
 * for leak watching.
 */
package nz.co.fenrevel.fenrevel.feature.account

import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.leakdetection.api.Leaks

class FenreVelAccountLeakListener(private val leaks: Leaks) : AccountLeakListener {

    override fun watchRef(ref: Any?, description: String) {
        leaks.watchRef(ref, description)
    }
}
