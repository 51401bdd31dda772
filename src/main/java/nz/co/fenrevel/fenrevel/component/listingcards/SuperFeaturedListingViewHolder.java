/*
 * Renders one card in the super featured strip on top of the shared listing view holder, with the
 * super feature card width and two motors remote-config flags. configure runs the base setup first
 * and then fills the price, badge, reserve, bid, was-price, image and closing-time views. It
 * chooses a classified price layout or a buy now plus start price layout by listing type. Both
 * flags come from the motors search sub-config. The badges flag is read once at construction; the
 * special offer flag is read on every configure and was-price call.
 */
package nz.co.fenrevel.fenrevel.component.listingcards;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import kotlin.jvm.JvmClassMappingKt;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig;
import nz.co.fenrevel.feature.search.ui.listingcards.BaseListingViewHolder;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.motors.instavid360.MotorsExternalMediaOverview;

public class SuperFeaturedListingViewHolder extends BaseListingViewHolder {

    /**
     * Kept so the special offer flag can be read again on each configure instead of being cached.
     */
    private RemoteConfig appConfig;

    /**
     * The card width is the dimension in pixels cast to int, so a fractional value such as 280.75
     * becomes 280. The badges flag comes from a static helper because it has to be computed inside
     * the super call, before this.appConfig is assigned.
     */
    public SuperFeaturedListingViewHolder(@NonNull View view,
                                          boolean canWatchlist, @NonNull LifecycleOwner lifecycle,
                                          OnWatchlistClickListener onWatchlistClickListener,
                                          RemoteConfig appConfig,
                                          WatchlistCollectionManager watchlistCollectionManager,
                                          WatchlistRepositoryApi watchlistRepository,
                                          SessionManager sessionManager, Analytics analytics, Leaks leaks,
                                          Logger logger) {
        //pass configuration to parent component
        super(view, (int) view.getResources().getDimension(R.dimen.searchcard_super_feature_width), lifecycle,
                canWatchlist, true, onWatchlistClickListener, watchlistCollectionManager,
                WatchlistOrigin.SearchResults.INSTANCE, isSearchCardBadgesEnabledOnSRP(appConfig),
                watchlistRepository, sessionManager, analytics, leaks, null, logger, false);
        this.appConfig = appConfig;
    }

    @Override
    public void configure(@NonNull Context context) {
        // The base setup runs first so the calls below set the final state of the views they
        // touch.
        super.configure(context);

        // Classified listings reuse the buy now slots: the start price goes into the buy now price
        // view, the supplementary offer price into the buy now text view, and the start price view
        // is hidden. Other listings get buy now and start price in their own views, through this
        // class's configureBuyNowPrice override.
        if (getListing().isClassified()) {
            configureStartPrice(context, getBuyNow());
            configureOfferPriceText(getBuyNowText());
            getStartPrice().setVisibility(View.GONE);
        }
        else {
            configureBuyNowPrice(getBuyNow(), getBuyNowText());
            configureStartPrice(context, getStartPrice());
        }

        configureInstavid360Badge(getInstavid360Badge());
        configureReserve(getReserve());
        configureBidCount(context, getBidcount());
        configureWasPrice(context, getWasPrice(), getPercentageOff());

        configureImage(getImage());
        configureClosingTime(getClosingTime());

        // The tag is only configured when the flag is on; otherwise this method leaves it
        // untouched.
        if (isSpecialOfferEnabled(appConfig)) {
            configureSpecialOfferTag(context, getSpecialOffer());
        }
    }

    @Override
    public void configureSubtitle(TextView subtitle) {
        // ensure subtitle is displayed on super featured listing cells
        if (subtitle != null) {
            // Shown whatever the subtitle text is; a null view is skipped.
            subtitle.setText(getListing().getSubtitle());
            subtitle.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void configureBuyNowPrice(TextView buyNowPrice, TextView buyNowText) {
        // include buy now call to action text
        super.configureBuyNowPrice(buyNowPrice, buyNowText);

        // After the base has filled both views, the label is replaced with the buy now string.
        if (buyNowText != null) {
            buyNowText.setText(R.string.buy_now);
        }
    }

    private void configureOfferPriceText(@NonNull TextView offerPriceTextView) {
        offerPriceTextView.setVisibility(View.VISIBLE);
        // Made visible first because the classified branch shows its offer price in this view.
        offerPriceTextView.setText(MotorsListingUtil.getSupplementaryPriceString(getListing()));
    }

    private void configureInstavid360Badge(ImageView instavid360Badge) {
        MotorsExternalMediaOverview motorsExternalMediaOverview = getListing().getMotorsExternalMediaOverview();

        // Without a badge view or a media overview, the method returns without touching the badge.
        if (instavid360Badge == null || motorsExternalMediaOverview == null) {
            return;
        }

        Boolean hasInstavid360Spinner = motorsExternalMediaOverview.hasInstavid360Spinner();

        // The flag is a boxed Boolean. Comparing with Boolean.TRUE treats null as false, so a
        // missing value hides the badge instead of failing on unboxing.
        if (Boolean.TRUE.equals(hasInstavid360Spinner)) {
            instavid360Badge.setVisibility(View.VISIBLE);
        } else {
            instavid360Badge.setVisibility(View.GONE);
        }
    }

    @Override
    public void configureWasPrice(@NonNull Context context, TextView wasPrice,
                                  TextView percentOrDollarsOFF) {
        if (wasPrice == null || percentOrDollarsOFF == null) return;
        Listing listing = getListing();
        // The saving line is hidden when the listing has a special offer and the flag is on,
        // leaving room for the special offer tag.
        boolean specialOfferEnabled = listing.hasSpecialOffer() && isSpecialOfferEnabled(appConfig);

        // A was price of zero hides both views. Otherwise the was price is struck through by
        // adding the flag to the existing paint flags, which keeps the others. The saving is was
        // price minus start price, so 20000 and 18500 give 1500, which is formatted into the
        // save-dollars string.
        if (listing.getWasPrice() != 0) {
            wasPrice.setVisibility(View.VISIBLE);
            wasPrice.setText(CurrencyFormatter.format(listing.getWasPrice()));
            wasPrice.setPaintFlags(wasPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            percentOrDollarsOFF.setVisibility(specialOfferEnabled ? View.GONE : View.VISIBLE);
            percentOrDollarsOFF.setText(
                    String.format(
                            context.getString(R.string.sale_save_dollars_string),
                            CurrencyFormatter.format(
                                    (listing.getWasPrice() - listing.getStartPrice())
                            )
                    )
            );
        } else {
            wasPrice.setVisibility(View.GONE);
            percentOrDollarsOFF.setVisibility(View.GONE);
        }
    }

    @Override
    public void configureFeatured(@NonNull View searchCard) {}

    /**
     * The motors search config's badges flag; off when the sub-config is absent.
     */
    private static boolean isSearchCardBadgesEnabledOnSRP(RemoteConfig appConfig) {
        // getSubConfig takes a Kotlin class, so the Java class is converted first.
        MotorsSearchSubConfig config = appConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(MotorsSearchSubConfig.class));
        return config != null && config.isSearchCardBadgesEnabledOnSRP();
    }

    /**
     * The motors search config's special offer flag; off when the sub-config is absent.
     */
    private static boolean isSpecialOfferEnabled(RemoteConfig appConfig) {
        MotorsSearchSubConfig config = appConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(MotorsSearchSubConfig.class));
        return config != null && config.getSpecialOfferEnabled();
    }
}
