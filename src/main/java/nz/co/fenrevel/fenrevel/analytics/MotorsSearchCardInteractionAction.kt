/*
 * Supplies a single GA4 action, Scroll, whose actionName is scroll.
 */
package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class MotorsSearchCardInteractionAction : GA4Action {
    Scroll {
        override val actionName: String = "scroll"
    },
}
