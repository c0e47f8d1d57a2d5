/*
 * Stand-in for com.google.android.gms.wearable.CapabilityInfo (play-services-wearable): the nodes
 * found for one capability. play-services-wearable is not used: it needs Play services and a
 * paired device, neither of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

import java.util.Set;

public final class CapabilityInfo {

    private final Set<Node> nodes;

    CapabilityInfo(Set<Node> nodes) {
        this.nodes = nodes;
    }

    public Set<Node> getNodes() {
        return nodes;
    }
}
