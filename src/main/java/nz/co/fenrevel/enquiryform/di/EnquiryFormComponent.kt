package nz.co.fenrevel.enquiryform.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragment

@Instrumented
interface EnquiryFormComponent {
    fun inject(fragment: EnquiryFormFragment)

    @Instrumented
    interface Builder {
        fun build(): EnquiryFormComponent
    }
}
