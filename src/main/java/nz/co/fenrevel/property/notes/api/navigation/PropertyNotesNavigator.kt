/*
 * Contract for entering and leaving the property notes screen; opening returns an Intent built
 * from PropertyNotesArgs.
 */
package nz.co.fenrevel.property.notes.api.navigation

import android.app.Activity
import android.content.Intent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface PropertyNotesNavigator {
    fun openNotesFragment(
        activity: Activity,
        propertyNotesArgs: PropertyNotesArgs,
    ): Intent

    fun navigateBack(activity: Activity)
}
