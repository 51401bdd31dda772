package nz.co.fenrevel.common.registration.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.registration.R

/**
 * Asks whether the membership is for personal use, which starts the personal registration, or for
 * a business, which opens the business sign up on the web.
 */
@Instrumented
class RegistrationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.registration_activity)
        findViewById<View>(R.id.personalUseButton).setOnClickListener(PersonalRegistrationClickListener(this))
        findViewById<View>(R.id.businessMembershipButton).setOnClickListener(BusinessRegistrationClickListener(this))
    }
}
