/*
 * Dagger component of the enquiry form: it injects EnquiryFormFragment and is created through a
 * builder that takes no arguments.
 */
package nz.co.fenrevel.enquiryform.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragment

@Instrumented
interface EnquiryFormComponent : DaggerComponent {
    fun inject(fragment: EnquiryFormFragment)

    @Instrumented
    interface Builder {
        fun build(): EnquiryFormComponent
    }
}
