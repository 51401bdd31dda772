/*
 * Looks up a category by ID off the main thread and delivers the result on the main thread,
 * wrapped in an Optional.
 */
package nz.co.fenrevel.fenrevel.feature.store.data.repository

import com.hadisatrio.optional.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category

@Instrumented
class CategoryRepository(private val categoryManager: CategoryManager) {

    fun getCategoryById(categoryId: String): Observable<Optional<Category>> {
        return Observable.just(categoryId)
            .map { Optional.ofNullable(categoryManager.blockingGetCategoryByMcat(it)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
