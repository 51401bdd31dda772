// Stands in for androidx.paging:paging-rxjava2 (not served at any version): an Observable of
// PagedLists built from a DataSource.Factory, emitting a fresh list each time the data source is
// invalidated.
package androidx.paging

import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

@Suppress("DEPRECATION")
class RxPagedListBuilder<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config,
) {
    fun buildObservable(): Observable<PagedList<Value>> = Observable.create { emitter ->
        val main = Handler(Looper.getMainLooper())
        val notifyExecutor = Executor { main.post(it) }
        val fetchExecutor = Executor { Schedulers.io().scheduleDirect(it) }
        lateinit var load: () -> Unit
        // Each reload builds its list with no initial key, so it starts from the first page; the
        // paging-rxjava2 builder starts the new list at the last key of the list before it.
        load = {
            val dataSource = dataSourceFactory.create()
            val callback = object : DataSource.InvalidatedCallback {
                override fun onInvalidated() {
                    dataSource.removeInvalidatedCallback(this)
                    if (!emitter.isDisposed) Schedulers.io().scheduleDirect(load)
                }
            }
            dataSource.addInvalidatedCallback(callback)
            emitter.setCancellable { dataSource.removeInvalidatedCallback(callback) }
            val list = PagedList.Builder(dataSource, config)
                .setNotifyExecutor(notifyExecutor)
                .setFetchExecutor(fetchExecutor)
                .build()
            if (!emitter.isDisposed) emitter.onNext(list)
        }
        load()
    }.subscribeOn(Schedulers.io())
}
