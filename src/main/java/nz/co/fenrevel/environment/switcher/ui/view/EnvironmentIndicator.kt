/*
 * On every activity resume, this shows a banner with the current API environment's label on top of
 * that activity's content view. Building the object registers it with the Application's lifecycle
 * callbacks, so only the resume callback does work. Each resume checks the activity with the
 * caller's predicate and checks the root layout type. It then reuses or inflates the banner, pads
 * it for system bars and refreshes its text.
 */
package nz.co.fenrevel.environment.switcher.ui.view

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import nz.co.fenrevel.environment.switcher.R
import nz.co.fenrevel.environment.switcher.databinding.EnvironmentIndicatorBinding
import nz.co.fenrevel.wrapper.network.ApiEnvironment

@Instrumented
class EnvironmentIndicator private constructor(
    app: Application,
    private val apiEnvironment: ApiEnvironment,
    private val shouldShowIndicator: (Activity) -> Boolean,
    private val formatEnvironmentText: (String) -> String,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Registration lets the Application hold this callback, so the instance stays alive even
     * though apply() keeps no reference to it.
     */
    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        // Activities without a content view are skipped quietly.
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return

        // The predicate runs before the layout check, so activities it rejects never log the
        // unsupported-layout warning.
        if (!shouldShowIndicator(activity)) return

        if (contentView !is FrameLayout &&
            contentView !is CoordinatorLayout &&
            contentView !is DrawerLayout &&
            contentView !is ConstraintLayout
        ) {
            LogInstrumentation.w(
                "DebugIndicator",
                """
                    Unsupported base layout type.
                    The debug indicator will only be visible if the contentView of your activity
                    is either FrameLayout, CoordinatorLayout, DrawerLayout or ConstraintLayout
                    """.trimIndent().replace('\n', ' ')
            )
            return
        }

        // Looking up an existing banner by id stops repeated resumes of the same activity from
        // stacking a new banner each time.
        val indicatorView = contentView.findViewById<View>(R.id.debugIndicatorLayout)
        // An existing banner is bound and reused; otherwise a new one is inflated and attached to
        // the content view.
        val indicatorBinding = indicatorView?.let {
            EnvironmentIndicatorBinding.bind(it)
                ?: EnvironmentIndicatorBinding.inflate(LayoutInflater.from(activity), contentView, true)
        } ?: EnvironmentIndicatorBinding.inflate(LayoutInflater.from(activity), contentView, true)

        // Padding the banner by the system bar insets keeps its text out from under the status and
        // navigation bars. The insets are returned unconsumed so sibling views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(indicatorBinding.debugIndicatorLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // The text is reset on every resume from the environment fixed at construction, passed
        // through the caller's formatter.
        indicatorBinding.textViewEnvironment.text = formatEnvironmentText(apiEnvironment.label)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        fun apply(
            app: Application,
            apiEnvironment: ApiEnvironment,
            shouldShowIndicator: (Activity) -> Boolean,
            formatEnvironmentText: (String) -> String
        ) {
            // The new instance registers itself in init, so the result can be discarded.
            EnvironmentIndicator(app, apiEnvironment, shouldShowIndicator, formatEnvironmentText)
        }
    }
}
