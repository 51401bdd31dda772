/*
 * Renders a fixed-size, clickable card for one applied job, with the company logo on the left and
 * a constraint layout on the right. The constraint layout holds the title, the company name under
 * it, and one status line pinned to the bottom. Two flags choose the status line, and
 * isHighlighted wins over isRedFlag. The options are a fixed high-risk warning, the
 * days-since-applied text in the validation-fail colour, or that same text as a secondary-colour
 * caption. The constraint lambdas from this package do the positioning, and a click passes the
 * card's listingId back to onClick.
 */
package nz.co.fenrevel.jobs.feature.home.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import nz.co.fenrevel.jobs.feature.home.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGLabel
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun AppliedJobStripeCard(
    listingId: String,
    jobTitle: String,
    companyName: String,
    daysSinceAppliedText: String,
    isRedFlag: Boolean,
    isHighlighted: Boolean,
    onClick: (listingId: String) -> Unit,
    modifier: Modifier = Modifier,
    companyLogoUrl: String? = ""
) {
    // Height follows width: 300dp divided by 2.43 gives about 123dp, so every card has the same
    // size whatever text it holds.
    val cardModifier = modifier
        .width(300.dp)
        .aspectRatio(2.43f)
    // The colour is read from the system dark setting rather than from TangramTheme, so it
    // switches when that setting changes.
    val tgCardColor = when {
        isSystemInDarkTheme() -> Color(0xFF272727)
        else -> Color.White
    }

    TGCard(
        modifier = cardModifier,
        containerColor = tgCardColor,
        elevation = 2.dp,
        onClick = { onClick(listingId) },
    ) {
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The empty-logo drawable shows while the image loads and also replaces it if loading
            // fails. FillWidth scales the image to the 80dp column.
            AsyncImage(
                model = companyLogoUrl,
                contentDescription = null,
                modifier = Modifier
                    .width(80.dp)
                    .fillMaxHeight(),
                placeholder = painterResource(R.drawable.ic_empty_company_logo),
                error = painterResource(R.drawable.ic_empty_company_logo),
                contentScale = ContentScale.FillWidth
            )

            Spacer(Modifier.width(12.dp))

            ConstraintLayout(
                modifier = Modifier.fillMaxHeight()
            ) {
                // Only the highlighted branch uses flag, and the other two branches share days.
                val (title, company, flag, days) = createRefs()

                // End padding of 20dp keeps the single-line title away from the card's right edge.
                TGLabel(
                    text = jobTitle,
                    maxLine = 1,
                    maxLabelLines = 1,
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .constrainAs(title, ConstrainTopToParentTop),
                )

                // Sits directly under the title, so it needs the title reference created above.
                TGCaption(
                    text = companyName,
                    maxLine = 1,
                    modifier = Modifier.constrainAs(company, ConstrainTopToTitleBottom(title)),
                )

                // When both flags are true, the high-risk warning is shown and
                // daysSinceAppliedText is not.
                if (isHighlighted){
                    // Fills the width, with 20dp of top and end padding, at the bottom of the
                    // layout.
                    RedFlagText(
                        text = "<High risk job posting>",
                        modifier = Modifier
                            .padding(top = 20.dp, end = 20.dp)
                            .constrainAs(flag, ConstrainBottomToParentBottom)
                            .fillMaxWidth()
                    )
                } else if (isRedFlag) {
                    // Shows the same text as the plain case but in the validation-fail colour.
                    RedFlagText(
                        text = daysSinceAppliedText,
                        modifier = Modifier.constrainAs(days, ConstrainBottomToParentBottom1)
                    )
                } else {
                    TGCaption(
                        text = daysSinceAppliedText,
                        maxLine = 1,
                        processing = false,
                        textAlign = TextAlign.Center,
                        color = TangramTheme.colors.TGsecondaryTrimText00,
                        modifier = Modifier.constrainAs(days, ConstrainBottomToParentBottom2)
                    )
                }
            }
        }
    }
}


/**
 * Draws a red caption whose test tag equals its own text, so tests can find it by the shown
 * string, such as the high-risk warning.
 */
@Composable
fun RedFlagText(
    text: String,
    modifier: Modifier = Modifier
) {
    TGCaption(
        text,
        modifier
            .testTag(text),
        color = TangramTheme.colors.TGvalidationFail
    )
}
