/*
 * Holds compile-time int constants naming string entries for the agent reviews package, most
 * sharing the agent_review_ prefix. As static final constants, their values are copied into the
 * classes that read them at compile time.
 */
package nz.co.fenrevel.agent.reviews;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int agent_review_agent_testimonial = 2132017392;
    public static final int agent_review_bathroom_count = 2132017393;
    public static final int agent_review_bedroom_count = 2132017394;
    public static final int agent_review_car_park_count = 2132017395;
    public static final int agent_review_rate_my_agent = 2132017396;
    public static final int agent_review_read_more = 2132017397;
    public static final int agent_testimonials_see_all = 2132017400;
    public static final int latest_reviews = 2132019362;
    public static final int reviews_title = 2132020973;
}
