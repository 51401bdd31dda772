/*
 * Builds the top bar for the registration steps on top of TGTransparentTopAppBar: a title made
 * from the step number, a back button shown only on request and a close button that is always
 * present, each button just forwarding its click to the caller's callback.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.common.registration.R
import nz.norbenex.compose.TGTransparentTopAppBar

@Composable
internal fun StepsAppBar(
    step: Int?,
    showBack: Boolean = false,
    onBackPress: () -> Unit,
    onDismiss: () -> Unit
) {
    // A null step gives a null title; otherwise the number becomes the string's format argument.
    val title = step?.let { stringResource(R.string.top_bar_step, it) }

    // With showBack false, the navigation slot gets an empty lambda rather than null, so it draws
    // nothing.
    TGTransparentTopAppBar(
        title = title,
        navigationIcon = if (showBack) {
            {
                IconButton(onClick = onBackPress) {
                    Icon(
                        painter = painterResource(id = nz.norbenex.compose.R.drawable.tg_icon_arrow_back),
                        contentDescription = stringResource(id = nz.norbenex.compose.R.string.content_description_back)
                    )
                }
            }
        } else {
            {}
        },
        actions = {
            IconButton(onClick = onDismiss) {
                Icon(
                    painter = painterResource(id = nz.norbenex.compose.R.drawable.tg_icon_close),
                    contentDescription = stringResource(id = nz.norbenex.compose.R.string.content_description_close)
                )
            }
        }
    )
}
