/*
 * Supplies a single GA4 action whose reported name is open_motors_home.
 */
package nz.co.fenrevel.motorshome.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class HomeScreenAction : GA4Action {
    HomeScreen {
        override val actionName: String = "open_motors_home"
    },
}
