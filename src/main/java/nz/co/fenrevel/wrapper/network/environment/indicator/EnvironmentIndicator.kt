/*
 * Overlays a label naming the current API environment on resumed activities whose content view is
 * one of four supported layouts. Calling apply creates an instance that registers itself for
 * activity lifecycle callbacks, so onActivityResumed runs for every later resume. That method
 * checks the caller's shouldShowIndicator predicate, reuses or inflates the indicator view, and
 * sets its text to formatEnvironmentText applied to the environment label. No other callback does
 * anything, so once added, the indicator stays attached to that activity's content view.
 */
package nz.co.fenrevel.wrapper.network.environment.indicator

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.R
import nz.co.fenrevel.wrapper.network.databinding.EnvironmentIndicatorBinding

class EnvironmentIndicator private constructor(
    app: Application,
    private val apiEnvironment: ApiEnvironment,
    private val shouldShowIndicator: Activity.() -> Boolean,
    private val formatEnvironmentText: String.() -> String
) : Application.ActivityLifecycleCallbacks {

    init {
        // The application keeps this registered instance reachable, which is why apply can discard
        // the object it creates.
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {

        val baseLayout = activity.findViewById<ViewGroup>(android.R.id.content)

        // A missing content view or a false predicate leaves the activity as it is, including any
        // indicator added on an earlier resume.
        if (baseLayout == null || !activity.shouldShowIndicator()) {
            return
        }

        when (baseLayout) {
            is FrameLayout,
            is CoordinatorLayout,
            is DrawerLayout,
            is ConstraintLayout -> {
                // Reuse an already attached indicator, otherwise inflate a new one into the content view
                val binding = baseLayout.findViewById<View>(R.id.debugIndicatorLayout)
                    ?.let(EnvironmentIndicatorBinding::bind)
                    ?: EnvironmentIndicatorBinding.inflate(
                        LayoutInflater.from(activity),
                        baseLayout,
                        true
                    )
                // Runs on every resume, so a reused indicator gets fresh text; with the default
                // formatter the label is shown unchanged.
                binding.textViewEnvironment.text = formatEnvironmentText(apiEnvironment.label)
            }
            else -> {
                Log.w(
                    "DebugIndicator",
                    """
                    Unsupported base layout type.
                    The debug indicator will only be visible if the contentView of your activity
                    is either FrameLayout, CoordinatorLayout, DrawerLayout or ConstraintLayout
                    """.trimIndent().replace('\n', ' ')
                )
                return
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {

        fun apply(
            app: Application,
            apiEnvironment: ApiEnvironment,
            shouldShowIndicator: Activity.() -> Boolean = { true },
            formatEnvironmentText: String.() -> String = { this }
        ) {
            // Calling apply twice registers two instances; the second finds and overwrites the
            // view the first inflated.
            EnvironmentIndicator(app, apiEnvironment, shouldShowIndicator, formatEnvironmentText)
        }
    }
}
