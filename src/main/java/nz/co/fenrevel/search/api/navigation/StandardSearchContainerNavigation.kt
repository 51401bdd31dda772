package nz.co.fenrevel.search.api.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
interface StandardSearchContainerNavigation {

    fun start(context: Context, listing: Listing, autobaseCustomerId: String)

    fun start(context: Context, intent: Intent)

    /**
     * By nickname launch the standard search
     */
    fun start(context: Context, memberId: String?, nickname: String)

    /**
     * By category data launch the standard search
     */
    fun start(
        context: Context,
        categoryMcat: String?,
        showCategoryDialog: Boolean,
        paramMap: HashMap<String, String>
    ) {
        // Forwards with showLocationDialog null, leaving that choice to the implementation.
        start(context = context, categoryMcat = categoryMcat, showCategoryDialog = showCategoryDialog, paramMap = paramMap, showLocationDialog = null)
    }

    /**
     * By redirect launch the standard search
     */
    fun start(context: Context, specialSearchId: Int, paramMap: HashMap<String, String>?) {
        // Treated as not coming from a favourite.
        start(context, specialSearchId, false, paramMap)
    }

    fun start(context: Context, specialSearchId: Int) {
        // Delegates with a null parameter map, which then goes on as not from a favourite.
        start(context, specialSearchId, null)
    }

    /**
     * By redirect and image search file path to launch the standard search
     */
    fun start(context: Context, specialSearchId: Int, imageSearchFilePath: String?, paramMap: HashMap<String, String>?)

    /**
     * By redirect and favourite search to launch the standard search
     */
    fun start(
        context: Context,
        specialSearchId: Int,
        isFromFavourite: Boolean,
        paramMap: HashMap<String, String>?
    )

    /**
     * Start Standard Search with category dialog
     * and location dialog options.
     */
    fun start(
        context: Context,
        categoryMcat: String?,
        showCategoryDialog: Boolean,
        showLocationDialog: Boolean?,
        paramMap: HashMap<String, String>
    )

    /**
     * Same as the overload above with an extra nullable refine dialog flag; null means no explicit
     * choice.
     */
    fun start(
        context: Context,
        categoryMcat: String?,
        showCategoryDialog: Boolean,
        showLocationDialog: Boolean?,
        showRefineDialog: Boolean?,
        paramMap: HashMap<String, String>
    )

    /**
     * Variant that can force the category dialog to be hidden and takes an extra bundle
     */
    fun start(
        context: Context,
        categoryMcat: String?,
        forceHideCategoryDialog: Boolean,
        showLocationDialog: Boolean?,
        paramMap: HashMap<String, String>,
        bundle: Bundle
    )
}
