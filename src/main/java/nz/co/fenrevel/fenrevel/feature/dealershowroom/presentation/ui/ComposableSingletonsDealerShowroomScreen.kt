/*
 * Keeps composable lambdas as object fields, so each lambda is created once when the object
 * initialises rather than on every call. seeAllContent draws a bold see-all label followed by an
 * arrow icon tinted with the theme's primary colour. The private fields build DealerAboutUsView
 * and DealerRatingView from fixed literal values, and the surface fields wrap that content in
 * TGSurface. The lambdas share no state, and each one composes on its own.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.AboutUs
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerRating
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingOverviewResponse
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
object ComposableSingletonsDealerShowroomScreen {

    /**
     * Declared as a RowScope extension, so it can only be invoked inside a row scope, which places
     * the label and the icon side by side. The icon has a null content description, which leaves
     * the label as the only accessible text.
     */
    internal val seeAllContent: @Composable RowScope.() -> Unit = {
        TGBodyBold(
            text = stringResource(R.string.see_all),
            modifier = Modifier.padding(end = 4.dp)
        )
        Icon(
            painter = painterResource(R.drawable.ic_basic_arrow_right_16),
            contentDescription = null,
            tint = TangramTheme.colors.TGPrimary
        )
    }

    /**
     * Feeds DealerAboutUsView one long fixed paragraph made of a single sentence repeated seven
     * times.
     */
    private val aboutUsContent: @Composable () -> Unit = {
        DealerAboutUsView(
            model = AboutUs(
                aboutDealer =
                "Some text here that tells customers about this dealership. Some text here that tells customers about this dealership. Some text here that tells customers about this dealership. Some text here that tells customers about this dealership. Some text here that tells customers about this dealership. Some text here that tells customers about this dealership. Some text here that tells customers about this dealership. "
            )
        )
    }

    /**
     * Invokes aboutUsContent inside TGSurface, so the about-us view is placed within that
     * container.
     */
    private val aboutUsSurface: @Composable () -> Unit = {
        TGSurface {
            aboutUsContent()
        }
    }

    /**
     * Builds a DealerRating from fixed values, with purchaseDate, listingDealerId and
     * listingDealerName left null. The date is Date(), so it takes the current time each time this
     * lambda composes. onSeeAllRequested is a no-op, so any see-all request is ignored.
     */
    private val ratingContent: @Composable () -> Unit = {
        DealerRatingView(
            item = DealerRating(
                DealerRatingOverviewResponse(
                    id = 2914,
                    purchaseDate = null,
                    overallRating = 4.5,
                    overallRatingCount = 140,
                    comment = "Very professional, helpful and answered all of our questions well. Anything we needed was organised for us promptly.",
                    date = Date(),
                    userName = "Jordan M",
                    userRegion = "Auckland",
                    listingDealerId = null,
                    listingDealerName = null
                )
            ),
            onSeeAllRequested = {}
        )
    }
    /**
     * Same wrapping as aboutUsSurface, applied to ratingContent.
     */
    private val ratingSurface: @Composable () -> Unit = {
        TGSurface {
            ratingContent()
        }
    }
}
