/*
 * A category parameter whose choices are loaded from the category manager. With no root mcat it
 * loads the root categories, otherwise the direct subcategories of that mcat. An "Any" entry can
 * head the list.
 */
package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

import java.util.Collections;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;

class ParameterStaticCategory extends ParameterCategory {
	
	private final boolean includeAnyCategory;
	
	ParameterStaticCategory(
			String rootMcat,
			boolean includeAnyCategory,
			String displayName,
			@NonNull CategoryManager categoryManager
	) {
		super(rootMcat, displayName, categoryManager);
		this.includeAnyCategory = includeAnyCategory;
	}
	
	@Override
	public void loadCategories(@NonNull ParameterItemList parameterItems) {
		Iterable<Category> categories;
		
		if (includeAnyCategory) {
			parameterItems.add(
					new ParameterItem(
							"",
							"Any",
							"System"
					)
			);
		}
		
		// A null, empty or whitespace-only root selects the root-level load.
		if (rootMcat == null || rootMcat.trim().isEmpty()) {
			// load root
			categories = categoryManager.blockingGetRootCategoriesWithoutMotorsPropertyJobs();
		} else {
			// load sub categories
			Category category = categoryManager.blockingGetCategoryByMcat(rootMcat);
			if (category == null) {
				// An unknown mcat leaves only the optional "Any" entry, yet the list is still
				// marked loaded.
				categories = Collections.emptyList();
			} else {
				categories = category.blockingGetSubcategories(categoryManager);
			}
		}

		for (Category category : categories) {
			parameterItems.add(
					new ParameterItem(
							category.getMcat(),
							category.getName()
					)
			);
		}
		loaded = true;
	}
}
