/*
 * Holds the property landing screen's composable content as lambdas stored once in an object, so
 * each block is built a single time and internal getters hand out that same instance on every
 * access. The exposed pieces are a back-arrow icon, a banner for conversational search and a
 * fixed-height spacer for lazy list items. The banner pairs a gradient-filled sparkle icon with a
 * gradient title, a pill-shaped badge and a subtitle. Nothing is composed when the getters are
 * read. The theme colours, spacing scale and string resources are only read once a caller invokes
 * a lambda inside its own composable scope.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.model.Category
import nz.co.fenrevel.propertyhome.model.GuidesAndArticlePreviewData
import nz.co.fenrevel.propertyhome.ui.theme.PropertyTheme
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchVersion
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyMediumStrong
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodySmall
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2HeadingSmall
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2Icon
import nz.co.fenrevel.shared.tangram.v2.ui.components.TextFill
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2Gradients
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2IconRes
import nz.co.fenrevel.shared.tangram.v2.ui.theme.secondaryContainerVariant
import nz.co.fenrevel.shared.tangram.v2.ui.theme.secondaryVariant
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

/**
 * The annotation comes from the imported instrumentation library; no code in this object reads it.
 */
@Instrumented
internal object `ComposableSingletons$PropertyLandingScreenKt` {
    /**
     * The auto-mirrored arrow flips for right-to-left layouts. The content description comes from
     * a string resource so accessibility services can announce the button, and the tint is fixed
     * to the theme's primaryBlurple.
     */
    private val backIconLambda: @Composable () -> Unit = {
        androidx.compose.material.Icon(
            imageVector = androidx.compose.material.icons.Icons.AutoMirrored.Outlined.ArrowBack,
            contentDescription = androidx.compose.ui.res.stringResource(id = R.string.content_desc_back_button),
            tint = PropertyTheme.colors.primaryBlurple
        )
    }

    /**
     * mergeDescendants makes accessibility services treat the icon, title, badge and subtitle as
     * one node. The empty block adds no properties, so the merge is the only reason for the call.
     */
    private val conversationalSearchBannerLambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .padding(MaterialTheme.spacing.size16)
                .semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The null content description keeps the decorative icon out of the merged spoken
            // text. The colour is Color.Unspecified rather than a solid colour because the visible
            // colour comes from the gradient drawn below. The 0.99f alpha makes the graphics layer
            // render offscreen. Without that, the SrcAtop blend would composite against whatever
            // is already drawn beneath the icon instead of the icon alone.
            TG2Icon(
                TG2IconRes.Sparkle,
                null,
                modifier = Modifier
                    .padding(
                        end = MaterialTheme.spacing.size12
                    )
                    .size(40.dp)
                    .graphicsLayer(alpha = 0.99f)
                    // Paints the enhanced gradient over the icon's own pixels only
                    .drawWithContent {
                        // The icon must be drawn first so its pixels exist in the layer before the
                        // gradient is blended over them.
                        drawContent()
                        // SrcAtop keeps the destination's alpha. Transparent parts of the icon
                        // stay transparent, and opaque parts take the gradient's colour.
                        drawRect(brush = TG2Gradients.enhanced, blendMode = BlendMode.SrcAtop)
                    },
                color = Color.Unspecified
            )
            // Stacks the title row above the subtitle, both aligned to the start edge.
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Inside a Row, weighted children are measured after the unweighted badge. The
                    // title therefore gets only the width left over and wraps, rather than pushing
                    // the badge out of view.
                    TG2HeadingSmall(
                        text = stringResource(id = R.string.conversational_search_title),
                        modifier = Modifier.weight(1f),
                        fill = TextFill.Gradient(TG2Gradients.primaryExpressive)
                    )
                    // The Box sizes to the padded badge text, and the extraLarge shape behind it
                    // gives the badge its pill outline.
                    Box(
                        modifier = Modifier.background(
                            color = MaterialTheme.colorScheme.secondaryContainerVariant,
                            shape = MaterialTheme.shapes.extraLarge
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only the top gets extra padding (size2), with none at the bottom, while
                        // the start and end each get size8.
                        TG2BodyMediumStrong(
                            text = stringResource(id = R.string.new_badge),
                            modifier = Modifier
                                .padding(
                                    start = MaterialTheme.spacing.size8,
                                    end = MaterialTheme.spacing.size8,
                                    top = MaterialTheme.spacing.size2
                                ),
                            fill = TextFill.Solid(color = MaterialTheme.colorScheme.secondaryVariant),
                            align = TextAlign.Center
                        )
                    }
                }
                // The first positional argument is the subtitle text, drawn in the colour scheme's
                // primary colour.
                TG2BodySmall(
                    stringResource(R.string.conversational_search_subtitle),
                    fill = TextFill.Solid(MaterialTheme.colorScheme.primary)
                )
            }
        }
    }

    /**
     * The LazyItemScope receiver lets this 32 dp gap be passed directly as the content of a lazy
     * list item.
     */
    private val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(32.dp))
    }

    private val landingScreenPreview: @Composable () -> Unit = {
        PropertyLandingScreen(
            heading = buildAnnotatedString {
                withStyle(
                    SpanStyle(color = PropertyTheme.colors.primaryTextColor)
                ) {
                    append("FIND YOUR")
                }
                withStyle(
                    SpanStyle(color = PropertyTheme.colors.primaryBlurple)
                ) {
                    append(" PROPERTY")
                }
            },
            hasSearchBarScreenshotExperiment = true,
            recentSearchUIData = listOf(
                RecentSearchHeaderUIData()
            ),
            loadRecentSearchSearchData = Async.Success(emptyList()),
            loadRecentSearchRentalData = Async.Success(emptyList()),
            savedSearchHeaderData = Async.Uninitialized,
            savedSearches = emptyList(),
            guideAndArticlesUIData = GuidesAndArticlePreviewData().values.first(),
            {},
            {},
            {},
            { _, _ -> },
            { _, _ -> },
            true,
            categoriesList = listOf(
                Category("", "Residential For Sale", R.drawable.ic_icon_residential_for_sale),
                Category("", "Residential For Rent", R.drawable.ic_icon_residential_for_rent),
                Category("", "Flatmates Wanted", R.drawable.ic_icon_flatmates)
            ),
            {},
            {},
            {}, {}, {},
            { }, { },
            onPointsClick = {},
            loadNewListingsCountData = listOf(
                NewListingsCountUIData("1", 2)
            ),
            savedSearchVersion = SavedSearchVersion.V2,
            recentRetailSearchesUIDataList = emptyList(),
            onViewAllRetailSearches = {},
            onRetailSearchesMenuOptionClick = {},
            onSavedSearchAnalyticsEvent = {}
        )
    }

    /**
     * Each getter returns the stored lambda rather than a new one. Callers therefore see the same
     * instance on every read, and the lambda's identity stays stable across recompositions.
     */
    internal val spacerItem: @Composable LazyItemScope.() -> Unit
        get() = spacerItemLambda

    internal val conversationalSearchBanner: @Composable () -> Unit
        get() = conversationalSearchBannerLambda

    internal val backIcon: @Composable () -> Unit
        get() = backIconLambda
}
