/*
 * Renders an error message as compact body text in the theme's validation-failure colour with 12dp
 * padding. Being an extension on AnimatedVisibilityScope, it can only be called inside
 * AnimatedVisibility content.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
internal class ErrorMessageText(private val errorMessage: String?) {

    @Composable
    fun AnimatedVisibilityScope.invoke() {

        // A null message still composes the text, just with an empty string.
        TGBodyCompact(
            text = errorMessage ?: "",
            modifier = Modifier.padding(12.dp),
            color = TangramTheme.colors.TGvalidationFail
        )
    }
}
