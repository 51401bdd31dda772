/*
 * Subcomponent whose inject fills LoginActivity's fields; getLoginComponent gets it from the
 * application's graph.
 */
package nz.co.fenrevel.login.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.login.LoginActivity

@Instrumented
interface LoginComponent : DaggerComponent {
    fun inject(view: LoginActivity)

    @Instrumented
    interface Builder {
        fun build(): LoginComponent
    }
}
