/*
 * Holds two composable lambdas as shared single instances. One renders QuestionsAndAnswersSection
 * with fixed sample text and a click handler that does nothing; the other draws a 24 dp,
 * primary-tinted speech bubble icon.
 */
package nz.co.fenrevel.torvinex.questionsandanswers

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.R
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
internal object ComposableSingletonsQuestionsAndAnswersSectionKt {

    /**
     * The title and subtitle are literal strings, so the output never changes with locale or data,
     * and tapping it has no effect.
     */
    val sectionSample: @Composable () -> Unit = {
        QuestionsAndAnswersSection(
            title = "2 questions (1 unanswered)",
            subtitle = "Ask a question",
            onClick = {},
        )
    }

    /**
     * This matches the leading icon built inside QuestionsAndAnswersSection. Its
     * contentDescription is null, so the icon has no accessibility label.
     */
    val speechBubbleIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.speech_bubble_1),
            contentDescription = null,
            modifier = Modifier.requiredSize(24.dp),
            tint = TangramTheme.colors.TGPrimary,
        )
    }
}
