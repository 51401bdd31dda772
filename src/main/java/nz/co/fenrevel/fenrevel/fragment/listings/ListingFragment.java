/*
 * Hosts the details screen for one listing and picks the vertical-specific child fragment that
 * shows it. The static start overloads pack the listing id and options into Intent extras. These
 * either become this fragment's arguments inside a FragmentNavigationInterface activity or launch
 * DaggerSimpleFragmentActivity for a result. onViewCreated hands those arguments to
 * SharedListingViewModel and observes its listing, error and UI-event streams. UI events swap
 * child fragments into fragment_container_vertical_listing, navigate elsewhere or show dialogs.
 * Back presses are passed to that child, and activity results reload the listing using the id kept
 * in the arguments.
 */
package nz.co.fenrevel.fenrevel.fragment.listings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import javax.inject.Inject;

import dagger.Lazy;

import nz.co.fenrevel.common.alertables.Action;
import nz.co.fenrevel.common.alertables.Alertable;
import nz.co.fenrevel.common.alertables.AlertableExtensions;
import nz.co.fenrevel.common.interfaces.callback.OnErrorCallback;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.util.R18AlertUtil;
import nz.co.fenrevel.koru.listingdetails.view.ListingFragmentArgumentsBuilder;
import nz.co.fenrevel.torvinex.state.FragmentNavigation;
import nz.co.fenrevel.torvinex.state.UIEvent;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.navigation.BackButtonListener;
import nz.co.fenrevel.navigation.FragmentAnimationUtil;
import nz.co.fenrevel.navigation.FragmentNavigationInterface;
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragment;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetails;
import nz.co.fenrevel.propertylistingdetails.error.HomesIdException;
import nz.co.fenrevel.propertylistingdetails.viewmodel.ListingActivityResult;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.DaggerSimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentListingDetailsContainerBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.EnquiryFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.JobsListingFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view.MotorsListingFragment;
import nz.co.fenrevel.fenrevel.ui.ThemeProvider;
import nz.co.fenrevel.fenrevel.util.ListingRepository;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.webview.api.data.WebFlow;
import nz.co.fenrevel.wrapper.model.Listing;

@Instrumented
public class ListingFragment extends BaseFragment implements BackButtonListener, ThemeProvider, OnErrorCallback {
	public static final String TAG = ListingFragment.class.getName();

	/**
	 * These package-visible fields are assigned by ListingFragment_MembersInjector when inject()
	 * runs, and must be set before onViewCreated reads viewModelFactory.
	 */
	@Inject Lazy<RemoteConfig> appConfig;
	@Inject TMWebView webView;
	@Inject LoginNavigator loginNavigator;
	@Inject PropertyListingDetails propertyListingDetails;
	@Inject ViewModelFactory<SharedListingViewModel> viewModelFactory;
	@Inject PropertySoldNavigationProvider propertySoldNavigationProvider;

	// Views
	private FragmentListingDetailsContainerBinding binding;

	/**
	 * Created in onViewCreated and scoped to this fragment rather than its view, so it outlives a
	 * recreated view and keeps the loaded listing.
	 */
	private SharedListingViewModel viewModel;

	@NonNull
	public static Class getActivityClass() {
		return DaggerSimpleFragmentActivity.class;
	}

	/**
	 * In the navigation-host path the intent only carries the extras, which become the new
	 * fragment's arguments, and requestCode is ignored. Any other activity gets the intent started
	 * for a result with that code.
	 */
	private static void start(@NonNull Activity activity, @NonNull Intent intent, int requestCode, boolean replaceFragment) {
		if (activity instanceof FragmentNavigationInterface) {
			ListingFragment fragment = new ListingFragment();
			fragment.setArguments(intent.getExtras());
			if (replaceFragment) {
				((FragmentNavigationInterface) activity).replaceFragment(fragment);
			} else {
				((FragmentNavigationInterface) activity).pushFragment(fragment, false);
			}
		} else {
			activity.startActivityForResult(intent, requestCode);
		}
	}

	/**
	 * Every public overload goes through here, so in-place starts always push onto the stack
	 * instead of replacing the current fragment.
	 */
	private static void start(@NonNull Activity activity, @NonNull Intent intent, int requestCode) {
		start(activity, intent, requestCode, false);
	}

	public static void start(@NonNull Activity activity, @NonNull String listingId) {
		start(activity, listingId, null, null);
	}

	public static void start(@NonNull Activity activity, @NonNull String listingId, String screenAnchor) {
		start(activity, listingId, null, screenAnchor);
	}

	/**
	 * Each key written here is read back in onViewCreated. A null searchQueryId or screenAnchor is
	 * stored as null and reads back as null.
	 */
	public static @NonNull Intent buildIntent(@NonNull Activity activity, @NonNull String listingId, String searchQueryId, String screenAnchor) {
		Intent intent = new Intent(activity, getActivityClass());
		intent.putExtra("fragment_class_to_attach", ListingFragment.class);
		intent.putExtra("id", listingId);
		intent.putExtra("searchQueryId", searchQueryId);
		intent.putExtra("screen_anchor", screenAnchor);
		return intent;
	}

	public static void start(@NonNull Activity activity, @NonNull String listingId, String searchQueryId, String screenAnchor) {
		start(activity, buildIntent(activity, listingId, searchQueryId, screenAnchor), 98);
	}

	/**
	 * onViewCreated reads showQuickListEditSnackbar and EXTRA_LISTING_FROM_SELL back as the
	 * snackbar and from-sell flags for the view model.
	 */
	public static void startFromQuickList(@NonNull Activity activity, @NonNull String listingId) {
		Intent intent = new Intent(activity, getActivityClass());
		intent.putExtra("fragment_class_to_attach", ListingFragment.class);
		intent.putExtra("id", listingId);
		intent.putExtra("showQuickListEditSnackbar", true);
		intent.putExtra("EXTRA_LISTING_NEW", true);
		intent.putExtra("EXTRA_LISTING_FROM_SELL", true);
		start(activity, intent, 98);
	}

	/**
	 * Uses the default request code 98 and leaves the search, category, photo and commute extras
	 * null.
	 */
	public static void start(@NonNull Activity activity, @NonNull String listingId, String purchaseId, int summaryType) {
		start(activity, listingId, purchaseId, summaryType, null, null, null, 98, null);
	}

	public static void start(@NonNull Activity activity, @NonNull String listingId, String purchaseId, int summaryType, String searchQueryId, String listingCategory, int requestCode, String selectedCommuteInfo) {
		start(activity, listingId, purchaseId, summaryType, searchQueryId, listingCategory, null, requestCode, selectedCommuteInfo);
	}

	/**
	 * The fullest overload: the other multi-argument starts funnel into it, and it passes the
	 * caller's request code through unchanged.
	 */
	public static void start(@NonNull Activity activity, @NonNull String listingId, String purchaseId, int summaryType, String searchQueryId, String listingCategory, String selectedPhoto, int requestCode, String selectedCommuteInfo) {
		Intent intent = new Intent(activity, getActivityClass());
		intent.putExtra("fragment_class_to_attach", ListingFragment.class);
		intent.putExtra("id", listingId);
		intent.putExtra("purchaseId", purchaseId);
		intent.putExtra("summaryType", summaryType);
		intent.putExtra("selectedPhoto", selectedPhoto);
		intent.putExtra("listing_category", listingCategory);
		intent.putExtra("searchQueryId", searchQueryId);
		intent.putExtra("commute_params", selectedCommuteInfo);
		start(activity, intent, requestCode);
	}

	/**
	 * Only the id and summaryType are set. Without this overload, onViewCreated falls back to a
	 * summaryType of -1.
	 */
	public static void start(@NonNull Activity activity, @NonNull String listingId, int summaryType) {
		Intent intent = new Intent(activity, getActivityClass());
		intent.putExtra("fragment_class_to_attach", ListingFragment.class);
		intent.putExtra("id", listingId);
		intent.putExtra("summaryType", summaryType);
		start(activity, intent, 98);
	}

	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		// The transit and nextAnim values are ignored. The shared utility always gets this
		// fragment, the enter flag and false.
		return FragmentAnimationUtil.INSTANCE.onCreateAnimation(this, enter, false);
	}

	@NonNull
	@Override
	public String getClassTag() {
		return TAG;
	}

	@Override
	public void inject() {
		// Builds a fresh listing component on each call and injects the @Inject fields of this
		// instance.
		DaggerInjectionUtil.getApplicationComponent(requireContext()).getListingComponentBuilder().build().inject(this);
	}

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The binding is kept only while the view exists and is cleared in onDestroyView.
		binding = FragmentListingDetailsContainerBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewModel = new ViewModelProvider(this, viewModelFactory).get(SharedListingViewModel.class);

		String searchQueryId = requireArguments().getString("searchQueryId");
		boolean isListingFromSell = requireArguments().getBoolean("EXTRA_LISTING_FROM_SELL", false);
		String createdListingId = requireArguments().getString("id");
		String purchaseId = requireArguments().getString("purchaseId");
		// Defaults to -1 when no summary overload set the extra.
		int summaryType = requireArguments().getInt("summaryType", -1);
		String selectedPhoto = requireArguments().getString("selectedPhoto");
		boolean showQuickEditSnackbar = requireArguments().getBoolean("showQuickListEditSnackbar", false);
		boolean shouldOpenQA = requireArguments().getBoolean("open_qa_screen", false);
		boolean shouldOpenPlaceBidScreen = requireArguments().getBoolean("open_place_bid_screen", false);
		boolean shouldOpenBuyNowScreen = requireArguments().getBoolean("open_buy_now_screen", false);
		//clearing the values so they don't accidentally get retriggered later
		requireArguments().remove("open_qa_screen");
		requireArguments().remove("open_place_bid_screen");
		requireArguments().remove("open_buy_now_screen");
		// A listing counts as sold only when a sold_listing_id string is present. Its value is not
		// read here.
		boolean isSoldListing = requireArguments().getString("sold_listing_id", null) != null;
		String screenAnchor = requireArguments().getString("screen_anchor");
		String commuteInfo = requireArguments().getString("commute_params");

		viewModel.initListingWithArguments(createdListingId, isListingFromSell, searchQueryId, summaryType,
				purchaseId, showQuickEditSnackbar, shouldOpenQA, shouldOpenPlaceBidScreen, shouldOpenBuyNowScreen,
				selectedPhoto, screenAnchor, isSoldListing, commuteInfo);

		// The view model may emit a pair with no listing, which is ignored. Only the first
		// non-null emission shown while no child fragment exists asks the view model to display
		// the listing, so later emissions leave the current vertical fragment in place.
		viewModel.getListing().observe(getViewLifecycleOwner(), listingPair -> {
			Listing listing = listingPair.first;
			if (listing != null) {
				// Overwrites the launch id with the loaded listing's id, which onActivityResult
				// later reads to reload.
				requireArguments().putString("id", listing.getListingId()); //Add the Id of the listing
				showFullscreenLoadingIndicator(false);
				boolean isListingFragmentAdded = getChildFragmentManager().getFragments().size() != 0;
				if (!isListingFragmentAdded) {
					viewModel.showListingInFragment(listing);
				}
			}
		});

		// Only AlertableException and HomesIdException produce a dialog. Other throwables are
		// ignored here.
		viewModel.getListingError().observe(getViewLifecycleOwner(), listingError -> {
			Throwable e = listingError.second;
			if (e instanceof ListingRepository.AlertableException) {
				AlertableExtensions.showAsDialog(((ListingRepository.AlertableException) e).getAlertable(), requireActivity(), getParentFragmentManager(), "onRetrieveListingErrorDialog", (dialog, i) -> {
					// Leaves the screen only when the pair's first element is null and the
					// fragment is still added. Otherwise dismissing the dialog keeps the user on
					// the listing.
					if (FragmentUtil.isAdded(this) && listingError.first == null) {
						// Go back if fragment is attached
						if (getActivity() != null) {
							getActivity().onBackPressed();
						}
					}
				});
			} else if (e instanceof HomesIdException) {
				// HomesIdException carries no alertable of its own, so a listing-expired message
				// with no action is built and shown through the same dialog tag.
				Alertable alertable = new Alertable(getString(R.string.listing_expired_full), Action.None.INSTANCE);
				AlertableExtensions.showAsDialog(new ListingRepository.AlertableException(alertable).getAlertable(),
						requireActivity(), getParentFragmentManager(), "onRetrieveListingErrorDialog",
						(dialog, i) -> {
							if (FragmentUtil.isAdded(this) && listingError.first == null) {
								// Go back if fragment is attached
								if (getActivity() != null) {
									getActivity().onBackPressed();
								}
							}
						});
			}
		});

		// A separate if checks for each event type, and each matched type calls uiEventHandled
		// after acting.
		viewModel.getUiEvent().observe(getViewLifecycleOwner(), uiEvent -> {
			if (uiEvent instanceof UIEvent.NavigationEvent) {
				FragmentNavigation navigation = ((UIEvent.NavigationEvent) uiEvent).getFragmentNavigation();

				if (navigation instanceof FragmentNavigation.LoginEvent) {
					loginNavigator.start(requireActivity(), ((FragmentNavigation.LoginEvent) navigation).getRequestCode());
				} else if (navigation instanceof FragmentNavigation.EnquiryEvent) {
					EnquiryFragment.startReportListing(requireActivity(), ((FragmentNavigation.EnquiryEvent) navigation).getListingId());
				} else if (navigation instanceof FragmentNavigation.WebFlowRequireLoginEvent) {
					FragmentNavigation.WebFlowRequireLoginEvent webFlowRequireLoginEvent = (FragmentNavigation.WebFlowRequireLoginEvent) navigation;
					// Only the listing-report web flow gets a title. Any other flow gets an empty
					// string.
					String webflowTitle = webFlowRequireLoginEvent.getWebFlow() == WebFlow.LISTING_REPORT ? getString(R.string.title_report_listing) : "";
					webView.launchWebFlowDependsOnUserLogin(requireActivity(), webFlowRequireLoginEvent.getUrl(),
							webFlowRequireLoginEvent.getWebFlow(), true, webflowTitle, R.id.toolbar);
				} else if(navigation instanceof FragmentNavigation.RedirectToKoru) {
					Fragment koruListingFragment =
							new ListingFragmentArgumentsBuilder(((FragmentNavigation.RedirectToKoru) navigation).getListingId()).buildFragment();
					// The host activity must implement FragmentNavigationInterface or this cast
					// throws. When this fragment is the activity's current one it is swapped for
					// the new fragment. Otherwise this fragment is nested, so the new fragment
					// goes into its own child container.
					if (((FragmentNavigationInterface) requireActivity()).getCurrentFragment() instanceof ListingFragment) {
						((FragmentNavigationInterface) requireActivity()).popAndPushFragment(
								koruListingFragment
						);
					} else {
						getChildFragmentManager().beginTransaction().replace(
								R.id.fragment_container_vertical_listing,
								koruListingFragment
						).commit();
					}
				}

				// Reached for every NavigationEvent, including ones whose navigation type matches
				// none of the branches above.
				viewModel.uiEventHandled();
			}

			if (uiEvent instanceof UIEvent.R18AlertEvent) {
				// The callbacks are Kotlin function types, so these Java lambdas must return
				// Unit.INSTANCE.
				R18AlertUtil.INSTANCE.showR18Confirmation(
						requireContext(),
						() -> {
							viewModel.onR18YesClicked();
							return kotlin.Unit.INSTANCE;
						}, () -> {
							viewModel.onR18CancelClicked();
							return kotlin.Unit.INSTANCE;
						}
				);
				// Marked handled as soon as the dialog is shown, before the user answers. The
				// answer reaches the view model through the callbacks.
				viewModel.uiEventHandled();
			}

			if (uiEvent instanceof UIEvent.PropertyListingFragmentEvent) {
				// Each vertical event replaces whatever child is in the container, so the last
				// event received decides which vertical is shown.
				getChildFragmentManager().beginTransaction().replace(
						R.id.fragment_container_vertical_listing,
						propertyListingDetails.getPropertyListingDetailsFragment()
				).commit();
				viewModel.uiEventHandled();
			}


			if (uiEvent instanceof UIEvent.JobsListingFragmentEvent) {
				getChildFragmentManager().beginTransaction().replace(
						R.id.fragment_container_vertical_listing,
						new JobsListingFragment()
				).commit();
				viewModel.uiEventHandled();
			}

			if (uiEvent instanceof UIEvent.MotorsListingFragmentEvent) {
				getChildFragmentManager().beginTransaction().replace(
						R.id.fragment_container_vertical_listing,
						new MotorsListingFragment()
				).commit();
				viewModel.uiEventHandled();
			}

			if (uiEvent instanceof UIEvent.GenericVerticalFragmentEvent) {
				getChildFragmentManager().beginTransaction().replace(
						R.id.fragment_container_vertical_listing,
						new GenericVerticalFragment()
				).commit();
				viewModel.uiEventHandled();
			}

			if (uiEvent instanceof UIEvent.OnBackPressedEvent) {
				if(getActivity() != null){
					getActivity().onBackPressed();
				}
				viewModel.uiEventHandled();
			}

			if (uiEvent instanceof UIEvent.SoldListingEvent) {
				// The loader is hidden even when propertyId is null, and in that case no child is
				// added and the container stays as it was.
				showFullscreenLoadingIndicator(false);
				String propertyId = ((UIEvent.SoldListingEvent) uiEvent).getPropertyId();
				if (propertyId != null) {
					getChildFragmentManager().beginTransaction().replace(
							R.id.fragment_container_vertical_listing,
							SoldListingDetailsFragment.start(propertyId)
					).commit();
				}
				viewModel.uiEventHandled();
			}
		});
	}

	/**
	 * Handles results from both launch paths. For two specific result codes, the parent fragment
	 * manager is told through the listings_updated key with an empty bundle. The listing is then
	 * reloaded using the stored id, or the screen is left when no id is present.
	 */
	@SuppressLint("CheckResult")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 1426 || resultCode == 1407) {
			getParentFragmentManager().setFragmentResult("listings_updated", Bundle.EMPTY);
		}
		String listingId = requireArguments().getString("id");
		if(listingId != null){
			viewModel.reloadListingAndHandleActivityResult(listingId, new ListingActivityResult(requestCode, resultCode, data));
		}
		else if(getActivity() != null) {
			getActivity().onBackPressed();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After this point showFullscreenLoadingIndicator would fail. Observers registered with
		// the view lifecycle owner stop before this, so they never reach the cleared binding.
		binding = null;
	}

	@Override
	public boolean onBackButtonClicked() {
		// Looks for the child hosted in the vertical container. When there is no child, or it does
		// not implement BackButtonListener, false is returned and the caller handles back.
		Fragment currentFragment = getChildFragmentManager().getFragments().stream()
				.filter(fragment -> fragment.getId() == R.id.fragment_container_vertical_listing)
				.findAny().orElse(null);
		if (currentFragment instanceof BackButtonListener) {
			return ((BackButtonListener)currentFragment).onBackButtonClicked();
		} else {
			return false;
		}
	}

	private void showFullscreenLoadingIndicator(boolean loading) {
		binding.progressBarFragmentProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onErrorShown(@NonNull Exception exception) {
		String exceptionMsg = exception.getMessage();
		// Closes the whole host activity only for messages containing that phrase. A null message
		// or any other error leaves the screen open.
		if (exceptionMsg != null && exceptionMsg.contains("is not valid")) {
			requireActivity().finish();
		}
	}

	@Override
	public int provideThemeResourceId() {
		return R.style.Theme_FenreVel_LightBackground;
	}
}
