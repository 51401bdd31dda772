package nz.co.fenrevel.forgotpassword

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailFragment
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragment
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailFragment

/**
 * Hosts the forgot password flow: the request email screen, then the confirm email screen, then
 * the new password screen. The caller gets [RESULT_LOGIN_WITH_PASSWORD] with the email and new
 * password, or [RESULT_LOGIN_WITH_EMAIL] with the email alone.
 */
class ForgotPasswordActivity : AppCompatActivity(), ForgotPasswordCoordinator {

    private val isLoggedIn: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_LOGGED_IN, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getForgotPasswordComponent(this).inject(this)
        setContentView(R.layout.activity_forgot_password)

        // The fragment manager restores the current screen itself after recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container_framelayout,
                    ForgotPasswordRequestEmailFragment.newInstance(intent.getStringExtra(EXTRA_EMAIL))
                )
                .commit()
        }
    }

    override fun dismiss() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun dismissAndLogin(email: String) {
        setResult(RESULT_LOGIN_WITH_EMAIL, Intent().putExtra(EXTRA_EMAIL, email))
        finish()
    }

    override fun progressFromRequestEmailScreen(email: String) {
        showNextScreen(ForgotPasswordConfirmEmailFragment.newInstance(email, isLoggedIn))
    }

    override fun progressFromEmailConfirmScreen(email: String, token: String) {
        showNextScreen(ForgotPasswordNewPasswordFragment.newInstance(email, token))
    }

    override fun progressFromNewPasswordScreen(email: String, password: String) {
        setResult(
            RESULT_LOGIN_WITH_PASSWORD,
            Intent().putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_PASSWORD, password)
        )
        finish()
    }

    /**
     * Each screen slides in over the last and the back button returns to the one before.
     */
    private fun showNextScreen(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_left_slightly,
                R.anim.slide_in_from_left_slightly,
                R.anim.slide_out_to_right
            )
            .replace(R.id.fragment_container_framelayout, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        /** Result code: sign in with the "email" and "password" extras. */
        const val RESULT_LOGIN_WITH_PASSWORD = 333

        /** Result code: sign in with the "email" extra. */
        const val RESULT_LOGIN_WITH_EMAIL = 555

        const val EXTRA_EMAIL = "email"
        const val EXTRA_PASSWORD = "password"
        private const val EXTRA_IS_LOGGED_IN = "is_logged_in"

        private fun getIntent(context: Context, email: String, isLoggedIn: Boolean): Intent =
            Intent(context, ForgotPasswordActivity::class.java)
                .putExtra(EXTRA_EMAIL, email)
                .putExtra(EXTRA_IS_LOGGED_IN, isLoggedIn)

        @JvmStatic
        fun startForgotPasswordFlow(activity: Activity, requestCode: Int, email: String, isLoggedIn: Boolean) {
            activity.startActivityForResult(getIntent(activity, email, isLoggedIn), requestCode)
        }

        @JvmStatic
        fun startForgotPasswordFlow(fragment: Fragment, requestCode: Int, email: String, isLoggedIn: Boolean) {
            fragment.startActivityForResult(getIntent(fragment.requireContext(), email, isLoggedIn), requestCode)
        }
    }
}
