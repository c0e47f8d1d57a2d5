/*
 * Shows the Samsung Gear tutorial step, where a button asks TutorialStep1GearViewModel for a
 * package name. Each value that step1GearLiveData then delivers either launches that app or shows
 * a not-installed toast. The observer is tied to viewLifecycleOwner, so it stops with the view,
 * and the view model is stored in the field before the click listener can read it.
 */
package com.nordador.watchmaker.fragments.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.TutorialStep1GearViewModel

class Step1GearFragment : Fragment() {
    companion object {
        fun newInstance(): Step1GearFragment = Step1GearFragment()
    }

    private lateinit var tutorialViewModel: TutorialStep1GearViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tutorial_step1_gear, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer and the click listener are set up only when the fragment has an activity;
        // otherwise the view gets no behaviour.
        activity?.also { activity ->
            val tutorialViewModel = ViewModelProviders.of(this)
                .get(TutorialStep1GearViewModel::class.java)

            tutorialViewModel.apply {
                step1GearLiveData.observe(viewLifecycleOwner, Observer {
                    it?.let {

                        // A null launch intent, meaning the package cannot be launched, falls
                        // through to the toast. A null package name is replaced before the lookup.
                        activity.packageManager.getLaunchIntentForPackage(it.packageName ?: "")?.also {
                            startActivity(it)
                        } ?: run {
                            Toast.makeText(activity, R.string.msg_not_installed_samsung_gear, Toast.LENGTH_SHORT).show()

                        }
                    }
                })

                this@Step1GearFragment.tutorialViewModel = tutorialViewModel
            }

            requireView().findViewById<TextView>(R.id.tv_info).text = getString(R.string.activity_tutorial_step1_gear_info2)

            requireView().findViewById<Button>(R.id.btn_device_connection).setOnClickListener {
                // The lambda given here only shows a network error toast.
                this.tutorialViewModel.requestSamsungAppsPackageName {
                    Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
