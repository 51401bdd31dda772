/*
 * Four contact options carried by LaunchContactType, declared in the order EMAIL, LOCATION, CALL,
 * WEBSITE.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class DealerContactType {
    EMAIL,
    LOCATION,
    CALL,
    WEBSITE
}
