/*
 * Receiver type of the premiumOption Kotlin builder, so only these setters are reachable inside
 * that block. Every method returns the builder so that calls chain. The callbacks are Kotlin
 * function types as Java sees them: onSelection takes one Integer, onGoodFor2RelistsSelection
 * takes an Integer and a Boolean, and both return Unit.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy;

import android.text.Spannable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fluent setters for the premium option row model, as its generated model implements them.
 */
public interface PremiumOptionEpoxyModelBuilder {
  PremiumOptionEpoxyModelBuilder id(long id);

  /**
   * Epoxy hashes the given numbers together into a single long id.
   */
  PremiumOptionEpoxyModelBuilder id(Number... ids);

  PremiumOptionEpoxyModelBuilder promotionId(int promotionId);

  PremiumOptionEpoxyModelBuilder description(String description);

  PremiumOptionEpoxyModelBuilder descriptionEnabled(boolean descriptionEnabled);

  PremiumOptionEpoxyModelBuilder titleTextEnabled(boolean titleTextEnabled);

  PremiumOptionEpoxyModelBuilder priceTextEnabled(boolean priceTextEnabled);

  /**
   * Takes a Spannable, so the title can carry styling spans that a plain String could not.
   */
  PremiumOptionEpoxyModelBuilder title(Spannable title);

  PremiumOptionEpoxyModelBuilder price(String price);

  PremiumOptionEpoxyModelBuilder goodFor2RelistsPrice(String goodFor2RelistsPrice);

  PremiumOptionEpoxyModelBuilder goodFor2RelistsVisible(boolean goodFor2RelistsVisible);

  PremiumOptionEpoxyModelBuilder relistsToggleVisible(boolean relistsToggleVisible);

  PremiumOptionEpoxyModelBuilder isChecked(boolean isChecked);

  PremiumOptionEpoxyModelBuilder isSelectable(boolean isSelectable);

  PremiumOptionEpoxyModelBuilder originalPrice(String originalPrice);

  PremiumOptionEpoxyModelBuilder onSelection(Function1<? super Integer, Unit> onSelection);

  PremiumOptionEpoxyModelBuilder onGoodFor2RelistsSelection(
      Function2<? super Integer, ? super Boolean, Unit> onGoodFor2RelistsSelection);

  PremiumOptionEpoxyModelBuilder hasGoodFor2Relists(boolean hasGoodFor2Relists);

  PremiumOptionEpoxyModelBuilder errorDescription(String errorDescription);
}
