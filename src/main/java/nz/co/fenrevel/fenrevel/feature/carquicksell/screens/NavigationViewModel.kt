/*
 * Drives navigation for the car quick-sell flow. In init it subscribes to the repository's
 * observables: metadata, funds and photo-upload changes become store events, while navigation,
 * top-up and exit signals become one-off view events. Screen changes come from two fixed tables,
 * getNextScreen and getBackScreen, keyed on the screen the event came from. stateMapper turns the
 * store's state into the view state, including the bottom bar's back visibility and the forward
 * button's enablement, label and colour. Every subscription made in init shares one
 * CompositeDisposable, which is disposed in onCleared.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType.BUNDLES
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType.Companion.FIRST_SCREEN
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType.EDIT_CONTACT_DETAILS
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType.LISTING_DESCRIPTION
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType.LISTING_DETAILS
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType.LISTING_SUMMARY
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType.LISTING_TYPE
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType.PHOTO_PICKER
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType.PLATE_INPUT
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType.VEHICLE_DETAILS
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType.VEHICLE_DETAILS_INITIAL
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.BackScreenEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.DataState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.InsufficientFundsEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.InsufficientFundsState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.NextScreenEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.SufficientFundsState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.UnknownFundsState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLoggerEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getBundleOptions

/**
 * The delegate builds its Store from initialState and maps state with the companion's stateMapper,
 * so the view state depends only on NavigationState.
 */
@Suppress("TooManyFunctions")
class NavigationViewModel(
    initialState: NavigationState,
    val carSellRepository: CarSellRepository,
    val alertables: Alertables,
    private val carSellLogger: CarSellLogger
) : ViewModel(),
    ScaffoldStoreViewModel<NavigationState, NavigationEvent, NavigationViewState, NavigationViewEvent> by
    ScaffoldStoreViewModelDelegate(
        Store(initialState),
        ::stateMapper
    ) {

    /**
     * Holds all six subscriptions made in init. It is disposed once, in onCleared.
     */
    private var subscription = CompositeDisposable()
    /**
     * Starts at PLATE_INPUT and is only read in this class, by onBackSelected. Callers must keep
     * it on the screen that is showing, because a stale value is reported as the screen back was
     * pressed on.
     */
    var currentScreenType = CarSellScreenType.PLATE_INPUT

    init {
        // Metadata state drives both the store's loading flags and one-off view events.
        carSellRepository.metadataStateObservable
            .subscribe {
                when (it) {
                    is DataState.Loading -> store.send(MetadataLoadingEvent)
                    is DataState.Loaded -> {
                        // The store is marked loaded before any redirect. When the loaded metadata
                        // has no bundle options, the view is also sent to the old flow.
                        store.send(MetadataLoadedEvent)
                        // without bundle options, fall back to the old car sell flow
                        if (it.value.getBundleOptions().isEmpty()) sendViewEvent(NavigateToOldCarSellFlow)
                    }
                    is DataState.Error -> {
                        // The error is logged with the throwable's message and the store is marked
                        // as failed. The view then receives an alert built from the same
                        // throwable.
                        carSellLogger.log(CarSellLoggerEvent.Error("Metadata:${it.throwable.message}"))
                        store.send(MetadataErrorEvent)
                        sendViewEvent(MetadataRequestError(alertables.fromThrowable(it.throwable)))
                    }
                }
            }
            .addTo(subscription)

        // Every funds state is forwarded unchanged. The forward button on LISTING_SUMMARY reads it
        // through stateMapper.
        carSellRepository.fundStateObservable.subscribe {
            store.send(FundsEvent(it))
        }.addTo(subscription)

        carSellRepository.navigateObservable.subscribe {
            handleNavigationEvent(it)
        }.addTo(subscription)

        // Only InsufficientFundsEvent is acted on: it logs a top-up and passes the required funds
        // to the view. Any other start-listing result is ignored here.
        carSellRepository.startListingObservable
            .subscribe {
                when (it) {
                    is InsufficientFundsEvent -> {
                        carSellLogger.log(CarSellLoggerEvent.Topup())
                        sendViewEvent(InsufficientFunds(it.requiredFunds))
                    }
                    else -> Unit
                }
            }
            .addTo(subscription)

        // The PHOTO_PICKER forward button reads this state and stays disabled while loading is
        // true.
        carSellRepository.photoUploadStateObservable.subscribe {
            store.send(PhotoUploadStateChangedEvent(it))
        }.addTo(subscription)

        // A confirmed exit from the repository closes the flow directly, without the feedback
        // check in onExitConfirmed.
        carSellRepository.exitConfirmedObservable.subscribe {
            sendViewEvent(Exit)
        }.addTo(subscription)
    }

    fun onBackSelected() {
        // Back reports the screen that is currently showing, so the repository can resolve where
        // to go next.
        carSellRepository.backObservable.onNext(BackScreenEvent(currentScreenType))
    }

    override fun onCleared() {
        // Disposing before calling super stops any subscription from sending store or view events
        // after clearing.
        subscription.dispose()
        super.onCleared()
    }

    /**
     * Only NextScreenEvent and BackScreenEvent navigate, and every other repository navigation
     * event is dropped. Each navigation is logged before it is sent to the view.
     */
    private fun handleNavigationEvent(event: nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.NavigationEvent) {
        when (event) {
            is NextScreenEvent -> {
                val nextScreen = getNextScreen(event)
                carSellLogger.log(CarSellLoggerEvent.Screen(nextScreen.screen))
                sendViewEvent(nextScreen)
            }

            is BackScreenEvent -> {
                // Back resolves to a NavigateScreen, which is logged as a screen, or to
                // ConfirmExit from PLATE_INPUT, which is logged as an exit.
                val backScreen = getBackScreen(event)
                when (backScreen) {
                    is NavigateScreen -> carSellLogger.log(CarSellLoggerEvent.Screen(backScreen.screen))
                    else -> carSellLogger.log(CarSellLoggerEvent.Exit())
                }
                sendViewEvent(backScreen)
            }
            else -> Unit
        }
    }

    /**
     * Forward table. Most screens return to LISTING_SUMMARY, LISTING_DETAILS goes on to
     * PHOTO_PICKER, and PLATE_INPUT and LISTING_SUMMARY take their target from the event. For
     * example, NextScreenEvent with currentScreen BUNDLES yields NavigateScreen(LISTING_SUMMARY)
     * whatever nextScreen holds.
     */
    private fun getNextScreen(event: NextScreenEvent): NavigateScreen {
        return when (event.currentScreen) {
            // The event must carry a nextScreen here. If it is null, the !! throws a
            // NullPointerException inside the navigation subscriber.
            PLATE_INPUT -> NavigateScreen(event.nextScreen!!)
            VEHICLE_DETAILS_INITIAL -> NavigateScreen(LISTING_SUMMARY)
            VEHICLE_DETAILS -> NavigateScreen(LISTING_SUMMARY)
            LISTING_TYPE -> NavigateScreen(LISTING_SUMMARY)
            BUNDLES -> NavigateScreen(LISTING_SUMMARY)
            LISTING_DETAILS -> NavigateScreen(PHOTO_PICKER)
            PHOTO_PICKER -> NavigateScreen(LISTING_SUMMARY)
            // As for PLATE_INPUT, nextScreen must be non-null when leaving the summary.
            LISTING_SUMMARY -> NavigateScreen(event.nextScreen!!)
            LISTING_DESCRIPTION -> NavigateScreen(LISTING_SUMMARY)
            EDIT_CONTACT_DETAILS -> NavigateScreen(LISTING_SUMMARY)
        }
    }

    /**
     * Back table. Every target passes false as NavigateScreen's second argument, and only
     * PLATE_INPUT asks to confirm exit. The `when` covers each CarSellScreenType, so adding a
     * screen type forces an entry here and in getNextScreen.
     */
    private fun getBackScreen(event: BackScreenEvent): NavigationViewEvent {
        return when (event.currentScreen) {
            PLATE_INPUT -> ConfirmExit()
            VEHICLE_DETAILS_INITIAL -> NavigateScreen(PLATE_INPUT, false)
            VEHICLE_DETAILS -> NavigateScreen(LISTING_SUMMARY, false)
            LISTING_TYPE -> NavigateScreen(LISTING_SUMMARY, false)
            BUNDLES -> NavigateScreen(LISTING_SUMMARY, false)
            LISTING_DETAILS -> NavigateScreen(LISTING_SUMMARY, false)
            PHOTO_PICKER -> NavigateScreen(LISTING_SUMMARY, false)
            // Back from the summary always returns to PLATE_INPUT, whichever screen led to the
            // summary.
            LISTING_SUMMARY -> NavigateScreen(PLATE_INPUT, false)
            LISTING_DESCRIPTION -> NavigateScreen(LISTING_SUMMARY, false)
            EDIT_CONTACT_DETAILS -> NavigateScreen(LISTING_SUMMARY, false)
        }
    }

    fun onRequestMetadata() {
        carSellRepository.loadMetadata()
    }

    fun onDescriptionUpdated(description: String) {
        // Writes straight into the repository's template. No store event is sent, so the view
        // state does not change.
        carSellRepository.template.carDetails.description = description

    }

    fun onExitConfirmed() {
        // When the repository asks for feedback, the view shows feedback instead of exiting.
        // Otherwise it exits at once.
        if (carSellRepository.shouldShowFeedback()) {
            sendViewEvent(ShowFeedback)
        } else {
            sendViewEvent(Exit)
        }
    }

    fun onAppEnter() {
        carSellLogger.log(CarSellLoggerEvent.AppEnter())
    }

    fun onAppLeave() {
        carSellLogger.log(CarSellLoggerEvent.AppLeave())
    }

    companion object {

        /**
         * Loading and loaded are two booleans derived from metadataState, and any other metadata
         * state makes both false.
         */
        fun stateMapper(navigationState: NavigationState): NavigationViewState {
            return NavigationViewState(
                navigationState.metadataState == MetadataState.Loading,
                navigationState.metadataState == MetadataState.Loaded,
                navigationState.currentScreen,
                getBottomBarState(navigationState)
            )
        }

        private fun getBottomBarState(navigationState: NavigationState) = BottomBarState(
            BottomBarButtonState(
                visible = getBottomBarBackButtonVisible(navigationState),
                text = R.string.button_back
            ),
            BottomBarButtonState(
                enabled = getBottomBarForwardButtonEnabled(navigationState),
                text = getBottomBarForwardButtonText(navigationState),
                textColor = getBottomBarForwardButtonTextColor(navigationState)
            )
        )

        /**
         * The back button is hidden only on FIRST_SCREEN.
         */
        private fun getBottomBarBackButtonVisible(navigationState: NavigationState) =
            navigationState.currentScreen != FIRST_SCREEN

        /**
         * On LISTING_SUMMARY the button waits for a known funds state. Insufficient funds still
         * enable it, so the top-up label can be pressed.
         */
        private fun getBottomBarForwardButtonEnabled(navigationState: NavigationState): Boolean {
            return when (navigationState.currentScreen) {
                LISTING_SUMMARY -> {
                    when (navigationState.fundsState) {
                        is UnknownFundsState -> false
                        is SufficientFundsState,
                        is InsufficientFundsState -> true
                    }
                }
                // The button is disabled while a photo upload is loading.
                PHOTO_PICKER -> !navigationState.photoUploadState.loading
                else -> true
            }
        }

        /**
         * Example: LISTING_SUMMARY with InsufficientFundsState shows car_sell_button_top_up. With
         * UnknownFundsState it shows button_create_listing, although the button is disabled.
         */
        private fun getBottomBarForwardButtonText(navigationState: NavigationState): Int {
            return when (navigationState.currentScreen) {
                LISTING_SUMMARY -> {
                    when (navigationState.fundsState) {
                        is UnknownFundsState,
                        is SufficientFundsState -> R.string.button_create_listing
                        is InsufficientFundsState -> R.string.car_sell_button_top_up
                    }
                }
                else -> R.string.button_next
            }
        }

        /**
         * The colour follows enablement: text_disabled_dark is returned exactly when
         * getBottomBarForwardButtonEnabled returns false. Otherwise the summary uses kevin_blue
         * and other screens use grey.
         */
        private fun getBottomBarForwardButtonTextColor(navigationState: NavigationState): Int {
            return when (navigationState.currentScreen) {
                LISTING_SUMMARY -> {
                    when (navigationState.fundsState) {
                        is UnknownFundsState -> R.color.text_disabled_dark
                        is SufficientFundsState,
                        is InsufficientFundsState -> R.color.kevin_blue
                    }
                }
                // This uses the same loading check as enablement, so a disabled picker button is
                // drawn in the disabled colour.
                PHOTO_PICKER -> if (!navigationState.photoUploadState.loading) R.color.grey else R.color.text_disabled_dark
                else -> R.color.grey
            }
        }
    }
}
