/*
 * Component for the conversational search fragment: its Builder creates it, and inject sets the
 * fragment's @Inject members.
 */
package nz.co.fenrevel.feature.conversationalsearch.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.feature.conversationalsearch.ConversationalSearchFragment

@Instrumented
interface ConversationalSearchComponent : DaggerComponent {
    fun inject(fragment: ConversationalSearchFragment)

    @Instrumented
    interface Builder {
        fun build(): ConversationalSearchComponent
    }
}
