/*
 * Builds the bodies of two car status modals in Jetpack Compose. One is a generic availability
 * body with a local image. The other is a certified pre-owned body with an optional remote image
 * and two icon bullet points drawn by a private helper. The public bodies emit their children
 * without a wrapping layout, so the caller's enclosing layout decides how they stack.
 */
package nz.co.fenrevel.fenrevel.feature.motors.carstatus.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.Tasman600

/**
 * Body for an availability status; the image's content description is the title, and the two 32 dp
 * spacers set its gap above and below.
 */
@Composable
fun AvailabilityCarStatusModalBody(
    @DrawableRes imageRes: Int,
    title: String,
    body: String
) {
    // Formats the body_text_for_page resource with the title inserted, and attaches the result to
    // the body text as its screen reader description.
    val accessibilityText = stringResource(
        R.string.body_text_for_page,
        title
    )
    Spacer(modifier = Modifier.height(32.dp))
    Image(
        painter = painterResource(imageRes),
        contentDescription = title
    )
    Spacer(modifier = Modifier.height(32.dp))
    TGBodyCompact(
        body,
        modifier = Modifier.semantics {
            contentDescription = accessibilityText
        }
    )
}

/**
 * Certified pre-owned body: an optional remote image between dividers, a header, two bullet
 * points, then a footer.
 */
@Composable
fun CertifiedPreOwnedModalBody(
    imageUrl: String?
) {
    val certifiedPreOwnedText = stringResource(R.string.certified_pre_owned)
    // Built once and attached to both the header and the footer text, so both carry the same
    // description.
    val accessibilityText = stringResource(
        R.string.body_text_for_page,
        certifiedPreOwnedText
    )
    val graphicDescription = stringResource(R.string.certified_preownedgraphic)

    // With a null URL the divider, image and second divider are all skipped, and the header comes
    // first. A non-null URL is loaded asynchronously by Coil's SubcomposeAsyncImage.
    if (imageUrl != null) {
        TGDivider(modifier = Modifier.padding(top = 8.dp))
        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = graphicDescription,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 8.dp),
            alignment = Alignment.Center
        )
        TGDivider()
    }

    TGBody(
        stringResource(R.string.certified_pre_owned_body_header),
        modifier = Modifier
            .padding(vertical = 24.dp)
            .semantics {
                contentDescription = accessibilityText
            }
    )
    // Only the 16 dp spacer separates the two bullets, because the header and footer add their own
    // 24 dp vertical padding.
    CertifiedPreOwnedBodyBulletPoint(
        iconRes = R.drawable.ic_docs_clipboard,
        titleRes = R.string.quality_inspection,
        bodyRes = R.string.quality_inspection_blurb
    )
    Spacer(modifier = Modifier.height(16.dp))
    CertifiedPreOwnedBodyBulletPoint(
        iconRes = R.drawable.star,
        titleRes = R.string.extra_benefits,
        bodyRes = R.string.extra_benefits_blurb
    )
    TGBody(
        stringResource(R.string.certified_pre_owned_body_footer),
        modifier = Modifier
            .padding(vertical = 24.dp)
            .semantics {
                contentDescription = accessibilityText
            }
    )

}

/**
 * Lays out one bullet as a row: the icon in its own column with 16 dp end padding, then a column
 * with the bold title above the body.
 */
@Composable
private fun CertifiedPreOwnedBodyBulletPoint(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int
) {
    // Uses a fixed resource with no format arguments, so every bullet's body gets the same
    // description whatever titleRes and bodyRes are.
    val accessibilityText = stringResource(
        R.string.bullet_body_text,
    )
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = stringResource(R.string.certified_pre_owned_car_icon_description),
                modifier = Modifier
                    .padding(end = 16.dp),
                tint = if (isSystemInDarkTheme()) {
                    Color(0xFF279BE9)
                } else {
                    Tasman600
                }
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGBodyBold(
                stringResource(titleRes),
                modifier = Modifier.padding(bottom = 4.dp)
            )
            TGBody(
                stringResource(bodyRes), modifier = Modifier
                    .padding(end = 16.dp)
                    .semantics {
                        contentDescription = accessibilityText
                    })
        }
    }
}
