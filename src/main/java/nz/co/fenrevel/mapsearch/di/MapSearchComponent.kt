/*
 * Declares only a builder that builds it; nothing is injected through it.
 */
package nz.co.fenrevel.mapsearch.di

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface MapSearchComponent {
    @Instrumented
    interface Builder {
        fun build(): MapSearchComponent
    }
}
