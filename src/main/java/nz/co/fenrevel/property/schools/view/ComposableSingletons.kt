/*
 * Defines two composable lambdas for the schools view. One is a disclaimer list item that emits a
 * divider and then a caption warning that school zone data may be inexact. The other builds a
 * fixed SchoolsScreenUiState and renders SchoolsScreen inside a TGSurface for previewing. The two
 * lambdas share no state and need no particular call order.
 */
package nz.co.fenrevel.property.schools.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface

/**
 * The LazyItemScope receiver matches the content type of a lazy list item call, so this lambda can
 * be passed straight to one. The two chained padding modifiers add together: start 0 + 16 = 16 dp,
 * end 0 + 16 = 16 dp, top 8 + 0 = 8 dp and bottom 16 + 0 = 16 dp. The caption therefore sits 16 dp
 * in from each side, 8 dp below its top edge and 16 dp above its bottom edge. To change the
 * spacing, adjust both modifiers together.
 */
internal val schoolsDisclaimerItem: @Composable LazyItemScope.() -> Unit = {
    TGDivider()
    TGCaption(
        text =
            "While we've done our best to correctly list schools in this location, school zone information may not be exact, " +
                "so please double check with the school.",
        modifier = Modifier
            .then(
                Modifier.padding(
                    start = 0.dp,
                    top = 8.dp,
                    end = 0.dp,
                    bottom =
                        16.dp
                )
            )
            .then(Modifier.padding(horizontal = 16.dp, vertical = 0.dp)),
    )
}

// Sample content for previewing the schools screen.
private val schoolsScreenPreviewContent: @Composable () -> Unit = {
    TGSurface {
        // The sample covers each of the three ZoneStatus values once. It also covers
        // schoolZoneTypes lists of two, three and zero entries, so the preview shows a school with
        // no zone types. schoolTypes puts SchoolType.All first, followed by the four specific
        // types. Distances are ready-formatted strings rather than numbers, and the schools are
        // not listed in distance order (3.8, 5.8, then 4.8 km).
        SchoolsScreen(
            uiState =
                SchoolsScreenUiState(
                    listingId = 18,
                    schoolTypes =
                        listOf(
                            SchoolType.All,
                            SchoolType.Primary,
                            SchoolType.Intermediate,
                            SchoolType.Secondary,
                            SchoolType.EarlyChildhood,
                        ),
                    listSchoolInfo =
                        listOf(
                            SchoolInfo(
                                id = 121,
                                name = "Hobsonville Point Primary School",
                                address = "26 Onslow Road, Kingsland",
                                distanceFromListing = "3.8 km",
                                zoneStatus = ZoneStatus.IN_ZONE,
                                educationLevelText = "Full Primary (Primary & Intermediate)",
                                roleGeneralText = "377 enrolled, Co-Educational",
                                authorityText = "State",
                                decileText = "Decile 7",
                                schoolZoneTypes =
                                    listOf(
                                        SchoolType.Primary,
                                        SchoolType.Intermediate,
                                    ),
                            ),
                            SchoolInfo(
                                id = 122,
                                name = "Willowpark School",
                                address = "13-17 Compton Street",
                                distanceFromListing = "5.8 km",
                                zoneStatus = ZoneStatus.UNZONED,
                                educationLevelText =
                                    "Composite (Primary, " +
                                        "Intermediate & Secondary)",
                                roleGeneralText = "594 enrolled, " + "Co-Educational",
                                authorityText = "Private",
                                decileText = "Decile 9",
                                schoolZoneTypes =
                                    listOf(
                                        SchoolType.Primary,
                                        SchoolType.Intermediate,
                                        SchoolType.Secondary,
                                    ),
                            ),
                            SchoolInfo(
                                id = 123,
                                name = "St Mary's School (Northcote)",
                                address = "115 Onewa Road",
                                distanceFromListing = "4.8 km",
                                zoneStatus = ZoneStatus.OUT_OF_ZONE,
                                educationLevelText = "Year 1-6 " + "(Primary)",
                                roleGeneralText =
                                    "401 enrolled," +
                                        " Girls school",
                                authorityText = "State " + "Integrate",
                                decileText = "Decile 7",
                                schoolZoneTypes = emptyList(),
                            ),
                        ),
                ),
        )
    }
}
