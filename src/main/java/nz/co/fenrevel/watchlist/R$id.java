/*
 * Lists the int IDs of views and fragment containers in the watchlist layouts, used to find a view
 * or name a fragment host by ID.
 */
package nz.co.fenrevel.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int adMediaView = 2131361911;
    public static final int advertiserTextView = 2131361967;
    public static final int bodyTextView = 2131362151;
    public static final int compose_overlay = 2131362535;
    public static final int compose_view = 2131362537;
    public static final int ctaTextView = 2131362666;
    public static final int fragment_container = 2131363318;
    public static final int headlineTextView = 2131363400;
    public static final int logoImageView = 2131363826;
    public static final int nativeContentAdView = 2131364062;
    public static final int navigationFragmentContainer = 2131364068;
    /**
     * placeholderContainer and placeholderInclude are separate IDs, 2131364371 and 2131364377, so
     * a lookup must use the one that matches the view it wants.
     */
    public static final int placeholderContainer = 2131364371;
    public static final int placeholderInclude = 2131364377;
    public static final int sideBarFragmentContainer = 2131364844;
}
