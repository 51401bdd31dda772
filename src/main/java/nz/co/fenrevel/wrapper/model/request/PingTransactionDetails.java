/*
 * Mutable funding block nested in PaymentRequest and TopUpAccountRequest: whether to use the
 * member's balance and which fund source pays, with amounts kept as Strings.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * How a payment uses the member's balance and a card or account.
 */
@Instrumented
public class PingTransactionDetails {

    /**
     * Primitive with an is-prefixed getter, so it reads false until set and bean naming gives the
     * property useBalance.
     */
    boolean useBalance;
    String fundSourceType;
    /**
     * Primitive long, so an unset id reads 0 rather than null.
     */
    long fundSourceId;
    String fundSourceAmount;
    String topupAmount;

    public PingTransactionDetails() {
    }

    public boolean isUseBalance() {
        return useBalance;
    }

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
    }

    public String getFundSourceType() {
        return fundSourceType;
    }

    public void setFundSourceType(String fundSourceType) {
        this.fundSourceType = fundSourceType;
    }

    public long getFundSourceId() {
        return fundSourceId;
    }

    public void setFundSourceId(long fundSourceId) {
        this.fundSourceId = fundSourceId;
    }

    public String getFundSourceAmount() {
        return fundSourceAmount;
    }

    public void setFundSourceAmount(String fundSourceAmount) {
        this.fundSourceAmount = fundSourceAmount;
    }

    public String getTopupAmount() {
        return topupAmount;
    }

    public void setTopupAmount(String topupAmount) {
        this.topupAmount = topupAmount;
    }
}
