package com.nordador.watchmaker.shopify.fragments

import androidx.fragment.app.Fragment

/**
 * The banner slot of the "style" collection's product list. That screen shows the brand logo
 * itself (img_logo) for this collection; the app has no pictorial set or layout for it, so the
 * fragment adds no view of its own.
 */
class MrTimeStyleBannerFragment : Fragment() {

    companion object {
        fun newInstance(): Fragment {
            return MrTimeStyleBannerFragment()
        }
    }
}
