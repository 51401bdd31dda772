/*
 * Models a listing end-time selector as fragment data. It holds the selector's state with any
 * errors, an optional cost, date options and info box, and the allowed day ranges and timestamp
 * bounds. Nested classes hold the sub-objects, and Content and Error each pair a __typename with a
 * text item or an error fragment.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.InfoBoxActionType
import nz.co.fenrevel.koru.type.InfoBoxType

/**
 * The day counts, the three Instant bounds, the flags and label are required. Cost, date options,
 * info box, icon and tooltip may be null.
 */
@Instrumented
public data class KoruSDUIListingEndTimeSelectInputComponentFragment(
  public val id: String,
  public val state: State,
  public val cost: Cost?,
  public val dateOptionDisplayValues: List<DateOptionDisplayValue>?,
  public val infoBoxComponent: InfoBoxComponent?,
  public val defaultDaysInFuture: Int,
  public val minDaysInFuture: Int,
  public val maxDaysInFuture: Int,
  public val freeMaxDaysInFuture: Int,
  public val freeMinDaysInFuture: Int,
  public val effectiveStartTime: Instant,
  public val minTimeStamp: Instant,
  public val maxTimeStamp: Instant,
  public val showTimeSelector: Boolean,
  public val isEnabled: Boolean,
  public val label: String,
  public val iconType: IconType?,
  public val tooltip: String?,
) : Fragment.Data {
  /**
   * __typename is always set, while onTextInfoItem may be null.
   */
  @Instrumented
  public data class Content(
    public val __typename: String,
    public val onTextInfoItem: OnTextInfoItem?,
  )

  /**
   * The cost itself may be absent on the component, but when present its amount is required.
   */
  @Instrumented
  public data class Cost(
    public val amount: Double,
  )

  @Instrumented
  public data class DateOptionDisplayValue(
    public val key: String,
    public val value: String,
  )

  @Instrumented
  public data class Error(
    public val __typename: String,
    public val koruSDUIErrorFragment: KoruSDUIErrorFragment,
  )

  /**
   * Every field here may be null, including the list of content entries.
   */
  @Instrumented
  public data class InfoBoxComponent(
    public val header: String?,
    public val content: List<Content>?,
    public val iconType: IconType?,
    public val infoBoxType: InfoBoxType?,
    public val infoBoxActionType: InfoBoxActionType?,
  )

  @Instrumented
  public data class OnTextInfoItem(
    public val text: String,
  )

  /**
   * Only serverChangedState is required; strValue, errors and isValid may be null.
   */
  @Instrumented
  public data class State(
    public val serverChangedState: Boolean,
    public val strValue: String?,
    public val errors: List<Error>?,
    public val isValid: Boolean?,
  )
}
