/*
 * Data-less DealerShowroomViewEvent; its one instance prints simply as OpenLogin.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data object OpenLogin : DealerShowroomViewEvent()
