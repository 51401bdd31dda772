/*
 * Names the three icon kinds a snackbar can show: default, success, error.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SnackBarIconType {
    DEFAULT,
    SUCCESS,
    ERROR
}
