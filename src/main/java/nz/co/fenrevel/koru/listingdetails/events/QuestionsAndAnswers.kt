/*
 * A navigation event holding only a listing id, compared by value.
 */
package nz.co.fenrevel.koru.listingdetails.events

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class QuestionsAndAnswers(val listingId: String): NavigationEvent
