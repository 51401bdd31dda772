/*
 * Groups three no-argument actions, for login, registration and starting a search, into one value.
 */
package nz.co.fenrevel.jobs.feature.home.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class HomeEmptyStateCallback(
    val onLogin: () -> Unit,
    val onRegister: () -> Unit,
    val onStartSearch: () -> Unit
)
