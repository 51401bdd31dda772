/*
 * Holds one parcelable activity feed entry identified by its Id, a numeric value paired with its
 * Source, which Jackson can build from JSON fields Value and Source. Equality and hashing use only
 * that id, so events differing only in text, photos or actions count as equal.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import nz.co.fenrevel.wrapper.model.Action
import nz.co.fenrevel.wrapper.model.EventPhoto
import nz.co.fenrevel.wrapper.model.ActivityFeedEvent.EventLayout
import nz.co.fenrevel.wrapper.model.ActivityFeedEvent.EventLayoutType
import nz.co.fenrevel.wrapper.model.ActivityFeedEvent.Icon

/**
 * An event to be displayed into the activity feed.
 */
@Instrumented
@Parcelize
data class ActivityFeedEvent(
  val id: Id,
  val date: Date,
  val layout: @RawValue EventLayout = EventLayoutType.UNKNOWN,
  private val icon: Icon = Icon.UNKNOWN,
  val title: String? = null,
  val intro: String? = null,
  val details: String? = null,
  val message: String? = null,
  val photos: List<EventPhoto> = listOf<EventPhoto>(),
  val actions: List<Action> = listOf<Action>()

) : Parcelable {


  @Instrumented
  enum class Source(val intValue: Int) {
    UNKNOWN(-1), API(1), INTRODUCTION(2), MYSTERY_BOX_EXPERIMENT(3)
  }

  /**
   * Data-class equality needs both fields to match, so value 5 from API differs from value 5 from
   * INTRODUCTION.
   */
  @Instrumented
  @Parcelize
  data class Id @JsonCreator constructor(
    @JsonProperty("Value") val value: Long,
    @JsonProperty("Source") val source: Source
  ) : Parcelable

  /**
   * Two [ActivityFeedEvent]s are considered the same element in content if they share the same
   * [Id].
   */
  override fun equals(other: Any?): Boolean {
    return when (other) {
      is ActivityFeedEvent -> (id == other.id)
      else -> false
    }
  }

  /**
   * Uses id alone, matching equals, so hash-based collections treat events with the same id as
   * duplicates.
   */
  override fun hashCode(): Int = id.hashCode()
}
