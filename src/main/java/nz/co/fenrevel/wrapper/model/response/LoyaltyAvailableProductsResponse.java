/*
 * Holds a list of loyalty benefits. Unlike most responses here it does not extend GenericResponse,
 * so it carries no success or description.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.LoyaltyBenefit;

/**
 * The loyalty benefits the member can have.
 */
@Instrumented
public class LoyaltyAvailableProductsResponse {

    List<LoyaltyBenefit> benefits;

    public LoyaltyAvailableProductsResponse() {
    }

    public List<LoyaltyBenefit> getBenefits() {
        return benefits;
    }
}
