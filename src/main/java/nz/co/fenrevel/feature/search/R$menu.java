/*
 * Declares three menu resource ids, each inflated into a Menu with MenuInflater.inflate.
 */
package nz.co.fenrevel.feature.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$menu {
    public static final int menu_cart = 2131689475;
    public static final int menu_search_results = 2131689494;
    /**
     * Shares its name with the view id R$id.menu_searchview, 2131363975, which is not a menu and
     * cannot be inflated.
     */
    public static final int menu_searchview = 2131689495;
}
