/*
 * Builds a MyDetailsUIStateHolder and keeps it across recompositions. It gathers the scaffold
 * state, scroll state, resources, coroutine scope and two boolean flags, and each of these
 * defaults to a value remembered in the calling composition.
 */
package nz.co.fenrevel.feature.account.mydetails.ui

import android.content.res.Resources
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.MyDetailsUIStateHolder

@Composable
fun rememberMyDetailsUIState(
    resources: Resources = LocalContext.current.resources,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    scrollState: ScrollState = rememberScrollState(),
    scope: CoroutineScope = rememberCoroutineScope(),
    firstFlag: MutableState<Boolean> = remember { mutableStateOf(false) },
    secondFlag: MutableState<Boolean> = remember { mutableStateOf(false) },
): MyDetailsUIStateHolder {

    // The holder is rebuilt only when scaffoldState or scrollState changes. A new resources,
    // scope, firstFlag or secondFlag passed on its own keeps the earlier holder with its old
    // values.
    return remember(scaffoldState, scrollState) {
        MyDetailsUIStateHolder(scaffoldState, scrollState, resources, scope, firstFlag, secondFlag)
    }
}
