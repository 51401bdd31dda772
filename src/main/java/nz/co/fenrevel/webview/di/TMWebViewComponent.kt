/*
 * Dagger subcomponent contract that injects WebFragment, which creates it from the application in
 * onAttach.
 */
package nz.co.fenrevel.webview.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.webview.ui.WebFragment

@Instrumented
interface TMWebViewComponent : DaggerComponent {
    fun inject(webFragment: WebFragment)

    @Instrumented
    interface Builder {
        fun build(): TMWebViewComponent
    }
}
