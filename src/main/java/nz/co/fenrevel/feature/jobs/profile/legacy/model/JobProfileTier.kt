package nz.co.fenrevel.feature.jobs.profile.legacy.model

import android.os.Parcelable

import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Represents a snapshot of the general information about a given
 * job profile tier. Implementation of this interface are expected
 * to be parcelizable and a reference to any type hired by this
 * interface is expected to be a [Parcelable].
 */
@Instrumented
interface JobProfileTier : Parcelable {
    /**
     * Only the tier name uses IntegerRes; the other resource properties are StringRes.
     */
    @get:IntegerRes
    val tierNameResource: Int

    val level: Int

    val totalSteps: Int

    /**
     * nextStep and nextStepProgress describe progress towards the tier named by
     * nextTierNameResource.
     */
    val nextStep: Int

    val nextStepProgress: Float

    @get:StringRes
    val nextTierNameResource: Int

    /**
     * Each list element is a separate string resource id, not a single text.
     */
    @get:StringRes
    val captionTextResources: List<Int>

    @get:StringRes
    val buttonTextResources: List<Int>
}
