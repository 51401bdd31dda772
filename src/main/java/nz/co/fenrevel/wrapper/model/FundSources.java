package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;

/**
 * The member's ways to pay (cards and accounts) and the balance available.
 */
@Instrumented
public class FundSources {

    List<FundSource> fundSources;
    double availableBalance;

    public FundSources() {
    }

    public List<FundSource> getFundSources() {
        return fundSources;
    }

    public void setFundSources(List<FundSource> fundSources) {
        this.fundSources = fundSources;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }
}
