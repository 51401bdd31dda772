/*
 * Turns a stored mystery box entry into the activity feed card for its current state, and makes
 * the opened copy of an entry. The public toActivityFeedEvent picks one of the two private
 * builders by box state. Both builders use the box id and creation time as the event id and date.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox

import java.text.DecimalFormat
import java.util.Date

import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent
import nz.co.fenrevel.wrapper.model.Action

private fun MysteryBoxEntry.toOpenBoxActivityFeed(): ActivityFeedEvent {
    // With "#.##", a percentage of 12.5 renders as "12.5" and 15.0 as "15", which gives titles
    // like "15% off success fees".
    val decimalFormat = "#.##"
    val df = DecimalFormat(decimalFormat)
    val percentageText = df.format(discount.percentage)
    // An open box must carry an end date; without one, building the card throws.
    val expiry = discount.endDate
        ?: throw IllegalStateException("Expected discount to include end date")
    val expiryString = "Expires ${DateFormatter.format(expiry, "h:mma, EEE dd MMM yyyy")}"

    val action = Action().apply {
        display = "List item"
        type = Action.Type.SELL
        alternateUrl = "tmapps://mystery.box"
    }

    return ActivityFeedEvent(
        ActivityFeedEvent.Id(
            mysteryBox.id,
            ActivityFeedEvent.Source.MYSTERY_BOX_EXPERIMENT
        ),
        title = "$percentageText% off success fees",
        message = discount.message,
        date = Date(mysteryBox.date),
        layout = MysteryBoxLayoutType.MYSTERY_BOX_OPEN,
        details = expiryString,
        actions = listOf(action)
    )
}

private fun MysteryBoxEntry.toClosedBoxActivityFeed(): ActivityFeedEvent {

    val action = Action().apply {
        display = "Open"
        type = Action.Type.UNKNOWN
        alternateUrl = "tmapps://mystery.box"
    }

    // A closed card carries no title, message or details; only its id, date, layout, action and
    // icon are set.
    return ActivityFeedEvent(
        ActivityFeedEvent.Id(mysteryBox.id, ActivityFeedEvent.Source.MYSTERY_BOX_EXPERIMENT),
        date = Date(mysteryBox.date),
        layout = MysteryBoxLayoutType.MYSTERY_BOX_CLOSED,
        actions = listOf(action),
        icon = nz.co.fenrevel.wrapper.model.ActivityFeedEvent.Icon.UNKNOWN,
        title = null,
        details = null,
        message = null
    )
}

fun MysteryBoxEntry.toActivityFeedEvent(): ActivityFeedEvent? {
    return when (this.mysteryBox.state) {
        // Deleted boxes produce no card, so callers must handle null.
        MysteryBox.State.Deleted -> null
        MysteryBox.State.Closed -> toClosedBoxActivityFeed()
        MysteryBox.State.Open -> toOpenBoxActivityFeed()
    }
}

fun MysteryBoxEntry.toOpenedEntry(): MysteryBoxEntry {
    return copy(mysteryBox = mysteryBox.copy(state = MysteryBox.State.Open))
}
