/*
 * Maps the drawable names for empty-state icons and illustrations to integer resource IDs.
 */
package nz.co.fenrevel.jobs.document;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    /**
     * The ic_ icons cover three cases, while the vd_ illustrations cover only two: cover letter
     * and CV.
     */
    public static final int ic_empty_state_cover_letter = 2131231779;
    public static final int ic_empty_state_cv = 2131231780;
    public static final int ic_empty_state_documents = 2131231781;
    public static final int vd_cover_letter_empty_state_illustration = 2131232714;
    public static final int vd_cv_empty_state_illustration = 2131232716;
}
