/*
 * Shows a pull-to-refresh list of hashtags from LabsCategoryViewModel. Each fetch, on first
 * display or on a swipe, goes through getCategoryList. Results come back through the view model's
 * liveData and are put into the adapter. The spinner is cleared either by that observer or by the
 * callback given to the view model.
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
import com.nordador.watchmaker.labs.adapter.home.category.LabsCategoryListAdapter
import com.nordador.watchmaker.labs.architectures.livemodels.LabsCategoryViewModel
import com.nordador.watchmaker.labs.models.LabsHashTagListResponse

class LabsCategoryFragment : Fragment() {
    private lateinit var labsCategoryViewModel: LabsCategoryViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_labs_category, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recycler_view).let { recyclerView ->
            recyclerView.adapter = LabsCategoryListAdapter()
        }
        view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            getCategoryList()
        }

        // The view model is scoped to this fragment and must be assigned before getCategoryList
        // runs below, which reads this lateinit field. The refresh listener above can only fire
        // after this method returns.
        labsCategoryViewModel = ViewModelProviders.of(this).get(LabsCategoryViewModel::class.java);
        // The observer is bound to viewLifecycleOwner, so requireView() and the adapter cast
        // inside only run while this view exists. A null value leaves the list as it is but still
        // stops the spinner.
        labsCategoryViewModel.liveData.observe(viewLifecycleOwner, Observer<LabsHashTagListResponse> { items ->
            if (items != null) {
                (requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as LabsCategoryListAdapter).putItems(items.hashtags)
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
        })
        getCategoryList()
    }

    private fun getCategoryList() {
        // When the fragment has no activity, no fetch is made and the spinner is not reset here.
        activity?.let {
            labsCategoryViewModel.getHashTagList(it) {
                it.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
            }
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return LabsCategoryFragment()
        }
    }
}
