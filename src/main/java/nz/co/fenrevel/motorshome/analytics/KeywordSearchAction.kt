/*
 * GA4 action for keyword search, whose only constant reports "search".
 */
package nz.co.fenrevel.motorshome.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class KeywordSearchAction(override val actionName: String) : GA4Action {
    Search("search")
}
