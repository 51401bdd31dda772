/*
 * Saves and restores the fragment's shippingOptionsResponse in a Bundle, on top of whatever the
 * BaseFragment state saver handles. save and restore each call the parent saver first and then use
 * one key, so the key written in save must match the key read in restore, or the response comes
 * back null after recreation.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.ShippingGenericResponse;

/**
 * This class is generated.
 */
@Instrumented
public class ShippingOptionsFragment$$StateSaver<T extends nz.co.fenrevel.fenrevel.fragment.shipping.ShippingOptionsFragment> extends nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver<T> {


  private static final java.util.HashMap<String, Bundler<?>> BUNDLERS = new java.util.HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.shipping.ShippingOptionsFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    // The response is stored as a Parcelable, so ShippingGenericResponse must stay Parcelable;
    // restore casts it back to that type.
    HELPER.putParcelable(state, "shippingOptionsResponse", target.shippingOptionsResponse);
  }

  @Override
  public void restore(T target, Bundle state) {
    super.restore(target, state);
    target.shippingOptionsResponse = (ShippingGenericResponse) HELPER.getParcelable(state, "shippingOptionsResponse");
  }

}
