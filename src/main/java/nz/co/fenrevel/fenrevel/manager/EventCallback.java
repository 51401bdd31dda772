package nz.co.fenrevel.fenrevel.manager;

import androidx.annotation.NonNull;

import de.greenrobot.event.EventBus;

import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.fenrevel.component.Event;
import nz.co.fenrevel.wrapper.util.Retrofit1Callback;

import retrofit2.Response;

/**
 * A simple base Retrofit {@link Retrofit1Callback} implementation that passes {@link Event}s via
 * EventBus. Event value corresponds directly to that which is passed back.
 *
 * @param <T> The response expected from the server.
 */
public class EventCallback<T> extends Retrofit1Callback<T> {
    /**
     * Events are delivered only to subscribers that filter on this tag.
     */
    private final String tag;
    /**
     * Always null, so every posted Event and ErrorEvent carries no extra data.
     */
    private final Object extraData = null;

    public EventCallback(@NonNull String tag) {
        this.tag = tag;
    }

    @Override
    public void success(T object, Response<?> response) {
        // Posted on the default EventBus, so any registered subscriber may receive it, not just
        // the caller.
        EventBus.getDefault().post(new Event(object, tag, extraData));
    }

    @Override
    protected void failure(Response<?> response, Throwable error) {
        EventBus.getDefault().post(new ErrorEvent(response, error, tag, extraData));
    }
}
