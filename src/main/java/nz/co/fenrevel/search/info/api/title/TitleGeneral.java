/*
 * Title for general searches: it fixes the search API number at 0 and otherwise relies on the base
 * lookup and title logic. The favourite title swaps the browse label for the category name, and
 * the attribute map never includes keywords.
 */
package nz.co.fenrevel.search.info.api.title;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.R;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.FavouriteAttribute;

/**
 * Title class for general searches
 */
@Instrumented
public class TitleGeneral extends AbstractTitle {
	/**
	 * Kept here because the base class's Resources field is private; it holds the same instance.
	 */
	@NonNull
	private final Resources resources;

	public TitleGeneral(@NonNull CategoryManager categoryManager,
	                    @NonNull SearchInfoManager searchInfoManager,
	                    @NonNull Resources resources) {
		super(0, categoryManager, searchInfoManager, resources);
		this.resources = resources;
	}

	@Override
	@NonNull
	public String getFavouriteTitle(@NonNull Map<String, String> attributes) {
		String title = getTitle();
		// A title equal to the browse label means no search string was set, so the category name
		// is returned instead.
		if (resources.getString(R.string.browse).equals(title)) {
			return getCategoryName();
		}
		return title;
	}

	@NonNull
	@Override
	public Map<String, String> getAttributeMap(
		CollectionContainer<FavouriteAttribute> favouriteAttributeCollection,
		String keywords
	) {
		Map<String, String> attributes = new HashMap<>();

		addCategoryToMap(attributes);

		// Expects a non-null collection, unlike the base version, and adds no keywords.
		addFavouriteAttributesToMap(attributes, favouriteAttributeCollection.getItems());

		// add the All attributes in last
		addAllAttributeToMap(attributes);

		return attributes;
	}
}
