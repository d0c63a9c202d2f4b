/*
 * Shows a two-tab showtime list. Changes to the view model's selected tab update which toggle is
 * checked and rebuild the RecyclerView adapter from the view model's showtime list. The binding is
 * created in onCreateView and must exist before onActivityCreated attaches the view model and its
 * observers. Broadcasts asking for the recycler tutorial are passed on to the current adapter.
 */
package com.gardenor.webescan.ui.fragments.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardenor.webescan.databinding.FragmentHomeBinding
import com.gardenor.webescan.ui.Webescan
import com.gardenor.webescan.ui.adapters.TrackingRecyclerAdapter
import com.gardenor.webescan.ui.base.BaseActivity
import com.gardenor.webescan.ui.base.BaseFragment
import com.gardenor.webescan.ui.viewmodels.fragments.HomeFragmentVM
import com.gardenor.webescan.ui.viewmodels.fragments.HomeFragmentVMFactory
import com.gardenor.webescan.utils.notify

class HomeFragment : BaseFragment() {

    lateinit var binding: FragmentHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater).apply {
            // Setting the lifecycle owner lets the layout's binding expressions observe LiveData
            // from this fragment.
            lifecycleOwner = this@HomeFragment
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The factory gives the view model the application and the shared repository, and the view
        // model is scoped to this fragment.
        val viewModel: HomeFragmentVM by viewModels { HomeFragmentVMFactory(requireActivity().application, Webescan.repository) }
        binding.viewModel = viewModel
        binding.viewModel?.selectedTab?.observe(viewLifecycleOwner, { tabSelected ->
            changeTabSelection(tabSelected)
            displayData()
        })
        Webescan.repository.refreshButton.observe(viewLifecycleOwner, {
            // when button enable have changed
            if (it) {
                // Only a true value triggers this, and it calls notify on the selected date.
                binding.viewModel?.selectedDate!!.notify()
            }
        })
        initActivity()
    }

    private fun initActivity() {
        changeTabSelection(BaseActivity.TAB_TODO)
        displayData()
    }

    /**
     * Change view state (checked, default state) following the good top tab
     * @param selection TAB_TODO or TAB_DONE
     */
    private fun changeTabSelection(selection: Int) {
        binding.todo.isChecked = selection == BaseActivity.TAB_TODO
        binding.done.isChecked = selection == BaseActivity.TAB_DONE
    }

    /**
     * Refresh data in the RecyclerView
     */
    private fun displayData() {
        // This throws if the view model or its selectedTab value is null.
        val tabType = binding.viewModel?.selectedTab?.value!!
        val showtimes = binding.viewModel?.showtimeList
        // When there is no showtime list, the adapter is set to null, which empties the recycler.
        val adapter = if (binding.viewModel != null && showtimes != null)
            TrackingRecyclerAdapter(showtimes, tabType, requireContext(), this, requireActivity().application) else null
        binding.recycler.adapter = adapter
    }

    /**
     * Display tuto in the RecyclerView cell
     * @param intent : Intent
     * @param context : Context
     */
    override fun onReceiveBroadcast(context: Context, intent: Intent) {
        // Any other broadcast action is ignored.
        if (intent.action == BaseActivity.ACTION_DISPLAY_RECYCLER_TUTO)
            (binding.recycler.adapter as TrackingRecyclerAdapter).displayTuto()
    }

    companion object {

        /**
         * Fabric for new instance
         */
        fun instance(): BaseFragment {
            return HomeFragment()
        }
    }
}
