/*
 * Lays out a caption and, only when hasError is true, an error message in one top-aligned row. The
 * caption is drawn in the secondary text colour normally and in the validation-fail colour on
 * error. The error text always uses the fail colour and sits at the far end of the row.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme
import com.newrelic.agent.android.instrumentation.Instrumented
import androidx.compose.ui.unit.dp

@Composable
@Instrumented
internal fun CaptionAndErrorRow(
    modifier: Modifier = Modifier,
    text: String,
    errorText: String,
    hasError: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both texts get 16dp end padding, so the error text stops 16dp short of the row's end.
        TGBodyCompact(
            text = text,
            modifier = Modifier
                .padding(
                    end = 16.dp
                ),
            color = when (hasError) {
                true -> TangramTheme.colors.TGvalidationFail
                false -> TangramTheme.colors.TGtextSecondary
            }
        )
        // When hasError is false, errorText is not drawn at all, so passing an empty string is
        // fine.
        if (hasError) {
            // The weighted spacer takes all the width left over, which pushes the error text to
            // the end of the row.
            Spacer(modifier = Modifier.weight(1.0f))
            TGBodyCompact(
                text = errorText,
                modifier = Modifier
                    .padding(
                        end = 16.dp
                    ),
                color = TangramTheme.colors.TGvalidationFail
            )
        }
    }
}
