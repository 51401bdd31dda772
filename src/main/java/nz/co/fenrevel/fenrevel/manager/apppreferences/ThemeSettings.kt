/*
 * The three theme choices are a fixed light theme, a fixed dark theme, or following the system.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ThemeSettings {
    LIGHT_MODE,
    DARK_MODE,
    SYSTEM_DEFAULT
}
