/*
 * Chainable setup for the store header model: each method sets one input and returns the builder,
 * so calls can be strung together.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.StorePage;

@Instrumented
public interface StoreHeaderEpoxyModelBuilder {
  StoreHeaderEpoxyModelBuilder details(StoreState.Details details);

  /**
   * Receives a Member and a list of StorePage items; the Unit return means no result is passed
   * back.
   */
  StoreHeaderEpoxyModelBuilder onAboutStoreClicked(
      Function2<? super Member, ? super List<? extends StorePage>, Unit> onAboutStoreClicked);

  StoreHeaderEpoxyModelBuilder onSearchStoreClicked(
      Function2<? super Integer, ? super String, Unit> onSearchStoreClicked);

  StoreHeaderEpoxyModelBuilder id(CharSequence key);
}
