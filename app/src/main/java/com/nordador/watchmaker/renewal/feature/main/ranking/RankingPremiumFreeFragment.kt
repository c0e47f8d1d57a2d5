package com.nordador.watchmaker.renewal.feature.main.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.FragmentRankingPremiumFreeBinding
import com.nordador.watchmaker.renewal.feature.inappmessage.InAppMessageViewModel

/**
 * The renewal home's ranking tab: the free faces' ranking, or the premium faces' one when the
 * "activeTab" argument is "paid", over the interval the daily, weekly or monthly filter picks
 * (first the "interval" argument's). Entering it asks the server for the ranking's in-app message.
 */
class RankingPremiumFreeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRankingPremiumFreeBinding.inflate(inflater, container, false)
        val isPremium = arguments?.getString("activeTab") == "paid"
        var shownInterval: String? = null
        binding.groupRankingBtns.setOnCheckedChangeListener { _, checkedId ->
            val interval = when (checkedId) {
                R.id.btn_weekly_filter -> "weekly"
                R.id.btn_monthly_filter -> "monthly"
                else -> "daily"
            }
            // RadioGroup.check() reports the same button twice
            if (interval == shownInterval) return@setOnCheckedChangeListener
            shownInterval = interval
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_ranking, RankingDateFilterFragment.newInstance(isPremium, interval))
                .commit()
        }
        binding.groupRankingBtns.check(
            when (arguments?.getString("interval")) {
                "weekly" -> R.id.btn_weekly_filter
                "monthly" -> R.id.btn_monthly_filter
                else -> R.id.btn_daily_filter
            }
        )
        (activity as? BaseActivity)?.requestGetInAppMessage(
            InAppMessageViewModel.REQUEST_TYPE_IN_APP_POPUP, InAppMessageViewModel.ACTION_RANKING_ENTER
        )
        return binding.root
    }
}
