package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

/**
 * An event of the member's activity feed as the API sends it (e.g. "you were outbid"): how to lay
 * it out, its texts, photos and buttons. Bound through its fields.
 */
@Instrumented
data class ActivityFeedEvent(
    val id: Long = 0,
    val date: Date? = null,
    val layout: EventLayoutType? = null,
    val icon: Icon? = null,
    val title: String? = null,
    val intro: String? = null,
    val details: String? = null,
    val message: String? = null,
    val photos: List<EventPhoto>? = null,
    val actions: List<Action>? = null
) {

    /** A way to lay out an event; the app adds its own layouts with negative values. */
    interface EventLayout {
        val intValue: Int
    }

    /** The layouts the API names by number; an unknown number reads as [UNKNOWN]. */
    @Instrumented
    enum class EventLayoutType(override val intValue: Int) : EventLayout {
        UNKNOWN(0),
        GENERIC(1),
        QUESTION(2),
        QUESTION_AND_ANSWER(3);

        companion object {
            @JvmStatic
            @JsonCreator
            fun fromInt(value: Int): EventLayoutType = entries.find { it.intValue == value } ?: UNKNOWN
        }
    }

    /** The icon of an event; the API sends the name, and an unknown one reads as [UNKNOWN]. */
    @Instrumented
    enum class Icon {
        UNKNOWN,
        BID,
        WATCHLIST,
        QUESTION,
        FEEDBACK,
        PURCHASE,
        SALE,
        OFFER,
        SHIPPING,
        PAYMENT;

        companion object {
            @JvmStatic
            @JsonCreator
            fun fromString(value: String?): Icon = entries.find { it.name.equals(value, true) } ?: UNKNOWN
        }
    }
}
