/*
 * Builds a POIChooseOnMapState for Compose from a saveable map camera position, a coroutine scope
 * tied to the composition and a Geocoder that uses the device's default locale.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.screens.chooseonmap

import android.content.Context
import android.location.Geocoder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.google.maps.android.compose.CameraPositionState
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

@Composable
fun rememberPOIChooseOnMapState(
    state: CameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) { CameraPositionState() },
    scope: CoroutineScope = rememberCoroutineScope(),
    context: Context = LocalContext.current
): POIChooseOnMapState {
    // remember has no keys, so the state is built once, and later changed arguments are not picked
    // up.
    return remember {
        POIChooseOnMapState(state, scope, Geocoder(context, Locale.getDefault()))
    }
}
