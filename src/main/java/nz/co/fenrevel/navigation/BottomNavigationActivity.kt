/*
 * Declares BottomNavigationActivity, an interface with no members, annotated Instrumented.
 */
package nz.co.fenrevel.navigation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface BottomNavigationActivity
