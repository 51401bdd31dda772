/*
 * Declares chainable id, title and description setters for a premium title row; each returns the
 * builder.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy;

public interface PremiumTitleEpoxyModelBuilder {
  PremiumTitleEpoxyModelBuilder id(CharSequence key);

  PremiumTitleEpoxyModelBuilder title(String title);

  PremiumTitleEpoxyModelBuilder description(String description);
}
