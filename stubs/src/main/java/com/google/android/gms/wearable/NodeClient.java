/*
 * Stand-in for com.google.android.gms.wearable.NodeClient (play-services-wearable): the nodes
 * connected to this one. play-services-wearable is not used: it needs Play services and a paired
 * device, neither of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class NodeClient {

    NodeClient() {
    }

    public Task<List<Node>> getConnectedNodes() {
        return Tasks.forResult(WearableHub.get().getConnectedNodes());
    }
}
