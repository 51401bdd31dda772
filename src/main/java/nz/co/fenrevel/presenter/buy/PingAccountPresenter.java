/*
 * Drives the account funds screen from a PingAccountResponse, showing the balance, the preferred
 * payout destination and any fund sources. It asks the view to reload the account when data is
 * missing or after a removal. init() must run first because it attaches the view that every other
 * method calls. The view field is transient, so a deserialized presenter needs init() again. The
 * destination list, source list and balance kept here are what the remove and withdraw methods act
 * on.
 */
package nz.co.fenrevel.presenter.buy;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.view.buy.AccountFundDestination;
import nz.co.fenrevel.view.buy.PingAccountElement;
import nz.co.fenrevel.wrapper.model.FundDestination;
import nz.co.fenrevel.wrapper.model.FundSource;
import nz.co.fenrevel.wrapper.model.response.PingAccountResponse;

@Instrumented
public class PingAccountPresenter implements Serializable {
	private transient PingAccountElement view;
	List<AccountFundDestination> fundDestinations;
	List<FundSource> fundSources;
	double balance;

	public void init(@NonNull PingAccountElement view, PingAccountResponse pingAccountResponse) {
		this.view = view;

		// Without a response nothing is rendered yet; the spinner is shown and the view is asked
		// to fetch the account.
		if (pingAccountResponse == null) {
			// load ping account
			view.showLoadingIndicator(true);
			this.view.loadPingAccount();
			return;
		}

		setPingAccount(pingAccountResponse);
	}

	/**
	 * Each section checks for null on its own. A response without fund sources leaves the stored
	 * balance unchanged and hides the source list, and a null or empty destination list shows the
	 * add-destination prompt. The spinner is turned off only after everything is rendered.
	 */
	public void setPingAccount(@NonNull PingAccountResponse pingAccountResponse) {
		if (pingAccountResponse.getFundSources() != null) {
			updateAccountBalance(pingAccountResponse.getFundSources().getAvailableBalance());
		}
		if (pingAccountResponse.getFundDestinations() != null && !pingAccountResponse.getFundDestinations().isEmpty()) {
			showFundDestinations(pingAccountResponse.getFundDestinations());
		} else {
			view.renderAddFundDestination();
		}

		if (pingAccountResponse.getFundSources() != null && pingAccountResponse.getFundSources().getFundSources() != null && !pingAccountResponse.getFundSources().getFundSources().isEmpty()) {
			this.fundSources = pingAccountResponse.getFundSources().getFundSources();
			view.renderFundSources(fundSources);
		} else {
			view.hideFundSources();
		}

		view.showAddBankAccountPaymentMethod(pingAccountResponse.isMemberHasBankPaymentsEnabled());
		view.showLoadingIndicator(false);
	}

	public void updateAccountBalance(double balance) {
		this.balance = balance;
		final String balanceText = CurrencyFormatter.format(balance, true, CurrencyFormatter.DisplayCents.ALWAYS, false);

		// The flags are negative, negative, positive. For -12.50 they are true, true, false; for
		// zero all three are false.
		view.renderAccountBalance(balanceText, this.balance < 0, this.balance < 0, this.balance > 0);
	}

	/**
	 * Keeps only the destination with the lowest sortOrder. The strict comparison keeps the first
	 * one seen on ties, so sort orders 2, 1, 1 pick the second entry. The result is stored as a
	 * one-element list.
	 */
	private void showFundDestinations(@NonNull List<FundDestination> pingFundDestinations) {
		FundDestination pingFundDestination = null;
		for (FundDestination _pingFundDestination : pingFundDestinations) {
			if (pingFundDestination == null || pingFundDestination.getSortOrder() > _pingFundDestination.getSortOrder()) {
				pingFundDestination = _pingFundDestination;
			}
		}

		if (pingFundDestination != null) {
			AccountFundDestination accountFundDestination = new AccountFundDestination(pingFundDestination);
			fundDestinations = new ArrayList<>();
			fundDestinations.add(accountFundDestination);
			view.renderFundDestinations(fundDestinations);
		} else {
			view.renderAddFundDestination();
		}
	}

	/**
	 * On a match the entry is removed locally and the view re-rendered at once, then the account
	 * reloads without a spinner. Returning straight after remove stops the loop from going on over
	 * the changed list. A null list or no match falls through to a reload with the spinner shown.
	 */
	public void removeFundDestination(long destinationId) {
		if (this.fundDestinations != null) {
			for (AccountFundDestination destination : this.fundDestinations) {
				if (destination.getId() == destinationId) {
					this.fundDestinations.remove(destination);
					if (!this.fundDestinations.isEmpty()) {
						view.renderFundDestinations(this.fundDestinations);
					} else {
						view.renderAddFundDestination();
					}
					view.loadPingAccount();
					return;
				}
			}
		}
		view.showLoadingIndicator(true);
		view.loadPingAccount();
	}

	public void withdrawFunds() {
		view.postWithdrawFunds(this.balance, 0);
	}

	/**
	 * Works the same way as removeFundDestination, but on fund sources: an emptied list hides the
	 * section instead of showing a prompt.
	 */
	public void removeFundSource(long fundSourceId) {
		if (this.fundSources != null) {
			for (FundSource source : this.fundSources) {
				if (source.getId() == fundSourceId) {
					this.fundSources.remove(source);
					if (!this.fundSources.isEmpty()) {
						view.renderFundSources(this.fundSources);
					} else {
						view.hideFundSources();
					}
					view.loadPingAccount();
					return;
				}
			}
		}
		view.showLoadingIndicator(true);
		view.loadPingAccount();
	}
}
