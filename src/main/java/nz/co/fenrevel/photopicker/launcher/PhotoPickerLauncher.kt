/*
 * Declares one launch call that takes a picker title and a maximum item count.
 */
package nz.co.fenrevel.photopicker.launcher

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface PhotoPickerLauncher {
    fun launch(title: String, maxItems: Int)
}
