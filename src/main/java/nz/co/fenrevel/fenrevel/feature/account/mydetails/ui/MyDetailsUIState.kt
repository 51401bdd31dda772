/*
 * Builds and remembers a MyDetailsUIStateHolder for the composition, taking each dependency from a
 * remembered Compose object or the current context's resources unless the caller passes one. Both
 * dialog flags start false and are passed as MutableState, so the holder can read and write them
 * and recomposition follows their changes.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.ui

import android.content.res.Resources
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope

@Composable
fun rememberMyDetailsUIState(
    resources: Resources = LocalContext.current.resources,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    scrollState: ScrollState = rememberScrollState(),
    scope: CoroutineScope = rememberCoroutineScope(),
    openRegionDialog: MutableState<Boolean> = remember { mutableStateOf(false) },
    openDistrictDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
): MyDetailsUIStateHolder {
    // The holder is rebuilt only when scaffoldState or scrollState changes; new values for
    // resources, scope or either dialog state alone leave the earlier holder in place.
    return remember(scaffoldState, scrollState) {
        MyDetailsUIStateHolder(
            scaffoldState = scaffoldState,
            scrollState = scrollState,
            resources = resources,
            snackBarCoroutineScope = scope,
            _openRegionDialog = openRegionDialog,
            _openDistrictDialog = openDistrictDialog
        )
    }
}
