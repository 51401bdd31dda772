/*
 * Builds a job card's content inside a ConstraintLayout scope, stacking a title, the company name
 * and a status line. Each invocation writes the shared contentTracker so the paired measure policy
 * measures again, then clears the scope and constrains each text to the parent. The scope's
 * helpers hash is compared before and after building, and onHelpersChanged is scheduled only when
 * it changed.
 */
package nz.co.fenrevel.jobs.feature.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

internal class AppliedJobStripeCardContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: Function0<Unit>,
    private val jobTitle: String,
    private val companyName: String,
    private val isListingExpired: Boolean,
    private val isClosingSoon: Boolean,
    private val daysSinceAppliedText: String,
) {
    @Composable
    public operator fun invoke() {
        val scope: ConstraintLayoutScope = scope;
        // Signals the measure policy that the content was recomposed
        contentTracker.value = Unit;
        // The hash is captured before the reset so that any change to helpers made during this
        // pass can be detected at the end.
        var previousHelpersHashCode: Int = scope.helpersHashCode;
        // Clears the references and helpers recorded by the previous composition so that this pass
        // rebuilds them from scratch instead of adding to stale ones.
        scope.reset();
        with(scope) {
            // The three references are handed out in order: the title, the company and the status
            // line.
            var (title: ConstrainedLayoutReference, company: ConstrainedLayoutReference, daysElapsed:
                    ConstrainedLayoutReference) = scope.createRefs();
            // The title fills the parent's width and is cut to two lines with an ellipsis, so a
            // long title pushes the company line down by at most two lines.
            TGBodyBold(text = jobTitle, modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top);
                start.linkTo(parent.start);
                end.linkTo(parent.end);
                width = Dimension.fillToConstraints; }
                .testTag("title"), color = TangramTheme.colors.TGtextPrimary,
                maxLines = 2, overflow = TextOverflow.Ellipsis);
            TGCaption(text = companyName, modifier = Modifier.constrainAs(company) {
                // The company line is chained directly under the title, so its vertical position
                // follows the title's height.
                top.linkTo(title.bottom);
                start.linkTo(parent.start);
                end.linkTo(parent.end);
                width = Dimension.fillToConstraints; }
                .testTag("company name"));
            // Expired takes priority over closing soon, so when both flags are true only "Expired"
            // is shown. All three branches reuse the same reference pinned to the bottom-start
            // corner.
            if (isListingExpired) {
                RedFlagText("Expired", Modifier.constrainAs(daysElapsed) {
                    start.linkTo(parent.start);
                    bottom.linkTo(parent.bottom); });
            } else if (isClosingSoon) {
                RedFlagText("Closing soon", Modifier.constrainAs(daysElapsed) {
                    start.linkTo(parent.start);
                    bottom.linkTo(parent.bottom); });
            } else {
                TGCaption(text = daysSinceAppliedText, modifier =
                    Modifier.constrainAs(daysElapsed) {
                        start.linkTo(parent.start);
                        bottom.linkTo(parent.bottom); }
                    .testTag("days elapsed"), color =
                    TangramTheme.colors.TGvalidationSuccess);
            }
        }
        // SideEffect runs only after this composition is applied, so onHelpersChanged fires once
        // per change, for example when the hash moves from one value to another.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(effect = onHelpersChanged);
        }
    }
}
