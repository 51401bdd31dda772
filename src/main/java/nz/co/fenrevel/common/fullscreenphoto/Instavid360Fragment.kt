/*
 * Loads an HTML page built by generatehtmlScript from a spin id and a website into a web view with
 * JavaScript and DOM storage enabled, and records one analytics event per opening. Both values
 * come from the arguments, which newInstance sets. They can also come through newIntent, for an
 * activity that hands its extras over as arguments; both paths use the same keys. The web view
 * lives from onCreateView to onDestroyView, where it is destroyed and the reference dropped.
 */
package nz.co.fenrevel.common.fullscreenphoto

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import javax.inject.Inject

import nz.co.fenrevel.common.fullscreenphoto.analytics.Instavid360Analytics
import nz.co.fenrevel.common.mediaviewer.di.getComponent
import nz.co.fenrevel.fenrevel.feature.instavid360.Dealer360Interface
import nz.co.fenrevel.fenrevel.feature.instavid360.generatehtmlScript

/**
 * Shows a listing's Instavid360 spinner: the player script of the Instavid360 website, in a web
 * view, with the spin of the given id.
 */
class Instavid360Fragment : Fragment() {

    @Inject
    lateinit var instavid360Analytics: Instavid360Analytics

    private var webView: WebView? = null

    private val instavidId: String?
        get() = arguments?.getString(ARG_INSTAVID_ID)

    private val instavidWebsite: String?
        get() = arguments?.getString(ARG_INSTAVID_WEBSITE)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so instavid360Analytics is set before any later
        // lifecycle step reads it.
        context.getComponent().inject(this)
        super.onAttach(context)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(inflater.context).apply {
            setBackgroundColor(Color.BLACK)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            // The player reports its metrics to this object by name.
            addJavascriptInterface(Dealer360Interface(), "mobileInterface")
        }
        // The view is kept in the field so that onViewCreated can load the page and onDestroyView
        // can destroy it.
        this.webView = webView
        return webView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The website serves as the base URL, so relative scripts and links in the generated page
        // resolve against it.
        webView?.loadDataWithBaseURL(
            instavidWebsite,
            generatehtmlScript(instavidId, instavidWebsite),
            "text/html",
            "UTF-8",
            null
        )
        // The spin is tracked only on first creation, so a view rebuilt from saved state does not
        // count it again.
        if (savedInstanceState == null) {
            instavid360Analytics.trackSpinViewed(instavidId)
        }
    }

    override fun onDestroyView() {
        // Destroying the web view releases its page and script interface. Clearing the field keeps
        // later calls from touching a destroyed view until onCreateView makes a new one.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_INSTAVID_ID = "instavid_url"
        private const val ARG_INSTAVID_WEBSITE = "instavid_website"

        @JvmStatic
        fun newInstance(instavidId: String?, instavidWebsite: String?): Instavid360Fragment =
            Instavid360Fragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_INSTAVID_ID, instavidId)
                    putString(ARG_INSTAVID_WEBSITE, instavidWebsite)
                }
            }

        /**
         * An intent for [activityClass], which attaches the fragment class named under
         * [classToAttachKey] and hands it the intent's extras as its arguments.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            activityClass: Class<*>,
            classToAttachKey: String,
            instavidId: String?,
            instavidWebsite: String?
        ): Intent = Intent(context, activityClass).apply {
            // The fragment class goes under the caller's key, and the ids go under the fragment's
            // own argument keys, so the extras can serve unchanged as its arguments.
            putExtra(classToAttachKey, Instavid360Fragment::class.java)
            putExtra(ARG_INSTAVID_ID, instavidId)
            putExtra(ARG_INSTAVID_WEBSITE, instavidWebsite)
        }
    }
}
