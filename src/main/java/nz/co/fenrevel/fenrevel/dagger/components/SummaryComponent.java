package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.fragment.feedback.PlaceFeedbackFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.QuickRelistPriceDropFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.RelistModalBottomSheetFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.SummarySection;

/**
 * Graph for the listing summary section and its relist and feedback screens. It extends
 * FenreVelComponent, so the app-wide inject methods remain available on it. These four classes can
 * only be injected by code holding a SummaryComponent.
 */
@Instrumented
public interface SummaryComponent extends FenreVelComponent {

    void inject(PlaceFeedbackFragment placeFeedbackFragment);

    void inject(QuickRelistPriceDropFragment quickRelistPriceDropFragment);

    void inject(RelistModalBottomSheetFragment relistModalBottomSheetFragment);

    /**
     * SummarySection is injected through this graph, unlike the other listing sections, which are
     * declared on FenreVelComponent. Moving it there would lose any bindings only this component
     * supplies.
     */
    void inject(SummarySection summarySection);
}
