/*
 * Shows one or more agents in a horizontal pager, with a page indicator and a single appraisal
 * button below it. Each page picks a compact or large agent card from the available width, then
 * lists skills, either reviews or testimonials, and a platinum partner card. Agent branding
 * colours come from hex strings through toColour, and the theme colour is used when a string is
 * missing or fails to parse. The pager state made in AgentsSection is also read by AgentIndicator,
 * so the dots follow whichever page is showing.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.agent.reviews.model.AgentReviewUIData
import nz.co.fenrevel.agent.reviews.model.AgentReviews
import nz.co.fenrevel.agent.reviews.model.ReviewType
import nz.co.fenrevel.agent.reviews.ui.AgentReviewsContainer
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentExperience
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.platinum.PlatinumPartnerInfoCard
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.testimonials.AgentTestimonials
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster30
import nz.norbenex.compose.theme.bluffoyster500
import nz.norbenex.compose.theme.bluffoyster700

/**
 * Sample agent with two branding hex colours, four skills, one testimonial and a single review,
 * built from positional arguments, so the order must match the AgentSectionUiData and AgentReviews
 * constructors.
 */
private val testDataAgent = AgentSectionUiData(
    "bob-ross",
    "Bob Ross",
    4,
    AgentExperience.fromYearMonth(12, 3),
    "very long real estate company name",
    "https://www.creativefabrica.com/wp-content/uploads/2023/07/30/Cute-Husky-Puppy-Clipart-75769454-1-1.png",
    "#aabbcc",
    "#ccffcc",
    "https://img.freepik.com/premium-vector/collection-cute-dog-summer-time-theme-graphic-resource-graphic-content-banner_77984-1473.jpg?w=2000",
    listOf("Auctions", "Preparing your home", "Negotiation", "Sales & Marketing"),
    listOf("Emma is a trustworthy, knowledgeable, and professional agent. Emma has excellent communication; she could stand on both sides of the seller and buyer, understanding their needs, and pull off a deal. Verified by RateMyAgent\u00a0- Sam Lee"),
    AgentReviews(
        "agent-id",
        1,
        1,
        null,
        1,
        false,
        listOf(AgentReviewUIData(
            "Always professional, reliable and dedicated",
            "Jane (with solid support from Kate and Mary) smoothed the way and helped us ultimately get our awkward house sold and the result we needed.  With expert guidance around approach, a long list of top notch professional contacts up their sleeves, flexibility and reassurance when we were ready to give up. They quite frankly ensured we didn't lose our minds whilst juggling everything else we had going on personally. The updates, gentle reminders and problem solving suggestions via our Whatsapp group and regular check in meetings were incredible and always with a smile. They definitely worked hard for the sale and deserve  huge praise and probably a few medals. Thank you team!!",
            "just now",
            "https://www.ratemyagent.co.nz/real-estate-agent/jane-doe/reviews/1-example-st-sampletown-abc123",
            "Chris & Pat",
            5.0,
            ReviewType.BUYER_REVIEW,
            "rate_my_agent",
            4,
            2,
            2,
            "$975,000",
            "1 Example St, Sampletown"
        ))
    )
)

/**
 * Renders every agent in agents as one pager page. showReviews switches each page between the
 * review list and the testimonials, and onAppraisalClick receives the ids of all agents joined
 * into one string, not the id of the page on screen.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
@Suppress("detekt.LongParameterList")
fun AgentsSection(
    title: String? = null,
    onAppraisalClick: ((String) -> Unit)? = null,
    onAgentClick: ((AgentSectionUiData) -> Unit)? = null,
    agents: List<AgentSectionUiData>,
    padding: Dp = 16.dp,
    openInsightsBrowserUrl: () -> Unit,
    showReviews: Boolean = false,
    sendReviewAnalyticsToRMA: (String) -> Unit,
    onReviewsClick: (AgentReviews) -> Unit = {},
) {
    // pageCount is a lambda, so the pager reads the current size of agents rather than a fixed
    // count captured once.
    val state = rememberPagerState(pageCount = { agents.size })

    BoxWithConstraints {
        // The layout choice comes from the width given to this section, not from the screen: 600dp
        // or more gives LargeAgentCard and 599dp gives AgentCard.
        val isWide = maxWidth >= 600.dp
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .padding(vertical = padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // A null title leaves out the header and its bottom spacing, so the pager starts right
            // after the vertical padding.
            title?.let { TGHeader3(text = it, modifier = Modifier.padding(horizontal = padding).padding(bottom = 16.dp), color = TangramTheme.colors.TGtextPrimarySolid) }
            HorizontalPager(
                state = state,
                modifier = Modifier.animateContentSize(),
                verticalAlignment = Alignment.Top,
            ) { page ->
                val data = agents[page]

                Column {
                    // Agent branding colours take precedence over the theme; the theme colour is
                    // used only when a hex string is absent or cannot be parsed.
                    val strongTextColour =
                        data.brandingTextColour?.let { runCatching { it.toColour() }.getOrNull() } ?: TangramTheme.colors.TGtextPrimary

                    val backgroundColour =
                        data.brandingBackgroundColour?.let { runCatching { it.toColour() }.getOrNull() } ?: TangramTheme.colors.TGCardFill

                    // Both cards take the same arguments, so only the width check decides which
                    // layout a page uses.
                    if (!isWide) {
                        AgentCard(Modifier.padding(horizontal = padding), onAgentClick, data, strongTextColour, backgroundColour)
                    } else {
                        LargeAgentCard(Modifier.padding(horizontal = padding), onAgentClick, data, strongTextColour, backgroundColour)
                    }

                    AgentSkills(data.skills, padding)
                    // In review mode, testimonials are never shown. A page whose reviews are null
                    // or empty shows neither section, and the click hands the whole AgentReviews
                    // of this page to onReviewsClick.
                    if (showReviews) {
                        if (data.reviews != null && data.reviews.list.isNotEmpty()) {
                            AgentReviewsContainer(data.reviews, padding, { onReviewsClick(data.reviews) }, sendReviewAnalyticsToRMA)
                        }
                    } else {
                        AgentTestimonials(data.testimonials, padding)
                    }

                    // Every page ends with the same partner card, padded on all sides by padding.
                    PlatinumPartnerInfoCard(Modifier.padding(padding), openInsightsBrowserUrl)
                }
            }
            // A single agent gets no dots, since one page has nothing to switch between.
            if (agents.size > 1) { AgentIndicator(state) }

            // Placed outside the pager, so one button serves every agent and does not change as
            // the user swipes.
            AppraisalButton(agents, padding, onAppraisalClick)
        }
    }
}

/**
 * Joins the non-null ids with commas, so ids "a" and "b" are passed as "a,b". An empty agent list,
 * or one where every id is null, gives an empty string and no button.
 */
@Composable
private fun AppraisalButton(
    agents: List<AgentSectionUiData>,
    padding: Dp,
    onAppraisalClick: ((String) -> Unit)?,
) {
    agents.mapNotNull { it.id }.joinToString(",").let {
        if (it.isNotBlank()) {
            TGButtonPrimary(
                text = stringResource(R.string.agent_get_a_free_appraisal),
                modifier = Modifier
                    .padding(start = padding, end = padding)
                    .padding(top = if (agents.size == 1) padding - 8.dp else padding)
                    .fillMaxWidth(),
                onClick = { onAppraisalClick?.invoke(it) },
            )
        }
    }
}

/**
 * The ColumnScope receiver is what lets the row centre itself with align inside the section's
 * Column.
 */
@Composable
private fun ColumnScope.AgentIndicator(
    pagerState: PagerState,
) {
    Row(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Draws one 8dp circle per page, so three agents give three dots, and the dot whose index
        // equals currentPage is the highlighted one.
        repeat(pagerState.pageCount) { iteration ->
            val color = if (pagerState.currentPage == iteration) {
                // The highlight swaps between light and dark grey with the system theme, so the
                // current dot always contrasts with the others.
                if (isSystemInDarkTheme()) Color.LightGray else Color.DarkGray
            } else {
                if (isSystemInDarkTheme()) Color.DarkGray else Color.LightGray
            }
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(8.dp),
            )
        }
    }
}

/**
 * An empty skills list renders nothing, not even the heading, so pages without skills lose that
 * whole block.
 */
@Composable
@OptIn(ExperimentalLayoutApi::class)
private fun AgentSkills(skills: List<String>, padding: Dp) {
    if (skills.isNotEmpty()) {
        TGCaptionBold(text = stringResource(R.string.agent_skills), modifier = Modifier.padding(start = padding, end = padding, top = 16.dp))
        val spacing = 8.dp
        FlowRow(
            modifier = Modifier.padding(start = padding, end = padding, top = spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // Border and fill colours are worked out once for the row and shared by every skill
            // chip.
            val borderColor = if (isSystemInDarkTheme()) bluffoyster500 else bluffoyster30
            val backgroundColor = if (isSystemInDarkTheme()) bluffoyster700 else Color.White
            skills.forEach { skillName ->
                TGCaption(
                    modifier = Modifier
                        .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(4.dp))
                        .background(backgroundColor)
                        .padding(8.dp),
                    text = skillName,
                    color = TangramTheme.colors.TGtextPrimary,
                )
            }
        }
    }
}

/**
 * Throws for input parseColor cannot read, so each call above wraps it in runCatching.
 */
private fun String.toColour(): Color = Color(android.graphics.Color.parseColor(this))
