/*
 * Shows a fixed welcome text, padded by 32dp on every side.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyMedium

@Composable
fun HomeScreen(modifier: Modifier = Modifier) {
    // The padding is added after the caller's modifier, so it applies inside any size or
    // background the caller set.
    TG2BodyMedium("Welcome", modifier.padding(32.dp))
}
