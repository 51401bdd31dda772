/*
 * Connects a photo manager screen to a sell flow by reacting to events from the sell event hub.
 * Dependencies are injected before the parent attach runs. A screen-view event whose class simple
 * name matches this class refreshes the photo count and tracks an analytics screen view with the
 * sell process id. A validation event for page index 4 publishes a validated event back to the
 * hub. Photo picking starts with request code 220, and getPresenter hands the injected presenter
 * to the parent.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.photos

import android.content.Context
import android.content.Intent

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.activity.sell2.SellEvent
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MarketplaceSellPhotos
import nz.co.fenrevel.fenrevel.fragment.sell2.PhotoManagerFragment

/**
 * Selling photo manager fragment.
 */
class MarketplaceSellPhotoManagerFragment : PhotoManagerFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    @JvmField
    var presenter: MarketplaceSellPhotoManagerPresenter? = null

    companion object {
        @JvmStatic
        fun newInstance(): MarketplaceSellPhotoManagerFragment = MarketplaceSellPhotoManagerFragment()
    }

    override fun onEvent(event: SellEvent) {
        when (event) {
            is SellEvent.ScreenView -> {

                if (event.screenClass.simpleName == MarketplaceSellPhotoManagerFragment::class.simpleName) {
                    updatePhotosCount(false)

                    analytics.track(MarketplaceSellPhotos(event.sellProcessId))
                }
            }
            is SellEvent.Validation -> {
                if (event.sellPageIndex == 4) {
                    sellEventHub().publish(SellEvent.SimpleEvent("event_screen_validated"))
                }
            }
            else -> {
            }
        }
    }

    override fun startPhotoSelector(intent: Intent) {
        startActivityForResult(intent, 220)
    }

    /**
     * Throws if injection has not run yet, for example when called before onAttach, instead of
     * returning null.
     */
    override fun getPresenter(): MarketplaceSellPhotoManagerPresenter {
        return presenter
            ?: throw UninitializedPropertyAccessException("lateinit property presenter has not been initialized")
    }

    override fun onAttach(context: Context) {
        // Injecting first means analytics and presenter are already set when the parent's attach
        // logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
