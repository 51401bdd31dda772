/*
 * Provides shared composable lambdas for the saved searches screen: a back-arrow icon and a padded
 * list divider. Each lambda is built once as a property of a singleton object, so every caller
 * uses the same instance.
 */
package nz.co.fenrevel.jobs.home.compose.savedsearch

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.ui.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
internal object ComposableSingletonsSavedSearchesScreen {

    /**
     * The content description and tint are read inside the lambda. They therefore resolve against
     * the resources and theme in effect wherever the icon is composed.
     */
    val backButtonIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.back_button),
            modifier = Modifier.padding(8.dp),
            tint = TangramTheme.colors.TGtextPrimary
        )
    }

    /**
     * The lambda's receiver is LazyItemScope, so it can only be called from inside a lazy list
     * item. The 16dp horizontal padding insets the divider from both edges.
     */
    val divider: @Composable LazyItemScope.() -> Unit = {
        TGDivider(Modifier.padding(horizontal = 16.dp))
    }
}
