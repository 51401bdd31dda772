/*
 * Declares what the registration subcomponent injects and how it is built. A caller gives the
 * Builder an ApiErrorHandler and an optional ProgressCallback, then calls build(). The inject
 * overloads fill the fields of four activities and four page fragments.
 */
package nz.co.fenrevel.common.registration.dagger

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.registration.activity.ConfirmationActivity
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity
import nz.co.fenrevel.common.registration.basicprofile.CreateBasicProfileActivity
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler
import nz.co.fenrevel.common.registration.dependency.ProgressCallback
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationEmailFragment
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationLocationFragment
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationNameFragment
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationUsernameFragment
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity

@Instrumented
interface RegistrationComponent : DaggerComponent {
    /**
     * There is one overload per concrete class because Dagger members injection works on the
     * declared parameter type. A subclass passed here gets only the members this type and its
     * supertypes declare.
     */
    fun inject(activity: CreateBasicProfileActivity)
    fun inject(activity: UpgradeProfileActivity)
    fun inject(activity: ConfirmationActivity)
    fun inject(activity: PersonalRegistrationActivity)
    fun inject(fragment: PersonalRegistrationEmailFragment)
    fun inject(fragment: PersonalRegistrationUsernameFragment)
    fun inject(fragment: PersonalRegistrationNameFragment)
    fun inject(fragment: PersonalRegistrationLocationFragment)

    @Instrumented
    interface Builder {
        fun errorHandler(handler: ApiErrorHandler): Builder
        // The callback may be null, which is why consumers such as the flow presenter provider in
        // RegistrationModule take ProgressCallback?.
        fun registrationProgressCallback(callback: ProgressCallback?): Builder
        fun build(): RegistrationComponent
    }
}
