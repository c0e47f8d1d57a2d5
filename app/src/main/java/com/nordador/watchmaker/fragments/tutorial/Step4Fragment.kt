/*
 * Runs the tutorial step that previews the stored main device. If the target device list supports
 * the device's model, a mock-up preview is shown. Otherwise a no-device panel is shown, with
 * platform-specific text. setView returns early and leaves the inflated layout unchanged when
 * there is no activity, main device or device. setView is public, so it can be called again after
 * onViewCreated to redraw the step.
 */
package com.nordador.watchmaker.fragments.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.systems.AndroidMetaDataUtil
import com.nordador.watchmaker.views.MockUpPreviewView

class Step4Fragment : Fragment() {

    companion object {
        fun newInstance(): Step4Fragment {
            return Step4Fragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tutorial_step4, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView()
    }

    fun setView() {
        val activity = activity ?: return

        val mainDevice = PreferenceUtil.instance(activity).getMainDevice()
                ?: return
        val device = mainDevice.device ?: return

        // Support is decided only by modelName, which is passed on even if it is null.
        if (RequiredValuesManager.getInstance().targetDevices.isSupportDevice(device.modelName)) {
            requireView().findViewById<LinearLayout>(R.id.layout_general).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.layout_nodevice).visibility = View.GONE

            // A null model name or variation is replaced by an empty string before being passed to
            // the preview.
            requireView().findViewById<MockUpPreviewView>(R.id.view_mockup_preview).setTutorialView(device.modelName ?: "", device.modelVariation ?: "")

        } else {
            requireView().findViewById<LinearLayout>(R.id.layout_general).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.layout_nodevice).visibility = View.VISIBLE

            // The second info line is chosen by AndroidMetaDataUtil.isSamsungApps, in the same way
            // as step 3's title.
            requireView().findViewById<TextView>(R.id.text_no_device_info2).setText(
                    if (AndroidMetaDataUtil.isSamsungApps(activity)) R.string.activity_tutorial_v2_step4_nodevice_info2_samsung_apps
                    else R.string.activity_tutorial_v2_step4_nodevice_info2_merged)
        }
    }
}
