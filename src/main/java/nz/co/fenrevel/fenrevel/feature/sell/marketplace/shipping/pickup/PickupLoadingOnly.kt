package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup

import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view.Page

/**
 * Emits once after 250ms while the page is loading; otherwise completes without emitting.
 */
private object PickupLoadingOnly : (Page) -> ObservableSource<Long> {
    override fun invoke(page: Page): ObservableSource<Long> {
        // A 250ms delay means a load that finishes quickly never shows a loading indicator.
        return if (page.isLoading()) {
            Observable.timer(250, TimeUnit.MILLISECONDS)
        } else {
            Observable.empty()
        }
    }
}
