/*
 * Holds named int constants for the view ids this feature looks up, covering the about screen's
 * text views, its cells, the toolbar and the acknowledgements list.
 */
package nz.co.fenrevel.feature.about;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {

    /**
     * Every value in this class is different, so no two names resolve to the same view.
     */
    public static final int acknowledgementsRecyclerView = 0x7f0a004a;

    public static final int acknowledgementsTextView = 0x7f0a004c;

    public static final int authorTextView = 0x7f0a0110;

    public static final int betaSignUpCell = 0x7f0a0157;

    public static final int codeOfConductTextView = 0x7f0a0278;

    public static final int contentTextView = 0x7f0a0336;

    public static final int giveUsFeedbackCell = 0x7f0a061c;

    public static final int licenseTextView = 0x7f0a078a;

    public static final int openSourceLicensesTextView = 0x7f0a094e;

    public static final int privacyPolicyTextView = 0x7f0a0a4b;

    public static final int rateOurAppCell = 0x7f0a0a99;

    public static final int termsAndConditionsTextView = 0x7f0a0cbe;

    public static final int titleTextView = 0x7f0a0dac;

    public static final int toolbar = 0x7f0a0db4;

    public static final int toolbarLayout = 0x7f0a0db9;

    public static final int versionTextView = 0x7f0a0e50;

    public static final int verticalLayoutParent = 0x7f0a0e52;
}
