/*
 * Fills the screen with a 16dp-padded box whose one centered child is a spinner while isLoading is
 * true and placeholder text otherwise; it holds no state, so the caller decides when loading ends.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented

@Composable
fun ConversationalSearchScreen(isLoading: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // A changed isLoading from the caller swaps the branch on recomposition.
        if (isLoading) {
            CircularProgressIndicator()
        } else {
            Text(text = "Conversational Search - Coming Soon")
        }
    }
}
