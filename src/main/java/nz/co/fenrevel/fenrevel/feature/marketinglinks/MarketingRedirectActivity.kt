package nz.co.fenrevel.fenrevel.feature.marketinglinks

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

import nz.co.fenrevel.logging.api.Logger

/**
 * The activity Braze puts beneath a screen opened from a push deep link (see BrazeSdk). It shows
 * nothing: a link it is given opens in this app, otherwise the app's launcher screen opens, and it
 * finishes.
 */
class MarketingRedirectActivity : AppCompatActivity() {

    @Inject
    lateinit var logger: Logger

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val link = intent?.data
        val target = if (link != null) {
            Intent(Intent.ACTION_VIEW, link).setPackage(packageName)
        } else {
            packageManager.getLaunchIntentForPackage(packageName)
        }
        logger.log(Log.DEBUG, TAG, "Redirecting to %s", link ?: "the launcher")
        target?.let { startActivity(it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)) }
        finish()
    }

    private companion object {
        const val TAG = "MarketingRedirect"
    }
}
