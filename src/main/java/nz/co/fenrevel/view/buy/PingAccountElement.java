/*
 * View contract for an account screen. It shows the balance with flags for withdrawing and adding
 * funds, lists funding sources and fund destinations, reports a withdrawal with its amount and the
 * resulting total, and toggles the loading indicator and the add-bank-account option.
 */
package nz.co.fenrevel.view.buy;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.FundSource;

@Instrumented
public interface PingAccountElement {
    void loadPingAccount();
    void postWithdrawFunds(double withdrawAmount, double totalFundsAfter);
    void showAddBankAccountPaymentMethod(boolean show);
    void renderAccountBalance(@NonNull String accountBalance, boolean isShowBalanceLabel, boolean canWithdrawFunds, boolean canAddFunds);
    void renderFundSources(List<FundSource> fundSources);
    void renderAddFundDestination();
    void renderFundDestinations(List<AccountFundDestination> destinations);
    void hideFundSources();
    void showLoadingIndicator(boolean show);
}
