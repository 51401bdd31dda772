/*
 * Turns request results into event-bus posts. success wraps the data in an Event, and failure
 * wraps the response and error in an ErrorEvent. Both carry the same tag and extraData, and both
 * are sent to the default EventBus.
 */
package nz.co.fenrevel.eventcallback;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.eventcallback.retrofit.Retrofit1Callback;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

@Deprecated
@Instrumented
public class EventCallback<T> extends Retrofit1Callback<T> {
  private final String tag;

  private final Object extraData;

  /**
   * Leaves extraData null for callers that only need the tag.
   */
  public EventCallback(String tag) {
    this.tag = tag;
    this.extraData = null;
  }

  public EventCallback(String tag, Object extraData) {
    this.tag = tag;
    this.extraData = extraData;
  }

  @Override
  public void success(T data, Response<?> response) {
    EventBus.getDefault().post(new Event(data, tag, extraData));
  }

  @Override
  protected void failure(Response<?> response, Throwable error) {
    EventBus.getDefault().post(new ErrorEvent(response, error, tag, extraData));
  }
}
