/*
 * Holds the single menu resource ID, menu_documents, as an int constant.
 */
package nz.co.fenrevel.jobs.document;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$menu {
    public static final int menu_documents = 2131689479;
}
