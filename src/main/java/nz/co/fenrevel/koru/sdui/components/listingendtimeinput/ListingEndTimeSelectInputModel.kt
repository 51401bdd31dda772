/*
 * Describes a list-only listing end-time select input built from server data, and writes its value
 * into the shared map of component states. The date option keys decide whether a custom time is
 * used. hasError and isValid answer validation, and updateState keeps the map's entry under id in
 * step with value.
 */
package nz.co.fenrevel.koru.sdui.components.listingendtimeinput

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.components.ValidatableUIComponent
import nz.co.fenrevel.koru.sdui.components.views.InfoBoxData
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.IconType

/**
 * Holds the server's day and timestamp limits, the cost and display flags; the private day counts
 * are not read in this class.
 */
@Instrumented
data class ListingEndTimeSelectInputModel(
    override val id: String,
    val value: String?,
    private val serverChangedValue: Boolean,
    override val error: ErrorModel?,
    override val label: String,
    val cost: Double?,
    private val defaultDaysInFuture: Int?,
    val effectiveStartTime: Instant,
    private val freeMinDaysInFuture: Int,
    private val freeMaxDaysInFuture: Int,
    val infoBoxComponent: InfoBoxData?,
    val isEnabled: Boolean,
    private val maxDaysInFuture: Int,
    val maxTimeStamp: Instant,
    private val minDaysInFuture: Int,
    val minTimeStamp: Instant,
    val tooltip: String?,
    val iconType: IconType?,
    val showTimeSelector: Boolean?,
    val dateOptions: List<DateOption>?,
    private val isValid: Boolean? = null,
    override val awaitStateChange: Boolean = false,
) : MutableUIComponent<KoruSDUIComponentState.ComputedString>,
    ValidatableUIComponent {
    /**
     * Must be assigned before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:
        KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.ComputedString>

    // A custom time is used when the current value matches none of the date option keys.
    val useCustomTime: Boolean = !(dateOptions?.any { it.key == value } ?: false)

    val supportedContexts: List<KoruSDUIDisplayContext> =
        listOf(KoruSDUIDisplayContext.List)

    /**
     * Uses the MutableUIComponent implementation.
     */
    override fun hasError(): Boolean = super<MutableUIComponent>.hasError()

    /**
     * Returns the constructor flag as given, which is null when none was passed.
     */
    override fun isValid(): Boolean? = isValid

    /**
     * Works on a copy, so the caller's map is never changed.
     */
    override fun updateState(
        componentStates: Map<String, KoruSDUIComponentState>,
    ): Map<String, KoruSDUIComponentState> =
        componentStates.toMutableMap()
            .apply {
                // With id "end" and value "3d", the map {a: X} becomes {a: X, end:
                // ComputedString("3d")}. With a null value, any "end" entry is dropped instead.
                if (value != null) {
                    put(id, KoruSDUIComponentState.ComputedString(value))
                } else {
                    remove(id)
                }
            }.toMap()

    /**
     * One selectable choice. useCustomTime compares its key with the model's value.
     */
    @Instrumented
    data class DateOption(
        val key: String,
        val value: String,
    )
}
