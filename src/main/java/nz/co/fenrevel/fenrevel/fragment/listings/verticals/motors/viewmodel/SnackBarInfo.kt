/*
 * Pairs a snackbar's message text with its SnackBarIconType icon kind.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SnackBarInfo(val message : String, val type : SnackBarIconType)
