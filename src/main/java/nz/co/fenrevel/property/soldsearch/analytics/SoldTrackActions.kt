/*
 * A fixed set of GA4Action values for sold-search tracking, each constant overriding actionName
 * with its own lowercase string.
 */
package nz.co.fenrevel.property.soldsearch.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class SoldTrackActions : GA4Action {
    ADD {
        override val actionName: String = "add"
    },
    CLICK {
        override val actionName: String = "click"
    },
    CLOSE {
        override val actionName: String = "close"
    },
    REMOVE {
        override val actionName: String = "remove"
    },
}
