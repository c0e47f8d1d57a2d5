/*
 * Tutorial step page that inflates the shared step-2 layout and, once the view exists, fills its
 * tv_info text with the string activity_tutorial_step2_gear_info.
 */
package com.nordador.watchmaker.fragments.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.nordador.watchmaker.R

/** Tutorial page 2: tells to install the watch app on the watch before a device is chosen. */
class Step2GearFragment : Fragment() {
    companion object {
        fun newInstance(): Step2GearFragment = Step2GearFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tutorial_step2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set in onViewCreated, after the view exists, so requireView cannot throw here.
        // Step2GoogleWearFragment uses the same layout; only this string differs.
        requireView().findViewById<TextView>(R.id.tv_info).text = getString(R.string.activity_tutorial_step2_gear_info)
    }
}
