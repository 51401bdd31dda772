package nz.co.fenrevel.eventcallback.retrofit;

/**
 * The Retrofit 1 style callback under the name the event callbacks import; it is
 * {@link nz.co.fenrevel.wrapper.util.Retrofit1Callback}.
 */
public abstract class Retrofit1Callback<T> extends nz.co.fenrevel.wrapper.util.Retrofit1Callback<T> {
}
