/*
 * Stand-in for com.google.android.gms.wearable.MessageClient (play-services-wearable): sends
 * messages from this process's side and registers its message listeners. play-services-wearable is
 * not used: it needs Play services and a paired device, neither of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class MessageClient {

    public interface OnMessageReceivedListener {
        void onMessageReceived(MessageEvent messageEvent);
    }

    MessageClient() {
    }

    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        return WearableHub.get().sendMessage(WearableHub.LOCAL_NODE_ID, nodeId, path, data);
    }

    public Task<Void> addListener(OnMessageReceivedListener listener) {
        WearableHub.get().addMessageListener(WearableHub.LOCAL_NODE_ID, listener);
        return Tasks.forResult(null);
    }

    public Task<Boolean> removeListener(OnMessageReceivedListener listener) {
        return Tasks.forResult(WearableHub.get().removeMessageListener(WearableHub.LOCAL_NODE_ID, listener));
    }
}
