/*
 * Declares the chainable setters for a premium subtitle row's text, checked state, error and input
 * callbacks. Each returns the builder so calls chain, and PremiumSubtitleEpoxyModel_ implements
 * them returning itself.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy;

import android.text.TextWatcher;
import android.widget.CompoundButton;

public interface PremiumSubtitleEpoxyModelBuilder {
  PremiumSubtitleEpoxyModelBuilder id(CharSequence key);

  PremiumSubtitleEpoxyModelBuilder title(String title);

  PremiumSubtitleEpoxyModelBuilder savedSubtitle(String savedSubtitle);

  PremiumSubtitleEpoxyModelBuilder isChecked(boolean isChecked);

  PremiumSubtitleEpoxyModelBuilder errorMessage(String errorMessage);

  PremiumSubtitleEpoxyModelBuilder textWatcher(TextWatcher textWatcher);

  PremiumSubtitleEpoxyModelBuilder onCheckChangedListener(
      CompoundButton.OnCheckedChangeListener onCheckChangedListener);
}
