/*
 * Models one "did you know" card: a kind from the nested enum, a title and subtitle built from
 * Android Resources only when called, an image resource id, and a mutable forceShow flag.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow

import android.content.res.Resources
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a data class, equals and hashCode include the two lambdas, compared by reference, and the
 * mutable forceShow.
 */
@Instrumented
data class DidYouKnowContent(
    val id: Type,
    val title: (Resources) -> String,
    val subtitle: (Resources) -> String,
    val image: Int,
    var forceShow: Boolean = false
) {

    /**
     * Each stringValue equals its constant's name, so valueOf(stringValue) returns the same
     * constant.
     */
    @Instrumented
    enum class Type(val stringValue: String) {
        PUSH_NOTIFICATIONS("PUSH_NOTIFICATIONS"),
        JOBS_PROFILE("JOBS_PROFILE"),
        FINGERPRINT("FINGERPRINT"),
        MOTORS_SELL("MOTORS_SELL"),
        PINHOLE("PINHOLE"),
        ACCOUNT_STATEMENT("ACCOUNT_STATEMENT"),
        BLACKLIST("BLACKLIST"),
        AFTERPAY("AFTERPAY"),
        PING("PING"),
        CONTACT_DETAILS("CONTACT_DETAILS"),
        BUYER_PROTECTION("BUYER_PROTECTION"),
        TRADE_ME_ON_SAMSUNG("TRADE_ME_ON_SAMSUNG"),
        IMAGE_SEARCH("IMAGE_SEARCH"),
        BOOK_A_COURIER("BOOK_A_COURIER"),
        SELLER_OPTIONS("SELLER_OPTIONS"),
        COVID("COVID"),
        /**
         * The last constant takes no trailing comma.
         */
        BETA_FEEDBACK("BETA_FEEDBACK")
    }
}
