/*
 * Maps favourite settings to search parameters and to frequency display text. setUpSearchInfo
 * writes category and search string into the SearchInfo's parameters; the frequency methods parse
 * an option string to an enum and return null for UNKNOWN or NONE.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.util

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoGeneral
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

@Instrumented
class FavouritesMapperHelper {

    /**
     * A non-null category is put by name only on SearchInfoGeneral, then put again as categoryId
     * on any SearchInfo; a null category is cleared only on SearchInfoGeneral.
     */
    fun setUpSearchInfo(
        searchInfo: SearchInfo<SearchResponse>,
        categoryId: String,
        category: String?,
        searchString: String?
    ) {
        (searchInfo as? SearchInfoGeneral)?.let {
            if (category != null) {
                searchInfo.getParameters()
                    .putCategory(category)
            } else {
                searchInfo.getParameters()
                    .clear("category")
            }
        }
        searchString?.let {
            searchInfo.getParameters()
                .setSearchString(it)
        }
        if (category != null) {
            searchInfo.getParameters()
                .putCategory(categoryId)
        }
    }

    fun getEmailFrequencyText(emailOption: String?): String? {
        // A null option is read as 0, but a non-numeric one makes Integer.parseInt throw
        // NumberFormatException; getPushFrequencyText behaves the same way.
        val emailFrequency: EmailFrequency =
            EmailFrequency.fromInt(if (emailOption == null) 0 else Integer.parseInt(emailOption))
        return if (emailFrequency === EmailFrequency.UNKNOWN || emailFrequency === EmailFrequency.NONE) null else emailFrequency.displayName
    }

    fun getPushFrequencyText(pushOption: String?): String? {
        val pushFrequency: PushFrequency =
            PushFrequency.fromInt(if (pushOption == null) 0 else Integer.parseInt(pushOption))
        return if (pushFrequency === PushFrequency.UNKNOWN || pushFrequency === PushFrequency.NONE) null else {
            pushFrequency.stringValue
        }
    }
}
