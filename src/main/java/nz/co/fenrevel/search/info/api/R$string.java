/*
 * Holds integer identifiers for two string resources, which other code reads by field name.
 */
package nz.co.fenrevel.search.info.api;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int browse = 2132017675;
    public static final int category_all_categories = 2132017849;
}
