package nz.co.fenrevel.fenrevel.feature.productdetails.pdp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewModel

/**
 * One catalogue product: its details, options and sellers. The product comes from the "product_id"
 * argument, and the optional "search_query_id" argument is passed on with the request.
 */
class ProductDetailsFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelFactory<ProductDetailsViewModel>

    internal val viewModel: ProductDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Built in onCreate, since it registers for activity results.
     */
    internal lateinit var fragmentNavigation: FragmentNavigation

    override fun onAttach(context: Context) {
        (context.applicationContext as FenreVelApp).component
            .productDetailsComponentBuilder.build().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentNavigation = FragmentNavigation(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent(productDetailsContent(savedInstanceState, requireArguments().getLong("product_id")))
    }
}
