/*
 * Shows the closing screen of the personal registration. start puts the first name and email into
 * the intent, onCreate formats them into the heading and description, and Next just closes the
 * screen. The injected progress callback is told of the success once per fresh launch.
 */
package nz.co.fenrevel.common.registration.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.registration.dagger.getRegistrationComponent
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.dependency.ProgressCallback

/**
 * Tells the member their membership was created and where the confirmation email went.
 */
@Instrumented
class ConfirmationActivity : AppCompatActivity() {

    @JvmField
    @Inject
    var progressCallback: ProgressCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that progressCallback is already set when the success report
        // below reads it.
        getRegistrationComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.confirmation_activity)

        // A missing extra becomes an empty string, so the formatted text shows a blank rather than
        // "null".
        val firstName = intent.getStringExtra(EXTRA_FIRST_NAME).orEmpty()
        val email = intent.getStringExtra(EXTRA_EMAIL).orEmpty()
        findViewById<TextView>(R.id.headingTextView).text = getString(R.string.confirmation_title_format, firstName)
        findViewById<TextView>(R.id.descriptionTextView).text = getString(R.string.confirmation_description_format, email)
        // Next sets no result and simply closes the screen.
        findViewById<View>(R.id.nextButton).setOnClickListener { finish() }

        // This runs only on a fresh launch; without the check, a recreation with saved state, such
        // as after rotation, would report the same success again.
        if (savedInstanceState == null) {
            progressCallback?.onPersonalRegistrationSuccessful()
        }
    }

    @Instrumented
    companion object {
        /**
         * start writes these keys and onCreate reads them, so both sides must use the same
         * constants.
         */
        private const val EXTRA_FIRST_NAME = "first_name"
        private const val EXTRA_EMAIL = "email"

        fun start(context: Context, firstName: String, email: String) {
            context.startActivity(
                Intent(context, ConfirmationActivity::class.java)
                    .putExtra(EXTRA_FIRST_NAME, firstName)
                    .putExtra(EXTRA_EMAIL, email)
            )
        }
    }
}
