/*
 * Keeps composable lambdas as fields of a singleton object, so each lambda is created once and
 * then reused. Most of them render TrackedHomesContent with hard-coded sample data in each Async
 * state. The suggestion and group lambdas build their lists inside the composable body, so those
 * lists are rebuilt every time the lambda runs. The surface lambdas wrap those content lambdas in
 * a TGSurface that uses the theme background colour. Outside code can reach only the item spacer
 * and the confirmation message, through the two getters at the end.
 */
package nz.co.fenrevel.trackedhomes.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag
import nz.co.fenrevel.propertytrackhome.data.PropertySaleType
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeGroup
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestion
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestions
import nz.co.fenrevel.tracked_homes.R
import nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase.TrackedHomesLists
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

/**
 * Because this is an object, each field below is initialized once per process and shared by every
 * caller.
 */
@Instrumented
object ComposableSingletons {
    /**
     * The receiver is LazyItemScope, so this lambda can only run as a lazy list item, where it
     * adds a 16dp vertical gap.
     */
    private val itemSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * The text is read from a string resource, so it follows the device locale, and it is padded
     * 16dp on each horizontal side.
     */
    private val confirmationMessageLambda: @Composable () -> Unit = {
        TGBodyCompact(
            stringResource(id = R.string.confirmation_message),
            Modifier.padding(horizontal = 16.dp),
        )
    }

    private val suggestionsContentLambda: @Composable () -> Unit = {
        val landaZa = (1..3).map {
            // Builds three carousel cards with ids "1231" to "1233" and addresses "11", "12" and
            // "13 address street", all marked UNAVAILABLE for tracking.
            PropertyCard(
                "123$it",
                "$500,000",
                "${it + 10} address street, Kelburn, Wellington",
                "",
                "13 Jan 2005",
                PropertyCarouselTag.from("I'm the owner"),
                "2",
                "2",
                trackingStatus = PropertyTrackingStatus.UNAVAILABLE,
            )
        }
        val carouselModel = PropertyCarouselModel(landaZa)
        val groups = (1..3).map { groupCount ->
            val homes = (1..groupCount).map { homeCount ->
                TrackedHome(
                    homeCount.toString(),
                    "ds",
                    PropertySaleType.ESTIMATE,
                    "http://bla",
                    "25 Sep 2024",
                    "$123",
                    "2",
                    "2.5",
                    "2 Market Lane",
                    "Wellington",
                )
            }
            // Group n holds n homes, so the three groups hold 1, 2 and 3 homes, six in all. Their
            // reasons run from "reason1" to "reason3", and home ids restart at "1" in each group.
            TrackedHomeGroup("Title group $groupCount", "bla", reason = "reason$groupCount", homes)
        }

        TrackedHomesContent(
            state = Async.Success(
                TrackedHomesLists(
                    carouselModel,
                    groups,
                ),
            ),
            suggestions = TrackedHomeSuggestions(
                "Is this your home?",
                "based on your saved address",
                (1..5).map {
                    // Builds five suggestions with ids "id-1" to "id-5", all UNTRACKED, all
                    // sharing one address.
                    TrackedHomeSuggestion(
                        "id-$it", "2 Market Lane", "Wellington", "Te Aro",
                        "$400,000", "2", "1", "", "owner", PropertyTrackingStatus.UNTRACKED,
                    )
                },
            ),
            reasonsOrder = listOf("reason1"),
        )
    }

    /**
     * Passes the content lambda itself rather than calling it, so TGSurface decides when it is
     * composed.
     */
    private val surfaceWithSuggestionsLambda: @Composable () -> Unit = {
        TGSurface(color = TangramTheme.colors.TGBackgroundColor, composable = suggestionsContentLambda)
    }

    /**
     * Builds the same three groups as the suggestions sample, but passes a null carousel model, no
     * suggestions argument and a reasonsOrder naming "reason2".
     */
    private val groupsContentLambda: @Composable () -> Unit = {
        val groups = (1..3).map { groupCount ->
            val homes = (1..groupCount).map { homeCount ->
                TrackedHome(
                    homeCount.toString(),
                    "ds",
                    PropertySaleType.ESTIMATE,
                    "http://bla",
                    "25 Sep 2024",
                    "$123",
                    "2",
                    "2.5",
                    "2 Market Lane",
                    "Wellington",
                )
            }
            TrackedHomeGroup("Title group $groupCount", "bla", reason = "reason$groupCount", homes)
        }

        TrackedHomesContent(
            state = Async.Success(
                TrackedHomesLists(
                    null,
                    groups,
                ),
            ),
            reasonsOrder = listOf("reason2"),
        )
    }

    private val surfaceWithGroupsLambda: @Composable () -> Unit = {
        TGSurface(color = TangramTheme.colors.TGBackgroundColor, composable = groupsContentLambda)
    }

    /**
     * Loading state, with no data and an empty reasonsOrder.
     */
    private val loadingLambda: @Composable () -> Unit = {
        TrackedHomesContent(state = Async.Loading(), reasonsOrder = emptyList())
    }

    /**
     * Error state, wrapping a bare Exception that carries no message.
     */
    private val errorLambda: @Composable () -> Unit = {
        TrackedHomesContent(state = Async.Error(Exception()), reasonsOrder = emptyList())
    }

    /**
     * Success with a null carousel and an empty group list, covering the loaded-but-empty case.
     */
    private val successEmptyLambda: @Composable () -> Unit =
        {
            TrackedHomesContent(
                state = Async.Success(TrackedHomesLists(null, emptyList())),
                reasonsOrder = emptyList(),
            )
        }

    /**
     * Returns the stored field, so every call yields the same lambda instance.
     */
    fun getItemSpacer(): @Composable LazyItemScope.() -> Unit = itemSpacerLambda

    fun getConfirmationMessage(): @Composable () -> Unit = confirmationMessageLambda
}
