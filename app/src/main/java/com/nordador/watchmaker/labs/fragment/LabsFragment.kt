/*
 * Shows a pull-to-refresh home list from LabsHomeViewModel. Loading starts once in onViewCreated
 * and again on each swipe, both through getMTLHomeList. Results reach the LabsListAdapter through
 * the observed liveData. The spinner is turned off either by that observer or by the callback
 * passed to the view model.
 */
package com.nordador.watchmaker.labs.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordador.watchmaker.R
import com.nordador.watchmaker.labs.adapter.home.LabsListAdapter
import com.nordador.watchmaker.labs.architectures.livemodels.LabsHomeViewModel
import com.nordador.watchmaker.labs.models.LabsHomeResponse

class LabsFragment : Fragment() {
    private lateinit var labsHomeViewModel: LabsHomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_labs, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recycler_view).let { recyclerView ->
            recyclerView.adapter = LabsListAdapter()
            // Keeps up to 20 off-screen item views before they go back to the recycled pool, so
            // scrolling back to them can skip rebinding.
            recyclerView.setItemViewCacheSize(20)
        }
        view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            getMTLHomeList()
        }
        // The view model must be set before getMTLHomeList is first called below, because that
        // method reads this lateinit field.
        labsHomeViewModel = ViewModelProviders.of(this).get(LabsHomeViewModel::class.java)
        // Runs only while the view's lifecycle is active, which makes requireView() valid here.
        // Items that are not null replace the adapter's contents via putItems, and the spinner
        // stops in both cases.
        labsHomeViewModel.liveData.observe(viewLifecycleOwner, Observer<LabsHomeResponse> { items ->
            if (items != null) {
                (requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as LabsListAdapter).putItems(items.items)
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
        })
        getMTLHomeList()
    }

    private fun getMTLHomeList() {
        // This is skipped silently when the fragment is detached, so a swipe then leaves the
        // spinner running until liveData next emits.
        activity?.let {
            labsHomeViewModel.getMTLHomeList(it) {
                it.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
            }
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return LabsFragment()
        }
    }
}
