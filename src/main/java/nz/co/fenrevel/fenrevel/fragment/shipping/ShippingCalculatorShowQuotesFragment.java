/*
 * Shows shipping quotes built from the current listing template's shipping options in a list. The
 * presenter is created with this fragment as its element; once the view exists it gets the
 * template's shipping options and hands quotes back through showQuotes, which adds them to the
 * adapter. Menu actions either return the parent pager to its options page or set the template's
 * shipping option type before letting Up navigation go ahead.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.presenter.shipping.ShippingCalculatorShowQuotesPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentShippingCalculatorShowQuotesBinding;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.sections.CalculatorQuoteAdapter;
import nz.co.fenrevel.view.shipping.ShippingCalculatorShowQuotesElement;
import nz.co.fenrevel.wrapper.model.ShippingRate;

public class ShippingCalculatorShowQuotesFragment extends BaseFragment implements ShippingCalculatorShowQuotesElement {

    @Inject
    ListingTemplateManager listingTemplateManager;

    private ShippingCalculatorShowQuotesPresenter presenter;
    private CalculatorQuoteAdapter shippingQuoteAdapter;

    private FragmentShippingCalculatorShowQuotesBinding binding;

    @NonNull
    public static BaseFragment newInstance() {
        return new ShippingCalculatorShowQuotesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate so listingTemplateManager is ready before onViewCreated
        // reads the template.
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);
        // Presenter and adapter are made once per fragment instance, so they outlive a destroyed
        // view and the adapter is attached again in onViewCreated.
        presenter = new ShippingCalculatorShowQuotesPresenter(this);
        shippingQuoteAdapter = new CalculatorQuoteAdapter();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShippingCalculatorShowQuotesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.quotesRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.quotesRecyclerview.setAdapter(shippingQuoteAdapter);
        // The adapter is attached first so quotes sent back through showQuotes have a list to
        // appear in.
        presenter.viewCreated(listingTemplateManager.getListingTemplate().getShippingOptions());
    }

    @Override
    public void showQuotes(@NonNull List<ShippingRate> quoteList) {
        shippingQuoteAdapter.addAll(quoteList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_recalculate) {
            ((PagedShippingCalculatorFragment) getParentFragment()).moveToOptionsPage();
            return true;
        } else if (itemId == android.R.id.home) {
            listingTemplateManager.getListingTemplate().setShippingOptionType("FenreVel");
            // Returning false leaves the home action unhandled here, so the host still performs Up
            // navigation after the type is set.
            return false;
        } else {
            return false;
        }
    }

}
