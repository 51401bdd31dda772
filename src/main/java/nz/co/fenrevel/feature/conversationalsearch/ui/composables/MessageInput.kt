package nz.co.fenrevel.feature.conversationalsearch.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.conversationalsearch.R
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2IconRes
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

@Composable
fun MessageInput(
    modifier: Modifier = Modifier,
    inputText: String,
    onInputTextChange: (String) -> Unit,
    onSendMessage: () -> Unit,
) {
    Row(
        modifier = modifier.padding(MaterialTheme.spacing.size16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // text field and send button.
        TextField(
            value = inputText,
            onValueChange = onInputTextChange,
            modifier = Modifier.weight(1f),
            placeholder = {
                Text("Message")
            },
            colors =
                TextFieldDefaults.colors(
                    cursorColor = MaterialTheme.colorScheme.primary,
                    focusedIndicatorColor = Color.Transparent, // Remove the focus underline
                    unfocusedIndicatorColor = Color.Transparent, // Remove the underline
                    disabledIndicatorColor = Color.Transparent,
                    focusedLabelColor = MaterialTheme.colorScheme.primary,
                    unfocusedLabelColor = MaterialTheme.colorScheme.secondary,
                ),
            shape = RoundedCornerShape(48.dp),
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.size8))
        val sendButtonEnabled = inputText.isNotBlank()
        OutlinedButton(
            onClick = onSendMessage,
            modifier = Modifier.size(32.dp),
            enabled = sendButtonEnabled,
            shape = MaterialTheme.shapes.large,
            border = BorderStroke(2.dp, if(sendButtonEnabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)),
            contentPadding = PaddingValues(0.dp),
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(TG2IconRes.ArrowUp.size16),
                contentDescription = stringResource(R.string.content_description_send),
                modifier = Modifier.size(16.dp),
                tint = if(sendButtonEnabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.primary.copy(alpha = 0.38f),
            )
        }
    }
}
