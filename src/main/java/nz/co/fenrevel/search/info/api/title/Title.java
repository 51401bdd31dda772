package nz.co.fenrevel.search.info.api.title;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Map;

import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.FavouriteAttribute;

/**
 * An interface that provides consistent metadata about a list of search
 * results. The object has a textual title, which is derived from the search
 * parameters. The metadata is also available in list of attributes.
 */
@Instrumented
public interface Title {
	/**
	 * Gets the Search Result Title as a String
	 *
	 * @return The Title
	 */
	@NonNull
	String getTitle();

	/**
	 * Builds the name used when saving this search as a favourite, from an attribute map such as
	 * the one getAttributeMap returns.
	 */
	@NonNull
	String getFavouriteTitle(@NonNull Map<String, String> attributes);

	@NonNull
	Map<String, String> getAttributeMap(
		CollectionContainer<FavouriteAttribute> favouriteAttributeCollection,
		String keywords
	);
}
