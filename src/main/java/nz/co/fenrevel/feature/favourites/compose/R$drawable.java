/*
 * Gives int handles for the empty-state images of the categories, searches and sellers tabs, plus
 * a horizontal menu icon.
 */
package nz.co.fenrevel.feature.favourites.compose;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int empty_state_favourite_categories = 2131231464;
    public static final int empty_state_favourite_searches = 2131231465;
    public static final int empty_state_favourite_sellers = 2131231466;
    public static final int menu_horizontal_24 = 2131232162;
}
