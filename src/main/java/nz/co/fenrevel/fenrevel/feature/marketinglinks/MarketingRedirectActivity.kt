package nz.co.fenrevel.fenrevel.feature.marketinglinks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import dagger.android.AndroidInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.extension.createWebIntent
import nz.co.fenrevel.fenrevel.feature.marketinglinks.RedirectResolver.ResolutionStrategy

/**
 * The activity Braze puts beneath a screen opened from a push deep link (see BrazeSdk). It shows
 * nothing: a link it is given is followed through its redirects ([RedirectResolver]) to the screen
 * of this app it resolves to, or opened on the web when it resolves to none; without a link the
 * app's launcher screen opens. It finishes once the link is handed on.
 */
class MarketingRedirectActivity : AppCompatActivity() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var redirectResolver: RedirectResolver

    private var resolution: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val link = intent?.data
        if (link == null) {
            logger.log(Log.DEBUG, TAG, "Redirecting to %s", "the launcher")
            packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)) }
            finish()
            return
        }

        val webView = WebView(this)
        setContentView(webView)
        resolution = redirectResolver.followRedirects(webView, link.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ strategy -> open(strategy) }, { error ->
                logger.logException(Log.WARN, TAG, error)
                open(ResolutionStrategy.Open(link.toString()))
            })
    }

    override fun onDestroy() {
        resolution?.dispose()
        super.onDestroy()
    }

    private fun open(strategy: ResolutionStrategy) {
        logger.log(Log.DEBUG, TAG, "Redirecting to %s", strategy)
        val target = when (strategy) {
            is ResolutionStrategy.Route -> Intent(Intent.ACTION_VIEW, Uri.parse(strategy.url)).setPackage(packageName)
            is ResolutionStrategy.Open -> createWebIntent(this, strategy.url)
        }
        startActivity(target.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    private companion object {
        const val TAG = "MarketingRedirect"
    }
}
