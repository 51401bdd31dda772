/*
 * Display settings for one bottom-bar button: text must be supplied, while enabled, visible and
 * textColor have defaults.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

import nz.co.fenrevel.fenrevel.R

data class BottomBarButtonState(val enabled: Boolean = true,
                                val visible: Boolean = true,
                                val text: Int,
                                val textColor: Int = R.color.grey)
