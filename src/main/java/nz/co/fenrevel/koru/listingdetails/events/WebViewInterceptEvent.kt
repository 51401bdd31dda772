/*
 * Declares the events raised from an intercepted web view as a sealed NavigationEvent hierarchy,
 * so handlers can match them exhaustively; Member and Email can be built only inside this module.
 */
package nz.co.fenrevel.koru.listingdetails.events

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public sealed class WebViewInterceptEvent : NavigationEvent {

    /**
     * Emitted when intercepting a member deeplink
     */
    public data class Member internal constructor(
        val listingId: String,
        private val memberId: String,
    ) : WebViewInterceptEvent()

    /**
     * Emitted when intercepting an email deeplink
     */
    public data class Email internal constructor(
        val email: String,
        val subject: String,
    ) : WebViewInterceptEvent()

    /**
     * Emitted when the user closes the webview */
    public data object Close : WebViewInterceptEvent()

    public data class Listing(val listingId: String) : WebViewInterceptEvent()

    public data class Edit(val listingId: String) : WebViewInterceptEvent()

    public data class Relist(val listingId: String) : WebViewInterceptEvent()

    /**
     * Not a data class, so instances compare by identity and carry no payload.
     */
    public class FixedPriceOffer protected constructor() : WebViewInterceptEvent()

    /**
     * The private listingId still takes part in equals, hashCode and toString, but it cannot be
     * read from outside.
     */
    public data class Search(private val listingId: String, val parameters: String) : WebViewInterceptEvent()
}
