/*
 * Declares one style resource identifier. A field name cannot contain dots, so any dots in the
 * style's name appear here as underscores.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
    public static final int TextAppearance_Wizard_appBarTitle = 2132083671;
}
