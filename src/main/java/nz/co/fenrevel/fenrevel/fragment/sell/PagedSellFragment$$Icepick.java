/*
 * Copies the saved-state fields of a PagedSellFragment, or a subclass, to and from a Bundle so
 * they survive recreation. save first lets the superclass write its entries. It then stores the
 * current pager page, the boolean flags, the parcelable listing and promotions, and the
 * serializable listing mode. restore reads the same keys back and then hands over to the
 * superclass. Both methods go through the helper H, so every key is stored under the helper's
 * qualified prefix, and the two methods must keep matching key names and value types.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.fenrevel.activity.sell.section.PromotionSection;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.wrapper.model.SellingListing;

public class PagedSellFragment$$Icepick<T extends PagedSellFragment> extends Injector.Object<T> {
  /**
   * This map is empty, so no field uses a custom bundler and each value goes through the Bundle's
   * own typed accessors.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.fenrevel.fragment.sell.PagedSellFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so every field keeps the value it already holds and
    // the superclass restore is skipped too.
    if (state == null) return;
    target.viewPagerCurrentItem = H.getInt(state, "viewPagerCurrentItem");
    target.attributesLoaded = H.getBoolean(state, "attributesLoaded");
    target.invalidatePricingAndShipping = H.getBoolean(state, "invalidatePricingAndShipping");
    target.useDraftTemplate = H.getBoolean(state, "useDraftTemplate");
    target.browsingCategoriesFromAboutScreen = H.getBoolean(state, "browsingCategoriesFromAboutScreen");
    target.overrideBackButton = H.getBoolean(state, "overrideBackButton");
    target.suggestedCategorySelected = H.getBoolean(state, "suggestedCategorySelected");
    target.isSearchRunning = H.getBoolean(state, "isSearchRunning");
    target.sellingListing = (SellingListing) H.getParcelable(state, "sellingListing");
    target.listingMode = (ListingTemplate.ListingMode) H.getSerializable(state, "listingMode");
    target.paidPromotions = (PromotionSection.FixedPromotions) H.getParcelable(state, "paidPromotions");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The superclass writes first, mirroring restore, which reads this class's fields first and
    // the superclass's last.
    super.save(target, state);
    H.putInt(state, "viewPagerCurrentItem", target.viewPagerCurrentItem);
    H.putBoolean(state, "attributesLoaded", target.attributesLoaded);
    H.putBoolean(state, "invalidatePricingAndShipping", target.invalidatePricingAndShipping);
    H.putBoolean(state, "useDraftTemplate", target.useDraftTemplate);
    H.putBoolean(state, "browsingCategoriesFromAboutScreen", target.browsingCategoriesFromAboutScreen);
    H.putBoolean(state, "overrideBackButton", target.overrideBackButton);
    H.putBoolean(state, "suggestedCategorySelected", target.suggestedCategorySelected);
    H.putBoolean(state, "isSearchRunning", target.isSearchRunning);
    H.putParcelable(state, "sellingListing", target.sellingListing);
    H.putSerializable(state, "listingMode", target.listingMode);
    H.putParcelable(state, "paidPromotions", target.paidPromotions);
  }
}
