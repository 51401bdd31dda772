/*
 * Divides the value by the current font scale so the text ignores the user's font-size setting.
 * For example, 14 at scale 1.25 gives 11.2 sp.
 */
package nz.co.fenrevel.motorshome.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@get:Composable
val TextUnit.noneScaledSp: TextUnit
get() = (value / LocalDensity.current.fontScale).sp
