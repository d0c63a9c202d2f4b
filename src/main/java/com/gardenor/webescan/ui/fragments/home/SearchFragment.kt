/*
 * Shows a search screen whose results list is driven by a shared repository and a view model. The
 * view is inflated in onCreateView; onActivityCreated then builds the view model, feeds the search
 * field into its searchValue, and attaches a SearchRecyclerAdapter whose listener is handed to the
 * view model. Observers on repository and view model state push item counts, resets and loading
 * ends into that adapter, so it must be a PagedListAdapter.
 */
package com.gardenor.webescan.ui.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.gardenor.webescan.databinding.FragmentSearchBinding
import com.gardenor.webescan.ui.Webescan
import com.gardenor.webescan.ui.adapters.SearchRecyclerAdapter
import com.gardenor.webescan.ui.viewmodels.fragments.SearchFragmentVM
import com.gardenor.webescan.ui.viewmodels.fragments.SearchFragmentVMFactory
import com.gardenor.webescan.utils.PagedListAdapter
import com.gardenor.webescan.utils.Utils
import com.gardenor.webescan.utils.notify

class SearchFragment : Fragment() {

    companion object {
        fun instance(): Fragment {
            return SearchFragment()
        }
    }

    /**
     * Set in onCreateView; being lateinit, any read before that throws.
     */
    lateinit var binding: FragmentSearchBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchBinding.inflate(inflater).apply {
            // A lifecycle owner lets LiveData bound in the layout update the views.
            lifecycleOwner = this@SearchFragment
        }

        return binding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The factory supplies the application and the shared repository; the delegate creates the
        // view model on first access.
        val viewModel: SearchFragmentVM by viewModels {
            SearchFragmentVMFactory(requireActivity().application, Webescan.repository)
        }

        binding.viewModel = viewModel

        // The clients toggle starts checked each time the activity is created.
        binding.clients.isChecked = true
        Webescan.repository.refreshButton.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Only a true value acts, calling notify on searchValue without changing its text.
                binding.viewModel!!.searchValue.notify()
            }
        })

        // Search or unspecified IME action triggers the search
        binding.searchField.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED)
            ) {
                // The keyboard is hidden before the query is set; returning true consumes the
                // action.
                Utils.putKeyboardDown(
                    requireActivity()
                )
                // Setting searchValue is what hands the typed text to the view model.
                binding.viewModel!!.searchValue.value = v?.text.toString()
                true
            } else false
        }

        binding.recyclerSearch.apply {
            adapter = SearchRecyclerAdapter(
                context = requireActivity(),
                bookings = viewModel.bookingListDef,
                lifecycleOwner = this@SearchFragment,
                application = requireActivity().application,
                binding = binding,
                repository = Webescan.repository
            )
        }
        // This must follow the adapter assignment, because the cast reads the adapter just set;
        // any other adapter type throws ClassCastException.
        binding.viewModel!!.listener =
            (binding.recyclerSearch.adapter as PagedListAdapter<*, *>).listener

        binding.viewModel!!.numberOfItem.observe(viewLifecycleOwner, Observer { nb ->
            (binding.recyclerSearch.adapter as PagedListAdapter<*, *>).itemInDb = nb
        })
        // The adapter is reset only when the flag is true.
        binding.viewModel!!.reInitAdapter.observe(viewLifecycleOwner, Observer {
            if (it) {
                (binding.recyclerSearch.adapter as PagedListAdapter<*, *>).resetAdapterWhithNewDatas()
            }
        })
        // The rows are all bound when the list arrives, so a next page skipped while loading is
        // asked for by binding them again once loading ends.
        Webescan.repository.mLoadingState.observe(viewLifecycleOwner, Observer { loading ->
            if (!loading) {
                binding.recyclerSearch.adapter!!.notifyDataSetChanged()
            }
        })
    }
}
