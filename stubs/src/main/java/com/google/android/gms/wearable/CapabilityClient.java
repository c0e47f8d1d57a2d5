/*
 * Stand-in for com.google.android.gms.wearable.CapabilityClient (play-services-wearable): which
 * connected nodes advertise a capability. play-services-wearable is not used: it needs Play
 * services and a paired device, neither of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CapabilityClient {

    /** Every node the hub knows is connected, so both filters give the same nodes here. */
    public static final int FILTER_ALL = 0;
    public static final int FILTER_REACHABLE = 1;

    CapabilityClient() {
    }

    public Task<CapabilityInfo> getCapability(String capability, int filter) {
        return Tasks.forResult(new CapabilityInfo(WearableHub.get().getNodesWithCapability(capability)));
    }
}
