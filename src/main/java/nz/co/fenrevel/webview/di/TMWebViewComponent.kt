package nz.co.fenrevel.webview.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.util.webview.WebFragment

@Instrumented
interface TMWebViewComponent {
    fun inject(webFragment: WebFragment)

    @Instrumented
    interface Builder {
        fun build(): TMWebViewComponent
    }
}
