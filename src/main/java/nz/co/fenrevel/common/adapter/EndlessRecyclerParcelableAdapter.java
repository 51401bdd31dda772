package nz.co.fenrevel.common.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Base adapter that loads its {@link Parcelable} items page by page and can save and restore them.
 *
 * @param <T> {@link Parcelable} type
 * @param <H> {@link RecyclerView.ViewHolder}
 */
@Instrumented
public abstract class EndlessRecyclerParcelableAdapter<T extends Parcelable, H extends RecyclerView.ViewHolder> extends CustomRecyclerAdapter<H> {
	/**
	 * whether this adapter will provide data set updates
	 */
	protected boolean isEnabled = true;

	/**
	 * whether we currently are downloading
	 */
	protected boolean isDownloading;

	/**
	 * whether to amend new items to the current the data set
	 */
	protected boolean amendNewItems;

	/**
	 * if amendNewItems is true, alwaysCleanDataSet must be false and vice-versa
	 */
	protected boolean alwaysCleanDataSet;

	/**
	 * a reusable instance of the {@link Context}
	 */
	protected final Context context;

	/**
	 * the items delivered by {@link #getData(Request, OnCompletion)}
	 */
	@NonNull
	protected final List<T> items;

	@Instrumented
	public interface OnCompletion<CT> {
		/**
		 * called when {@code CT} has been downloaded successfully
		 */
		void success(CT result);

		/**
		 * called when something has gone wrong
		 */
		void failure(Throwable throwable);
	}

	private StatusListener statusListener;

	protected Request cachedRequest;

	@Instrumented
	public interface StatusListener {
		void onLoadStarted();

		void onLoadSuccess();

		void onLoadError(Throwable throwable);
	}

	/**
	 * Shared completion for every page load; it clears the downloading flag first so a failure
	 * still allows nextPage to run again.
	 */
	private final OnCompletion<List<T>> populateOnCompleteListener = new OnCompletion<List<T>>() {
		@Override
		public void success(@NonNull List<T> result) {
			Timber.d("Success: downloaded %d item(s)", result.size());
			isDownloading = false;
			// A fresh request replaces the list, while an amending request appends the new page to
			// it.
			if (alwaysCleanDataSet) items.clear();
			items.addAll(result);
			notifyDataSetChanged();
			if (statusListener != null) statusListener.onLoadSuccess();
		}

		@Override
		public void failure(Throwable throwable) {
			Timber.e(throwable, "Failure");
			isDownloading = false;
			if (statusListener != null) statusListener.onLoadError(throwable);
		}
	};

	@Instrumented
	public static final class Request implements Serializable {

		public final boolean amendNewItems;

		public int pageNumber;

		public int resultsPerPage;

		@NonNull
		public final Object[] args;

		public Request(boolean amendNewItems, Object... args) {
			// Defaults to page 1 with 20 results per page.
			this(amendNewItems, 1, 20, args);
		}


		public Request(boolean amendNewItems, int pageNumber, int resultsPerPage, Object... args) {
			this.amendNewItems = amendNewItems;
			this.pageNumber = pageNumber;
			this.resultsPerPage = resultsPerPage;
			// A null varargs array becomes an empty array, so args is never null.
			this.args = args == null ? new Object[]{} : args;
		}

		@NonNull
		@Override
		public String toString() {
			return "Request{" +
					"pageNumber=" + pageNumber +
					", resultsPerPage=" + resultsPerPage +
					", args=" + Arrays.toString(args) +
					'}';
		}
	}

	protected EndlessRecyclerParcelableAdapter(Context context, Bundle savedInstanceState) {
		this(context, savedInstanceState, null);
	}

	protected EndlessRecyclerParcelableAdapter(Context context, Bundle savedInstanceState, StatusListener statusListener) {
		this.statusListener = statusListener;
		this.context = context;

		// Restored items come back as the saved ArrayList; otherwise the adapter starts with an
		// empty list.
		items = savedInstanceState != null && savedInstanceState.getParcelableArrayList(BUNDLE_KEY_ITEMS) != null ?
				savedInstanceState.getParcelableArrayList(BUNDLE_KEY_ITEMS) :
				new ArrayList<T>();

		// The restored request lets nextPage continue from the saved page number without a new
		// populateDataSet call.
		cachedRequest = savedInstanceState == null ? null : (Request) savedInstanceState.getSerializable(BUNDLE_KEY_REQUEST);
		isDownloading = false;
		amendNewItems = false;
		alwaysCleanDataSet = true;
		Timber.d("Initialized with success:[didRestore?%s]", savedInstanceState == null ? " no" : " yes");
	}

	/**
	 * returns the size of {@link #items} array
	 */
	@Override
	public int getItemCount() {
		return items.size();
	}

	public T getItem(int position) {
		return items.get(position);
	}

	private static final String
			BUNDLE_KEY_ITEMS = "nz.co.fenrevel.property.BUNDLE_KEY__ITEMS",
			BUNDLE_KEY_REQUEST = "nz.co.fenrevel.property.BUNDLE_KEY__REQUEST";

	public void onSaveInstanceState(@NonNull Bundle outState) {
		Timber.d("Saving state:[cachedRequest=%s, itemsSize=%d]", this.cachedRequest, this.items.size());
		outState.putSerializable(BUNDLE_KEY_REQUEST, cachedRequest);
		// The cast relies on items being an ArrayList, which holds for both branches of the
		// constructor.
		outState.putParcelableArrayList(BUNDLE_KEY_ITEMS, (ArrayList<? extends Parcelable>) items);
	}

	protected abstract void getData(Request request, OnCompletion<List<T>> completionListener);

	/**
	 * call this to get the next page when the view is looking to load/display the next page of search result
	 * <p/>
	 * this must be called after {@link #populateDataSet(Request)} otherwise a {@link RuntimeException} is thrown
	 */
	public void nextPage() {
		Timber.d("Download next page requested");

		if (cachedRequest == null)
			throw new RuntimeException("Invalid request: you must call 'populateDataSet' for at least once");
		if (!isEnabled) {
			Timber.d("Adapter has been disabled so this call will be ignored");
			return;
		}
		if (isDownloading) {
			Timber.d("We are already downloading page %d so this call will be ignored", cachedRequest.pageNumber);
			return;
		}

		// The page number is advanced on the shared cached request itself, so the saved state
		// always records the most recent page asked for.
		cachedRequest.pageNumber++;
		populateDataSet(cachedRequest);
	}

	public void setEnabled(boolean enabled) {
		this.isEnabled = enabled;
	}

	public void populateDataSet(@NonNull Request request) {
		Timber.d("Download requested:[%s]", request);
		// These flags are set after the in-progress check, so a dropped request does not change
		// whether the running download clears or appends.

		//TODO warning: a request made while another download is in progress is dropped
		if (isDownloading) {
			Timber.d("There is already a download in progress so this call will be ignored");
			return;
		}

		amendNewItems = request.amendNewItems;
		alwaysCleanDataSet = !amendNewItems;

		// The request is cached only when the download actually starts.
		cachedRequest = request;
		isDownloading = true;
		if (statusListener != null) statusListener.onLoadStarted();

		getData(request, populateOnCompleteListener);
	}

	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	public void remove(final int position) {
		final T item = items.get(position);
		// The item is removed at the position captured here, so a change to the list before an
		// asynchronous success would remove a different entry.
		deleteData(item, new OnCompletion() {
			@Override
			public void success(Object result) {
				items.remove(position);
				notifyItemRemoved(position);
				Timber.d("Deleted:[%s]", item);
			}

			@Override
			public void failure(Throwable throwable) {
				Timber.e(throwable, "Failed to delete:[%s]", item);
			}
		});
	}

	/**
	 * called when you attempt to delete an item. the default implementation simply signals success;
	 * override it in your subclass to perform actual deletion
	 *
	 * @param data               to delete
	 * @param completionListener listener to which a signal will be sent whether the operation was successful
	 */
	protected void deleteData(T data, @NonNull OnCompletion completionListener) {
		// simply signal, nothing further

		completionListener.success(data);
	}

	public OnCompletion<List<T>> getPopulateOnCompleteListener() {
		return populateOnCompleteListener;
	}
}
