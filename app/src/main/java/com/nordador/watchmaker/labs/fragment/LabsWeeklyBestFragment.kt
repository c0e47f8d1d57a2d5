/*
 * Shows a pull-to-refresh list of popular watch faces from LabsWeeklyBestViewModel. Both the first
 * load and each swipe call getTopRankWatchList. Its results arrive on the observed liveData and go
 * into the LabsWeeklyBestListAdapter as watchfaces. The refresh spinner is stopped either by that
 * observer or by the completion callback.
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
import com.nordador.watchmaker.labs.adapter.home.weekly.LabsWeeklyBestListAdapter
import com.nordador.watchmaker.labs.architectures.livemodels.LabsWeeklyBestViewModel
import com.nordador.watchmaker.labs.models.LabsPopularWatchFaceListResponse

class LabsWeeklyBestFragment : Fragment() {
    private lateinit var labsWeeklyBestViewModel: LabsWeeklyBestViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_labs_weekly_best, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recycler_view).let { recyclerView ->
            recyclerView.adapter = LabsWeeklyBestListAdapter()
        }
        view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            getTopRankWatchList()
        }

        // The view model must be assigned before getTopRankWatchList first runs at the end of this
        // method, because that method reads this lateinit field.
        labsWeeklyBestViewModel = ViewModelProviders.of(this).get(LabsWeeklyBestViewModel::class.java);
        // The observer is tied to viewLifecycleOwner, so requireView() holds when it fires. A null
        // response keeps the current list, but the spinner still stops.
        labsWeeklyBestViewModel.liveData.observe(viewLifecycleOwner, Observer<LabsPopularWatchFaceListResponse> { items ->
            if (items != null) {
                (requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as LabsWeeklyBestListAdapter).putItems(items.watchfaces)
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
        })

        getTopRankWatchList()
    }

    private fun getTopRankWatchList() {
        // Without an attached activity no request is made, and the spinner state is left
        // unchanged.
        activity?.let { activity ->
            labsWeeklyBestViewModel.getPopularWatchFaceList(activity) {
                // The view is looked up in the activity rather than in the fragment view. If the
                // activity has no view with this id, the safe call makes this step do nothing.
                activity.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = false
            }
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return LabsWeeklyBestFragment()
        }
    }
}
