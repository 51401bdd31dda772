/*
 * Turns the car-sell repository's observable streams into navigation state and one-off view events
 * for the car-sell screens. Every stream is subscribed once in init: changes to loading, funds and
 * photo uploads go to the store as events, while navigation, alerts and exit go out as view
 * events. All subscriptions share one CompositeDisposable that onCleared disposes. The companion
 * stateMapper, handed to the delegate, turns each NavigationState into a NavigationViewState,
 * including the bottom-bar button setup. The screen calls onSectionChanged, onRequestMetadata and
 * onExitConfirmed to drive it.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.data.DataState
import nz.co.fenrevel.fenrevel.feature.carsell.data.InsufficientFundsEvent
import nz.co.fenrevel.fenrevel.feature.carsell.data.InsufficientFundsState
import nz.co.fenrevel.fenrevel.feature.carsell.data.SufficientFundsState
import nz.co.fenrevel.fenrevel.feature.carsell.data.UnknownFundsState
import nz.co.fenrevel.fenrevel.feature.carsell.util.getBundleOptions
import nz.co.fenrevel.session.api.SessionManager

/**
 * initialState seeds the Store, and Companion::stateMapper is applied to every state the store
 * holds to produce the view state.
 */
internal class CarSellNavigationViewModel(
    initialState: NavigationState,
    private val carSellRepository: CarSellRepository,
    sessionManager: SessionManager,
    val alertables: Alertables
) : ViewModel(),
    ScaffoldStoreViewModel<NavigationState, NavigationEvent, NavigationViewState, NavigationViewEvent> by ScaffoldStoreViewModelDelegate(
        Store(initialState),
        Companion::stateMapper
    ) {

    /**
     * Holds every subscription made in init so that onCleared can end them all at once; nothing
     * removes them earlier.
     */
    private var subscription = CompositeDisposable()

    init {
        // Metadata results drive both the stored loading flags and side effects such as the
        // fallback navigation and the error alert.
        carSellRepository.metadataStateObservable.subscribe { dataState ->
            when (dataState) {
                is DataState.Loading -> {
                    store.send(MetadataLoadingEvent)
                }
                is DataState.Loaded -> {
                    store.send(MetadataLoadedEvent)

                    // Example: if getBundleOptions() returns an empty list, hasBrandOptions is
                    // false, so NavigateToOldCarSellFlow is sent after MetadataLoadedEvent has
                    // already reached the store.
                    val hasBrandOptions = dataState.value.getBundleOptions().isEmpty() == false
                    if (!hasBrandOptions) {
                        // Without bundle options, fall back to the old car sell flow.
                        sendViewEvent(NavigateToOldCarSellFlow)
                    }
                }
                is DataState.Error -> {
                    store.send(MetadataErrorEvent)
                    // The error is recorded in state and also shown once as an alert that
                    // alertables builds from the throwable.
                    sendViewEvent(MetadataRequestError(alertables.fromThrowable(dataState.throwable)))
                }
            }
        }.addTo(subscription)

        carSellRepository.fundStateObservable.subscribe {
            // Funds changes only update state; they decide whether the forward button on
            // LISTING_SUMMARY is enabled and what text and colour it has.
            store.send(FundsEvent(it))
        }.addTo(subscription)

        carSellRepository.navigateToNextScreenObservable.subscribe {
            // The next screen is worked out from the screen the repository reports, not from the
            // currentScreen held in this store.
            sendViewEvent(NextScreen(CarSellScreenType.nextScreen(it.currentScreen)))
        }.addTo(subscription)

        carSellRepository.startListingObservable.subscribe {
            // Only InsufficientFundsEvent gets a response here; any other start-listing result is
            // ignored by this ViewModel.
            if (it is InsufficientFundsEvent) {
                sendViewEvent(InsufficientFunds(it.requiredFunds))
            }
        }.addTo(subscription)

        carSellRepository.photoUploadStateObservable.subscribe {
            // The upload state's loading flag disables and greys out the forward button on
            // PHOTO_PICKER.
            store.send(PhotoUploadStateChangedEvent(it))
        }.addTo(subscription)

        carSellRepository.exitConfirmedObservable.subscribe {
            // An exit confirmed through the repository sends Exit straight away, without the
            // feedback check in onExitConfirmed.
            sendViewEvent(Exit)
        }.addTo(subscription)
    }

    fun onSectionChanged(sectionIndex: CarSellScreenType) {
        // Despite its name, the argument is a screen type; it reaches the store as a
        // SectionChangedEvent.
        store.send(SectionChangedEvent(sectionIndex))
    }

    fun onRequestMetadata() {
        // Nothing is returned; the outcome comes back through metadataStateObservable, which init
        // subscribes to.
        carSellRepository.loadMetadata()
    }

    fun onExitConfirmed() {
        // When the repository asks for feedback, ShowFeedback is sent instead of Exit.
        if (carSellRepository.shouldShowFeedback()) {
            sendViewEvent(ShowFeedback)
        } else {
            sendViewEvent(Exit)
        }
    }

    override fun onCleared() {
        // Subscriptions are disposed before super.onCleared runs.
        subscription.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * When metadataState is Error, both the loading and loaded flags are false.
         */
        fun stateMapper(state: NavigationState): NavigationViewState {
            return NavigationViewState(
                state.metadataState == MetadataState.Loading,
                state.metadataState == MetadataState.Loaded,
                state.currentScreen,
                getBottomBarState(state)
            )
        }

        /**
         * Only the back button's visibility changes with state; the forward button's enabled flag,
         * text and colour all depend on the current screen.
         */
        private fun getBottomBarState(state: NavigationState): BottomBarState {
            return BottomBarState(
                BottomBarButtonState(
                    visible = getBottomBarBackButtonVisible(state),
                    text = R.string.button_back
                ),
                BottomBarButtonState(
                    enabled = getBottomBarForwardButtonEnabled(
                        state
                    ),
                    text = getBottomBarForwardButtonText(state),
                    textColor = getBottomBarForwardButtonTextColor(
                        state
                    )
                )
            )
        }

        private fun getBottomBarBackButtonVisible(state: NavigationState): Boolean {
            // The back button is hidden only on FIRST_SCREEN.
            return state.currentScreen != CarSellScreenType.FIRST_SCREEN
        }

        private fun getBottomBarForwardButtonEnabled(state: NavigationState): Boolean {
            return when (state.currentScreen) {
                CarSellScreenType.LISTING_SUMMARY -> {
                    // The button is enabled even when funds are insufficient, and its text then
                    // becomes the top-up label.
                    when (state.fundsState) {
                        is UnknownFundsState -> false
                        is SufficientFundsState, is InsufficientFundsState -> true
                    }
                }
                CarSellScreenType.PHOTO_PICKER -> {
                    // Forward is disabled while photos are uploading.
                    !state.photoUploadState.loading
                }
                else -> true
            }
        }

        private fun getBottomBarForwardButtonText(state: NavigationState): Int {
            return when (state.currentScreen) {
                CarSellScreenType.LISTING_SUMMARY -> {
                    when (state.fundsState) {
                        is UnknownFundsState, is SufficientFundsState -> R.string.button_create_listing
                        is InsufficientFundsState -> R.string.car_sell_button_top_up
                    }
                }
                else -> R.string.button_next
            }
        }

        private fun getBottomBarForwardButtonTextColor(state: NavigationState): Int {
            return when (state.currentScreen) {
                CarSellScreenType.LISTING_SUMMARY -> {
                    when (state.fundsState) {
                        is UnknownFundsState -> R.color.text_disabled_dark
                        is SufficientFundsState -> R.color.kevin_blue
                        is InsufficientFundsState -> R.color.kevin_blue
                    }
                }
                CarSellScreenType.PHOTO_PICKER -> {
                    if (state.photoUploadState.loading) {
                        R.color.text_disabled_dark
                    } else {
                        R.color.grey
                    }
                }
                else -> R.color.grey
            }
        }
    }
}
