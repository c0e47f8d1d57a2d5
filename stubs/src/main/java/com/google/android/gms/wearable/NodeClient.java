/*
 * Stand-in for com.google.android.gms.wearable.NodeClient (play-services-wearable): the nodes
 * connected to this one. play-services-wearable is not used: it needs Play services and a paired
 * device, neither of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class NodeClient {

    NodeClient() {
    }

    public Task<List<Node>> getConnectedNodes() {
        return Tasks.forResult(WearableHub.get().getConnectedNodes());
    }

    /** The package of the node's companion app: the hub's nodes name none, so a connected node answers null. */
    public Task<String> getCompanionPackageForNode(String nodeId) {
        for (Node node : WearableHub.get().getConnectedNodes()) {
            if (node.getId().equals(nodeId)) {
                return Tasks.forResult(null);
            }
        }
        return Tasks.forException(new ApiException(new Status(WearableHub.TARGET_NODE_NOT_CONNECTED, "Node " + nodeId + " is not connected")));
    }
}
