package nz.co.fenrevel.navigation

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.subjects.BehaviorSubject

/**
 * Implemented by screens that drive the host toolbar and status bar color.
 */
@Instrumented
interface SupportsToolbar {
    /**
     * Status Bar Color Stream
     */
    val statusBarColor: BehaviorSubject<Int>

    /**
     * True if the back button should be displayed in the toolbar
     */
    fun setCanGoBack(canGoBack: Boolean)
}
