/*
 * Holds a plain divider lambda and a preview of TabBar with two tabs, the first selected and tab
 * changes ignored.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.runtime.Composable

import nz.norbenex.compose.TGDivider

object ComposableSingletonsTabBar {

    internal val divider: @Composable () -> Unit = {
        TGDivider()
    }

    private val tabBarPreview: @Composable () -> Unit = {
        TabBar(listOf("Overview", "Questions"), selectedTabIndex = 0, onTabSelected = {})
    }
}
