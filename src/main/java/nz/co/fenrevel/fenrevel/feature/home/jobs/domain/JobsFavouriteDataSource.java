package nz.co.fenrevel.fenrevel.feature.home.jobs.domain;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Collections;

import io.reactivex.Observable;
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer;
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse;
import nz.co.fenrevel.wrapper.util.FavouriteType;
import retrofit2.Response;

/**
 * Holds the wrapper passed in; no other members are shown.
 */
@Instrumented
public class JobsFavouriteDataSource {

  private final FenreVelWrapper wrapper;

  public JobsFavouriteDataSource(@NonNull FenreVelWrapper wrapper) {
    this.wrapper = wrapper;
  }

  /**
   * The member's saved jobs searches, asked for with the jobs filter and no paging.
   */
  @NonNull
  public Observable<Response<FavouriteSearchesContainer>> retrieveFavouriteSearches() {
    return wrapper.getFavouriteApi()
        .retrieveSearchesRx(SavedSearchType.JOB.getValue(), Collections.emptyMap());
  }

  /**
   * Jobs searches are saved as attribute searches, so they are removed as one.
   */
  @NonNull
  public Observable<Response<FavouritesUpdateResponse>> removeFavouriteSearch(int favouriteId) {
    return wrapper.getFavouriteApi().deleteRx(favouriteId, FavouriteType.ATTRIBUTE_SEARCH);
  }
}
