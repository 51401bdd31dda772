/*
 * Saves and restores the withdraw fragment's four @State fields in a Bundle for the state library,
 * on top of what the base fragment's saver handles. Each field goes under its own string key, and
 * restore reads the same four keys back.
 */
package nz.co.fenrevel.fenrevel.fragment.withdraw;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;
import nz.co.fenrevel.wrapper.model.request.WithdrawRequest;

@Instrumented
public class WithdrawListingFragment$$StateSaver<T extends WithdrawListingFragment> extends BaseFragment$$StateSaver<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.withdraw.WithdrawListingFragment$$StateSaver", BUNDLERS);

        /**
         * The super call runs first so the base fragment's fields are written too. Each key here
         * must match the one read in restore, or that value will not be found on restore.
         */
        @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putInt(state, "currentItem", target.currentItem);
    HELPER.putString(state, "reason", target.reason);
    HELPER.putDouble(state, "saleAmount", target.saleAmount);
    HELPER.putSerializable(state, "withdrawType", target.withdrawType);
  }

        /**
         * Assigns straight onto the fragment's fields, so those fields must stay non-private and
         * in this package. withdrawType is cast back from the Serializable that save stored.
         */
        @Override
  public void restore(T target, Bundle state) {
    super.restore(target, state);
    target.currentItem = HELPER.getInt(state, "currentItem");
    target.reason = HELPER.getString(state, "reason");
    target.saleAmount = HELPER.getDouble(state, "saleAmount");
    target.withdrawType = (WithdrawRequest.Type) HELPER.getSerializable(state, "withdrawType");
  }
}
