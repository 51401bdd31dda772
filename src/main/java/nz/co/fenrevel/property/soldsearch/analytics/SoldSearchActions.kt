/*
 * Defines the sold-search GA4 actions, each paired with the lowercase name reported as actionName.
 */
package nz.co.fenrevel.property.soldsearch.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class SoldSearchActions(
    override val actionName: String,
) : GA4Action {
    OPEN("open"),
    VIEW("view"),
    LOAD("load"),
    START("start"),
    REVEAL("reveal"),
    REFINE("refine"),
}
