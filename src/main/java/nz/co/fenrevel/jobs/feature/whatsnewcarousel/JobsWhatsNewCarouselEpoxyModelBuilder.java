/*
 * Fluent setter contract for the what's-new carousel Epoxy model. Each method sets one property
 * and returns the builder so calls can be chained. JobsWhatsNewCarouselEpoxyModel_ implements it,
 * with its own type as the return type.
 */
package nz.co.fenrevel.jobs.feature.whatsnewcarousel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.model.OlympicPromoState;
import nz.co.fenrevel.jobs.feature.home.model.PromoTileState;
import nz.co.fenrevel.jobs.feature.whatsnewcarousel.ui.JobsWhatsNewCarouselCallback;
import nz.co.fenrevel.jobs.profile.legacy.data.JobsHomeProfileCTADisplay;

@Instrumented
public interface JobsWhatsNewCarouselEpoxyModelBuilder {

    JobsWhatsNewCarouselEpoxyModelBuilder id(CharSequence key);

    JobsWhatsNewCarouselEpoxyModelBuilder olympicPromoState(OlympicPromoState olympicPromoState);

    JobsWhatsNewCarouselEpoxyModelBuilder promoState(PromoTileState promoState);

    JobsWhatsNewCarouselEpoxyModelBuilder callback(JobsWhatsNewCarouselCallback callback);

    JobsWhatsNewCarouselEpoxyModelBuilder display(JobsHomeProfileCTADisplay display);
}
