package nz.co.fenrevel.scaffoldx.architecture

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.scaffold.Reducible

/**
 * A store state that can be saved in a [android.os.Bundle] and restored by [ScaffoldView].
 */
@Instrumented
interface ParcelableState<in Event, out State> : Reducible<Event, State>, Parcelable
