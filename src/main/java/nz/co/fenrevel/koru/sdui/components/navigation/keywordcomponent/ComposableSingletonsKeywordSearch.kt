/*
 * Holds one shared composable lambda that draws a back-arrow icon, using the localized back-button
 * text as its description and the theme's primary colour.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.keywordcomponent

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.ui.R
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * As an object-level val, the lambda is created once and the same instance is reused wherever it
 * is passed. The padding of 4dp at the start and 16dp at the end places the icon relative to its
 * neighbours.
 */
@Instrumented
internal object ComposableSingletonsKeywordSearch {

    // Back arrow icon shown in the keyword search
    internal val backIcon: @Composable () -> Unit = {
        TGIcon(
            Modifier.padding(start = 4.dp, end = 16.dp),
            Icons.AutoMirrored.Filled.ArrowBack,
            stringResource(R.string.back_button),
            TangramTheme.colors.TGPrimary
        )
    }
}
