/*
 * Saves and restores the three @State fields of ConfirmPurchaseFragment in a Bundle, on top of
 * what the base fragment's saver handles. save writes the progress-dialog flag as a Serializable
 * and the payment status and tax props as Parcelables, each under its field name. restore reads
 * the same keys back and casts them, so the keys and types must stay in step with the fragment's
 * fields.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxInfoViewProps;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse;

@Instrumented
public class ConfirmPurchaseFragment$$StateSaver <T extends ConfirmPurchaseFragment> extends BaseFragment$$StateSaver<T>  {

  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final InjectionHelper HELPER = new InjectionHelper(
      "nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseFragment$$StateSaver",
      BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    // The base saver runs first, so BaseFragment's fields are written before this class's keys.
    // restore keeps the same order.
    super.save(target, state);
    HELPER.putSerializable(state, "isProgressDialogShowing", target.isProgressDialogShowing);
    HELPER.putParcelable(state, "paymentStatusResponse", target.paymentStatusResponse);
    HELPER.putParcelable(state, "taxInfoViewProps", target.taxInfoViewProps);

  }

  @Override
  public void restore(T target, Bundle state) {
    super.restore(target, state);
    target.isProgressDialogShowing =
        (AtomicBoolean) HELPER.getSerializable(state, "isProgressDialogShowing");
    target.paymentStatusResponse =
        (PaymentStatusResponse) HELPER.getParcelable(state, "paymentStatusResponse");
    target.taxInfoViewProps =
        (TaxInfoViewProps) HELPER.getParcelable(state, "taxInfoViewProps");
  }
}
