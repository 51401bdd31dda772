/*
 * Declares the injection component for the forgot password flow. Its inject methods fill the
 * @Inject fields of the activity and the three step fragments, and its Builder creates it from the
 * application's graph.
 */
package nz.co.fenrevel.forgotpassword

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailFragment
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragment
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailFragment

@Instrumented
interface ForgotPasswordComponent : DaggerComponent {
    fun inject(instance: ForgotPasswordActivity)
    fun inject(fragment: ForgotPasswordRequestEmailFragment)
    fun inject(fragment: ForgotPasswordConfirmEmailFragment)
    fun inject(fragment: ForgotPasswordNewPasswordFragment)

    @Instrumented
    interface Builder {
        fun build(): ForgotPasswordComponent
    }
}
