/*
 * Builder of the viewed listing manager component; build takes no arguments.
 */
package nz.co.fenrevel.viewedlistingmanager.di

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ViewedListingManagerComponent {
    @Instrumented
    interface Builder {
        fun build(): ViewedListingManagerComponent
    }
}
