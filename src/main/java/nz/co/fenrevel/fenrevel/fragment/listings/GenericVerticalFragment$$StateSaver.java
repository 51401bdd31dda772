/*
 * Copies a fixed set of GenericVerticalFragment fields into an Android Bundle and reads them back,
 * extending the saver of the base fragment. save and restore each call the superclass first, so
 * base-class fields are handled before these, then go through one shared InjectionHelper using a
 * string key per field. A value survives only when the same key appears in both methods, and each
 * getter or cast in restore has to match the type written by the matching put in save.
 */
package nz.co.fenrevel.fenrevel.fragment.listings;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;
import nz.co.fenrevel.wrapper.model.AgentInformation;
import nz.co.fenrevel.wrapper.model.FinanceEstimate;
import nz.co.fenrevel.wrapper.model.response.ParcelableGenericResponse;
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse;

@Instrumented
public class GenericVerticalFragment$$StateSaver<T extends GenericVerticalFragment> extends BaseFragment$$StateSaver<T>  {
  /**
   * Registry handed to HELPER. Nothing in this class puts entries into it, so every field here
   * goes through the helper's typed put and get methods.
   */
  private static final java.util.HashMap<String, Bundler<?>> BUNDLERS = new java.util.HashMap<String, Bundler<?>>();

  /**
   * The helper is named after this saver class and shares the static BUNDLERS map with it.
   */
  private static final InjectionHelper HELPER = new InjectionHelper(GenericVerticalFragment$$StateSaver.class.getName(), BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    // Runs first so the base fragment's saved fields land in the same Bundle before this class
    // adds its own keys.
    super.save(target, state);
    // Parcelable fields are stored as objects and need a cast back to their model type in restore.
    HELPER.putParcelable(state, "agentInfo", target.agentInfo);
    HELPER.putBoolean(state, "canGoBack", target.canGoBack);
    HELPER.putInt(state, "currentPhotoIndex", target.currentPhotoIndex);
    HELPER.putString(state, "eventWatchlistUpdated", target.eventWatchlistUpdated);
    HELPER.putFloat(state, "fabRatio", target.fabRatio);
    HELPER.putParcelable(state, "financeError", target.financeError);
    HELPER.putParcelable(state, "financeEstimate", target.financeEstimate);
    HELPER.putBoolean(state, "handleExternalJobApplied", target.handleExternalJobApplied);
    HELPER.putBoolean(state, "hasPhotos", target.hasPhotos);
    HELPER.putBoolean(state, "hasVideo", target.hasVideo);
    HELPER.putBoolean(state, "isFabVisible", target.isFabVisible);
    HELPER.putBoolean(state, "isLargeLandscapeTablet", target.isLargeLandscapeTablet);
    HELPER.putBoolean(state, "isLoadedAfterBuyNow", target.isLoadedAfterBuyNow);
    HELPER.putInt(state, "jobAppliedStatus", target.jobAppliedStatus);
    HELPER.putParcelable(state, "motorsListing", target.motorsListing);
    HELPER.putBoolean(state, "noToolbar", target.noToolbar);
    HELPER.putBoolean(state, "questionAsked", target.questionAsked);
    // Stores the review list as a list of parcelables under a single key.
    HELPER.putParcelableArrayList(state, "recentReviews", target.recentReviews);
    HELPER.putInt(state, "selectedQuantity", target.selectedQuantity);
    // Uses the boxed variant, so a null statusBarColourRatio is saved as such, unlike the
    // primitive fabRatio above.
    HELPER.putBoxedFloat(state, "statusBarColourRatio", target.statusBarColourRatio);
    HELPER.putInt(state, "toolbarColour", target.toolbarColour);
    HELPER.putBoolean(state, "watchlistToggle", target.watchlistToggle);
  }

  @Override
  public  void restore(T target, Bundle state) {
    // Restores base-class fields before these, matching the order in save.
    super.restore(target, state);
    // The cast has to match the declared field type, otherwise restoring throws
    // ClassCastException.
    target.agentInfo = (AgentInformation) HELPER.getParcelable(state, "agentInfo");
    target.canGoBack = HELPER.getBoolean(state, "canGoBack");
    target.currentPhotoIndex = HELPER.getInt(state, "currentPhotoIndex");
    target.eventWatchlistUpdated = HELPER.getString(state, "eventWatchlistUpdated");
    target.fabRatio = HELPER.getFloat(state, "fabRatio");
    target.financeError = (ParcelableGenericResponse) HELPER.getParcelable(state, "financeError");
    target.financeEstimate = (FinanceEstimate) HELPER.getParcelable(state, "financeEstimate");
    target.handleExternalJobApplied = HELPER.getBoolean(state, "handleExternalJobApplied");
    target.hasPhotos = HELPER.getBoolean(state, "hasPhotos");
    target.hasVideo = HELPER.getBoolean(state, "hasVideo");
    target.isFabVisible = HELPER.getBoolean(state, "isFabVisible");
    target.isLargeLandscapeTablet = HELPER.getBoolean(state, "isLargeLandscapeTablet");
    target.isLoadedAfterBuyNow = HELPER.getBoolean(state, "isLoadedAfterBuyNow");
    target.jobAppliedStatus = HELPER.getInt(state, "jobAppliedStatus");
    target.motorsListing = (MotorsListingResponse) HELPER.getParcelable(state, "motorsListing");
    target.noToolbar = HELPER.getBoolean(state, "noToolbar");
    target.questionAsked = HELPER.getBoolean(state, "questionAsked");
    target.recentReviews = HELPER.getParcelableArrayList(state, "recentReviews");
    target.selectedQuantity = HELPER.getInt(state, "selectedQuantity");
    // The boxed getter means this field can come back null, so readers should not unbox it
    // blindly.
    target.statusBarColourRatio = HELPER.getBoxedFloat(state, "statusBarColourRatio");
    target.toolbarColour = HELPER.getInt(state, "toolbarColour");
    target.watchlistToggle = HELPER.getBoolean(state, "watchlistToggle");
  }
}
