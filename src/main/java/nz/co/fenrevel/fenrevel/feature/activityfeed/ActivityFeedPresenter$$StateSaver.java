/*
 * Copies the @State fields of ActivityFeedPresenter into a Bundle and back, for the StateSaver
 * calls in the presenter's onSaveInstanceState and onCreateView. Each field is written and read
 * under a key equal to its name, so save and restore must use the same strings, and a renamed
 * field needs both lines changed. The event list is stored as a parcelable ArrayList.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

public class ActivityFeedPresenter$$StateSaver<T extends ActivityFeedPresenter> extends Injector.Object<T> {

  private static final java.util.HashMap<String, Bundler<?>> BUNDLERS = new java.util.HashMap<>();

  /**
   * HELPER is shared by all presenter instances; it is keyed by this class's name and uses the
   * empty BUNDLERS map, because no field here needs a custom Bundler.
   */
  private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedPresenter$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    HELPER.putParcelable(state, "addToWatchlistEventId", target.addToWatchlistEventId);
    HELPER.putParcelable(state, "bookCourierEventId", target.bookCourierEventId);
    HELPER.putParcelable(state, "buyNowEventId", target.buyNowEventId);
    HELPER.putParcelable(state, "declineOfferEventId", target.declineOfferEventId);
    HELPER.putParcelableArrayList(state, "notificationEvents", target.notificationEvents);
    HELPER.putParcelable(state, "pendingDeleteEvent", target.pendingDeleteEvent);
    // pendingEventPosition is a primitive int, so it goes through putInt and getInt instead of the
    // Parcelable calls.
    HELPER.putInt(state, "pendingEventPosition", target.pendingEventPosition);
    HELPER.putParcelable(state, "topUpEventId", target.topUpEventId);
  }

  @Override
  public void restore(T target, Bundle state) {
    target.addToWatchlistEventId = HELPER.getParcelable(state, "addToWatchlistEventId");
    target.bookCourierEventId = HELPER.getParcelable(state, "bookCourierEventId");
    target.buyNowEventId = HELPER.getParcelable(state, "buyNowEventId");
    target.declineOfferEventId = HELPER.getParcelable(state, "declineOfferEventId");
    target.notificationEvents = HELPER.getParcelableArrayList(state, "notificationEvents");
    target.pendingDeleteEvent = HELPER.getParcelable(state, "pendingDeleteEvent");
    target.pendingEventPosition = HELPER.getInt(state, "pendingEventPosition");
    target.topUpEventId = HELPER.getParcelable(state, "topUpEventId");
  }
}
