/*
 * Saves and restores the @State fields of CourierDetailsFragment in a Bundle for the android-state
 * library, after the BaseFragment saver has handled the inherited state. save and restore use the
 * same three keys: bookingId, bookingStatusResponse and hideSuccessView. A key renamed in one
 * method must be renamed in the other.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;
import nz.co.fenrevel.wrapper.model.response.BookingStatusResponse;

@Instrumented
public class CourierDetailsFragment$$StateSaver<T extends CourierDetailsFragment> extends BaseFragment$$StateSaver<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.shipping.CourierDetailsFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    // The superclass runs first in both save and restore, so base fields are handled before this
    // class's own fields.
    super.save(target, state);
    HELPER.putInt(state, "bookingId", target.bookingId);
    HELPER.putParcelable(state, "bookingStatusResponse", target.bookingStatusResponse);
    HELPER.putBoolean(state, "hideSuccessView", target.hideSuccessView);
  }

  @Override
  public void restore(T target, Bundle state) {
    super.restore(target, state);
    target.bookingId = HELPER.getInt(state, "bookingId");
    // The Parcelable is cast back to BookingStatusResponse, the type that save stored under this
    // key.
    target.bookingStatusResponse = (BookingStatusResponse) HELPER.getParcelable(state, "bookingStatusResponse");
    target.hideSuccessView = HELPER.getBoolean(state, "hideSuccessView");
  }
}
