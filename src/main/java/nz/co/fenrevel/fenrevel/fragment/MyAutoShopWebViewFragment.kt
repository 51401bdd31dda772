/*
 * Shows a web page in a WebViewFragment whose load is a form POST carrying the signed-in user's
 * first name, last name, phone and email from the session summary. start opens it with a fixed
 * title string and this class. loadUrl reads the injected sessionManager, so injection has to have
 * run before any URL loads. Links whose host lies outside the initial URL's domain are sent to an
 * external browser.
 */
package nz.co.fenrevel.fenrevel.fragment

import android.content.Context
import android.net.Uri

import java.net.URLEncoder

import javax.inject.Inject

import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil

class MyAutoShopWebViewFragment : WebViewFragment() {

    companion object {

        /**
         * Starts WebViewFragment with required params.
         *
         * @param context Context for whom the WebViewFragment is intended.
         * @param url URL to load.
         */
        fun start(context: Context, url: String) = WebViewFragment.start(
            context,
            context.getString(R.string.motors_my_auto_shop_title),
            url,
            true,
            MyAutoShopWebViewFragment::class.java,
            null
        )
    }

    @Inject lateinit var sessionManager: SessionManager

    /**
     * Taken once, on first use, from the initial URL's host, so later navigation never changes
     * which domain counts as internal.
     */
    val domain by lazy { Uri.parse(initialUrl()).host }

    override fun inject() =
        DaggerInjectionUtil.getApplicationComponent(requireContext())
            .motorsHomeComponentBuilder
            .build()
            .inject(this)

    override fun loadUrl(url: String) {
        // Builds a form-encoded body: a missing summary or field becomes an empty value, e.g.
        // first_name=Jo&last_name=&phone=&email_address=jo%40x.com.
        webView.postUrl(
            url,
            mapOf(
                "first_name" to (sessionManager.summary?.firstName ?: ""),
                "last_name" to (sessionManager.summary?.lastName ?: ""),
                "phone" to (sessionManager.summary?.mobilePhoneNumber ?: ""),
                "email_address" to (sessionManager.summary?.email ?: "")
            ).mapValues { (_, value) ->
                // Url-encode values in case they contain special characters
                URLEncoder.encode(value, "utf-8")
            }.map { (key, value) ->
                // Construct the body entries
                "$key=$value"
            }.joinToString("&").toByteArray()
        )
    }

    /**
     * Putting a dot before both sides matches the domain and its subdomains only: with domain
     * example.com, shop.example.com stays in the app, while myexample.com opens externally.
     */
    override fun shouldOpenInExternalBrowser(url: String): Boolean =
        !(".${Uri.parse(url).host}").endsWith(".$domain", ignoreCase = true)
}
