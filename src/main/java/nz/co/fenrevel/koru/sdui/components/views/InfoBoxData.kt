/*
 * Carries the content and behaviour of one info box, which InfoBox reads when it composes. InfoBox
 * turns a null header or body into an empty string and a null infoBoxType into the normal style.
 * infoBoxActionType decides what a tap does: LINK_ACTION opens linkUrl, and UNDO_ACTION calls the
 * supplied callback. The companion holds fixed sample instances, one for each style and action
 * case.
 */
package nz.co.fenrevel.koru.sdui.components.views

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.InfoBoxActionType
import nz.co.fenrevel.koru.type.InfoBoxType

/**
 * linkText is shown as the action label unless the action is UNDO_ACTION, which forces the label
 * to "Undo". A null infoBoxActionType matches neither tap branch, so it behaves like NO_ACTION.
 */
@Instrumented
data class InfoBoxData(
    val header: String? = null,
    val body: String?,
    val icon: IconType?,
    val infoBoxType: InfoBoxType? = null,
    val infoBoxActionType: InfoBoxActionType? = InfoBoxActionType.NO_ACTION,
    val linkText: String?,
    val linkUrl: String? = null,
) {
    /**
     * The samples share their text and icon and differ only in style, header or action, so each
     * case can be compared alone.
     */
    companion object {
        /**
         * INFORMATION_PRIMARY maps to TYPE_ACTION. With NO_ACTION, "Learn More" still shows, but a
         * tap never opens linkUrl.
         */
        private val STANDARD_INFO_TEST_DATA = InfoBoxData(
            header = "Feature Update",
            body = "We've added new features to improve your experience. Tap to see what's new.",
            icon = IconType.TROPHY_TICK,
            infoBoxType = InfoBoxType.INFORMATION_PRIMARY,
            infoBoxActionType = InfoBoxActionType.NO_ACTION,
            linkText = "Learn More",
            linkUrl = "https://example.com/features",
        )

        /**
         * ERROR maps to TYPE_DANGER.
         */
        private val ERROR_TEST_DATA = InfoBoxData(
            header = "Feature Update",
            body = "We've added new features to improve your experience. Tap to see what's new.",
            icon = IconType.TROPHY_TICK,
            infoBoxType = InfoBoxType.ERROR,
            infoBoxActionType = InfoBoxActionType.NO_ACTION,
            linkText = "Learn More",
            linkUrl = "https://example.com/features",
        )

        /**
         * WARNING maps to TYPE_WARNING.
         */
        private val WARNING_TEST_DATA = InfoBoxData(
            header = "Feature Update",
            body = "We've added new features to improve your experience. Tap to see what's new.",
            icon = IconType.TROPHY_TICK,
            infoBoxType = InfoBoxType.WARNING,
            infoBoxActionType = InfoBoxActionType.NO_ACTION,
            linkText = "Learn More",
            linkUrl = "https://example.com/features",
        )

        /**
         * SUCCESS maps to TYPE_SUCCESS.
         */
        private val SUCCESS_TEST_DATA = InfoBoxData(
            header = "Feature Update",
            body = "We've added new features to improve your experience. Tap to see what's new.",
            icon = IconType.TROPHY_TICK,
            infoBoxType = InfoBoxType.SUCCESS,
            infoBoxActionType = InfoBoxActionType.NO_ACTION,
            linkText = "Learn More",
            linkUrl = "https://example.com/features",
        )

        /**
         * INFORMATION_DEFAULT maps to TYPE_NORMAL, as do INFORMATION_PLAIN and UNKNOWN__.
         */
        private val INFORMATION_DEFAULT_TEST_DATA = InfoBoxData(
            header = "Feature Update",
            body = "We've added new features to improve your experience. Tap to see what's new.",
            icon = IconType.TROPHY_TICK,
            infoBoxType = InfoBoxType.INFORMATION_DEFAULT,
            infoBoxActionType = InfoBoxActionType.NO_ACTION,
            linkText = "Learn More",
            linkUrl = "https://example.com/features",
        )

        /**
         * The null header reaches TGInfoBox as an empty title.
         */
        private val NO_HEADER_TEST_DATA = InfoBoxData(
            header = null,
            body = "We've added new features to improve your experience. Tap to see what's new.",
            icon = IconType.TROPHY_TICK,
            infoBoxType = InfoBoxType.INFORMATION_DEFAULT,
            infoBoxActionType = InfoBoxActionType.NO_ACTION,
            linkText = "Learn More",
            linkUrl = "https://example.com/features",
        )

        /**
         * An empty linkText and a null linkUrl suffice here, because the undo label is fixed and a
         * tap calls onUndo only when one is supplied.
         */
        private val UNDO_ACTION_TEST_DATA = InfoBoxData(
            header = null,
            body = "We've added new features to improve your experience. Tap to see what's new.",
            icon = IconType.TROPHY_TICK,
            infoBoxType = InfoBoxType.INFORMATION_DEFAULT,
            infoBoxActionType = InfoBoxActionType.UNDO_ACTION,
            linkText = "",
            linkUrl = null,
        )
    }
}
