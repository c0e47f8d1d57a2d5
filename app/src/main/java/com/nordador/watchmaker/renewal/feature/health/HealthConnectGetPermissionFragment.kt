/*
 * Shows the Health Connect permission guide screen. It loads an image with Glide, using an address
 * taken from the remote config stored in PreferenceUtil. Below the image is a list of two menu
 * entries, each of which opens a web page and carries an analytics event name. The view binding is
 * created in onCreateView, used in onViewCreated and cleared in onDestroyView, so binding may only
 * be read between those calls.
 */
package com.nordador.watchmaker.renewal.feature.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.nordador.watchmaker.GlideApp
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.FragmentHealthConnectGetPermissionBinding
import com.nordador.watchmaker.renewal.feature.health.HealthConnectSettingActivity.HealthConnectMenuAdapter
import com.nordador.watchmaker.renewal.feature.health.HealthConnectSettingActivity.HealthConnectMenuItem
import com.nordador.watchmaker.utils.PreferenceUtil

class HealthConnectGetPermissionFragment : Fragment() {

    private var _binding: FragmentHealthConnectGetPermissionBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentHealthConnectGetPermissionBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            val data =
                PreferenceUtil.instance(it).getRemoteConfigImages().healthConnect.imgHealthConnectPermission
            // with(this) ties the image load to this fragment's lifecycle, so the request is
            // cleared along with the fragment.
            GlideApp.with(this)
                .load(data.getImageUrl())
                .into(binding.imgContent)
        }
        // Both entries use type "webView". The second gives no description, so it takes whatever
        // default HealthConnectMenuItem declares.
        binding.recyclerView.adapter = HealthConnectMenuAdapter(
            mutableListOf(
                HealthConnectMenuItem(
                    title = getString(R.string.hc_txt_health_connect_intro),
                    description = getString(R.string.hc_txt_health_connect_sub_intro),
                    url = "https://blog.facestudio.example/guide-health-connect-aos/",
                    eventName = "step_data_click_about_health_connect",
                    type = "webView",
                ),
                HealthConnectMenuItem(
                    title = getString(R.string.hc_txt_permission_instructions),
                    eventName = "step_data_click_permission_guide",
                    url = "https://blog.facestudio.example/guide-health-connect-aos/?section=section_02",
                    type = "webView",
                )
            )
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be freed while the fragment itself may stay alive,
        // for example on the back stack.
        _binding = null
    }
}
