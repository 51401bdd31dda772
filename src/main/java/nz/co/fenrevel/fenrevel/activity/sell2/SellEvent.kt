package nz.co.fenrevel.fenrevel.activity.sell2

import nz.co.fenrevel.fenrevel.activity.sell.PhotoCreationEventData

/**
 * Events passed between sell screens through SellActivityEventHub.
 */
sealed class SellEvent {

    data class PhotoCreated(
        val data: PhotoCreationEventData,
    ) : SellEvent()

    /**
     * Carries only a tag string, so publishers and subscribers must agree on the tag values.
     */
    data class SimpleEvent(
        val tag: String,
    ) : SellEvent()

    /**
     * Validation result for [sellPageIndex] is available.
     */
    data class Validation(
        val sellPageIndex: Int,
    ) : SellEvent()

    /**
     * The page of [screenClass] is shown in the sell process [sellProcessId].
     */
    data class ScreenView(
        val screenClass: Class<*>,
        val sellProcessId: String,
    ) : SellEvent()
}
