/*
 * Shows the Android Wear tutorial step. Its button opens the Wear companion app by package name,
 * or shows a toast when that app cannot be launched.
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
import com.nordador.watchmaker.R

class Step1GoogleWearFragment : Fragment() {
    companion object {
        fun newInstance(): Step1GoogleWearFragment = Step1GoogleWearFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tutorial_step1_googlewear, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tv_info).text = getString(R.string.activity_tutorial_step1_android_wear_info2)

        requireView().findViewById<Button>(R.id.btn_device_connection).setOnClickListener {
            // A tap does nothing if the fragment is no longer attached to an activity.
            activity?.also { activity ->
                activity.packageManager.getLaunchIntentForPackage("com.google.android.wearable.app")?.also {
                    startActivity(it)
                } ?: run {
                    Toast.makeText(activity, R.string.msg_not_installed_android_wear, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
