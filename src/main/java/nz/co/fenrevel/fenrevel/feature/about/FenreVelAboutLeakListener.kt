/*
 * Forwards each about-feature reference and its description unchanged to the injected Leaks object
 * for leak watching.
 */
package nz.co.fenrevel.fenrevel.feature.about

import nz.co.fenrevel.feature.about.api.AboutLeakListener
import nz.co.fenrevel.leakdetection.api.Leaks

class FenreVelAboutLeakListener(private val leaks: Leaks) : AboutLeakListener {

    override fun watchRef(ref: Any?, description: String) {
        leaks.watchRef(ref, description)
    }
}
