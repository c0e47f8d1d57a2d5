/*
 * Picks the activity class the app starts with. A saved preference decides when one exists.
 * Otherwise it asks the Wearable API for the connected nodes and for reachable nodes advertising
 * two capability names, and returns MainActivity if any connected node's display name matches one
 * of three substrings or any node reports the v6 capability. In every other case it returns
 * HomeActivity. Each failed Wearable query is printed and treated as an empty list, so errors push
 * the result toward HomeActivity.
 */
package com.nordador.watchmaker.wff.app

import android.content.Context
import android.util.Log

import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.presentation.main.MainActivity
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable

import kotlinx.coroutines.tasks.await

suspend fun getHomeActivityClass(context: Context): Class<*> {
    val nodeClient = Wearable.getNodeClient(context)
    val capabilityClient = Wearable.getCapabilityClient(context)
    // A stored choice wins outright; the Wearable queries run only when no choice has been saved
    // yet.
    if (PreferenceUtil.instance(context).containEnterNewVersion) {
        return if (PreferenceUtil.instance(context).isEnterNewVersion) {
            MainActivity::class.java
        } else {
            HomeActivity::class.java
        }
    }

    val nodes = try {
        nodeClient.connectedNodes.await()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList<Node>()
    }
    // The v4 node list is only logged below and never affects which class is returned.
    val capabilityInfoV4 = try {
        capabilityClient.getCapability(
            context.getString(R.string.capabilities_to_wear_v4),
            CapabilityClient.FILTER_REACHABLE
        ).await()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }.let {
        it?.nodes ?: emptyList()
    }
    val capabilityInfoV6 = try {
        capabilityClient.getCapability(
            context.getString(R.string.capabilities_to_wear_v6),
            CapabilityClient.FILTER_REACHABLE
        ).await()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }.let {
        it?.nodes ?: emptyList()
    }

    Log.d("!!!!!", "allNodes : $nodes")
    Log.d("!!!!!", "v4 nodes : $capabilityInfoV4")
    Log.d("!!!!!", "v6 nodes : $capabilityInfoV6")
    val watchNodes = ArrayList<Node>()
    // Matching ignores case, so a display name containing "WATCH8" or "Ultra" counts as a watch
    // node.
    nodes.forEach { node ->
        if (node.displayName.contains("watch8", true) ||
            node.displayName.contains("watch7", true) ||
            node.displayName.contains("ultra", true)
        ) {
            watchNodes.add(node)
        }
    }
    // Example: with no matching names and no v6 nodes the result is HomeActivity; one v6 node
    // alone is enough for MainActivity.
    return if (watchNodes.isEmpty() && capabilityInfoV6.isEmpty()) {
        HomeActivity::class.java
    } else {
        MainActivity::class.java
    }
}
