/*
 * Holds reusable composable lambdas for the salary guide screen: four white icons and several
 * private preview samples. The icons resolve their accessibility text from string resources, so it
 * follows the app's locale. Each preview feeds SalaryGuide or TopBar with fixed sample data, Async
 * states and no-op callbacks. A matching wrapper then renders that content inside TGSurface.
 */
package nz.co.fenrevel.jobs.pca.ui.salaryguide

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.sharp.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.pca.R
import nz.co.fenrevel.jobs.pca.data.AvailableRegion
import nz.co.fenrevel.jobs.pca.data.CurrentSalaryBand
import nz.co.fenrevel.jobs.pca.data.SalaryGuideData
import nz.co.fenrevel.jobs.pca.data.SalaryHistory
import nz.co.fenrevel.jobs.pca.data.TopRegion
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGSurface

/**
 * The New Relic Instrumented annotation marks this object for that agent's instrumentation.
 */
@Instrumented
internal object ComposableSingletonsSalaryGuide {
    /**
     * Every icon is tinted Color.White whatever the theme, so each needs a dark surface behind it
     * to stay visible.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.back_button_desc), tint = Color.White)
    }

    /**
     * painterResource loads the share vector drawable during composition, so a missing or renamed
     * resource fails when the icon is first composed.
     */
    val shareIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.vd_share), contentDescription = stringResource(R.string.share_desc), tint = Color.White)
    }

    /**
     * The filter icon uses the tune drawable rather than a Material icon, following the same
     * pattern as the share icon.
     */
    val filterIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.tune), contentDescription = stringResource(R.string.filter_desc), tint = Color.White)
    }

    val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Sharp.Search, contentDescription = stringResource(R.string.search_desc), tint = Color.White)
    }

    // Sample data for previewing a loaded salary guide
    private val salaryGuideContentPreview: @Composable () -> Unit = {
        SalaryGuide(
            Modifier,
            Async.Success(
                SalaryGuideData(
                    0,
                    "Chefs",
                    0,
                    "New Zealand",
                    "",
                    "Sample Publisher",
                    "23/03/23",
                    Date(),
                    CurrentSalaryBand(0, "57k", 0, "62k", 0, "71k", 43),
                    listOf(AvailableRegion(0, "New Zealand"), AvailableRegion(1, "Auckland"), AvailableRegion(2, "Wellington"), AvailableRegion(2, "Christchurch")),
                    listOf(SalaryHistory(Date(), "", 53000, "53k"), SalaryHistory(Date(), "", 51000, "53k"), SalaryHistory(Date(), "", 49000, "53k")),
                    listOf(TopRegion("Christchurch", 0.0, 50000, "\$50k"), TopRegion("Auckland", 0.0, 42000, "\$42k"), TopRegion("Wellington", 0.0, 46000, "\$46k"))
                )
            ),
            Async.Loading<SalaryGuideData>(),
            AvailableRegion(1, "Auckland"),
            { },
            { },
            { },
            { },
            { },
            true,
            Async.Success(listOf(Listing().apply {
                // The sample Listing is filled through its setters inside apply, giving one
                // listing whose start date is the current time.
                setTitle("test job brand")
                setBody("ths is a body")
                setStartDate(Date())
            })),
            5,
            7,
            { _ -> },
            { _ -> }
        )
    }

    /**
     * Wraps the loaded sample in TGSurface, so the preview renders on that surface rather than on
     * a bare canvas.
     */
    private val salaryGuidePreview: @Composable () -> Unit = {
        TGSurface { salaryGuideContentPreview() }
    }

    // Sample data for previewing a salary guide that is still loading
    private val salaryGuideLoadingContentPreview: @Composable () -> Unit = {
        SalaryGuide(
            Modifier,
            Async.Loading<SalaryGuideData>(),
            Async.Loading<SalaryGuideData>(),
            null,
            { },
            { },
            { },
            { },
            { },
            true,
            Async.Success(listOf(Listing().apply {
                // Listings are still passed as Async.Success and the selected region is null, so
                // only the guide data itself is in a loading state here.
                setTitle("test job brand")
                setBody("ths is a body")
                setStartDate(Date())
            })),
            5,
            7,
            { _ -> },
            { _ -> }
        )
    }

    private val salaryGuideLoadingPreview: @Composable () -> Unit = {
        TGSurface { salaryGuideLoadingContentPreview() }
    }

    /**
     * Four no-op callbacks and two true flags are enough to render the bar without a view model.
     */
    private val topBarContentPreview: @Composable () -> Unit = {
        TopBar({ }, { }, { }, { }, true, true)
    }

    /**
     * Places the top bar sample on TGSurface, so the white icons show against a background.
     */
    private val topBarPreview: @Composable () -> Unit = {
        TGSurface { topBarContentPreview() }
    }
}
