/*
 * Stand-in for the Wearable data layer of Google Play services (play-services-wearable): the
 * in-process "hub" that plays Play services and the paired devices. The real clients talk to the
 * Play services process and a paired watch or phone, neither of which is here, so the library is
 * not used and this hub holds the connected nodes, their capabilities, the data items and the
 * messages in memory.
 *
 * Sides: the code of this process is the local side (node id LOCAL_NODE_ID); its Wearable clients
 * register their listeners for it. A host or test adds remote nodes with addNode and can act as a
 * node's side by registering listeners for that node id and by sending from it. A message goes to
 * the listeners of its target node's side; a data item put by one side goes to the data listeners
 * of every other side. Listeners are called on the main looper, as Play services calls them.
 */
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WearableHub {

    public static final String LOCAL_NODE_ID = "local";
    /** Play services' status code for a message whose target node is not connected. */
    public static final int TARGET_NODE_NOT_CONNECTED = 4000;

    private static final WearableHub INSTANCE = new WearableHub();

    public static WearableHub get() {
        return INSTANCE;
    }

    private final Map<String, Node> nodes = new LinkedHashMap<>();
    private final Map<String, Set<String>> capabilities = new LinkedHashMap<>();
    private final Map<String, List<MessageClient.OnMessageReceivedListener>> messageListeners = new LinkedHashMap<>();
    private final Map<String, List<DataClient.OnDataChangedListener>> dataListeners = new LinkedHashMap<>();
    private final Map<String, List<MessageEvent>> messagesTo = new LinkedHashMap<>();
    private final Map<Uri, DataItem> dataItems = new LinkedHashMap<>();
    private int nextRequestId = 1;

    private WearableHub() {
    }

    /** Connects a remote node that advertises the given capabilities. */
    public synchronized Node addNode(String id, String displayName, boolean nearby, String... capabilityNames) {
        Node node = new HubNode(id, displayName, nearby);
        nodes.put(id, node);
        Set<String> names = new LinkedHashSet<>();
        Collections.addAll(names, capabilityNames);
        capabilities.put(id, names);
        return node;
    }

    public synchronized List<Node> getConnectedNodes() {
        return new ArrayList<>(nodes.values());
    }

    /** The connected nodes that advertise the capability. */
    public synchronized Set<Node> getNodesWithCapability(String capability) {
        Set<Node> result = new LinkedHashSet<>();
        for (Node node : nodes.values()) {
            if (capabilities.get(node.getId()).contains(capability)) {
                result.add(node);
            }
        }
        return result;
    }

    public synchronized void addMessageListener(String nodeId, MessageClient.OnMessageReceivedListener listener) {
        listenersOf(messageListeners, nodeId).add(listener);
    }

    public synchronized boolean removeMessageListener(String nodeId, MessageClient.OnMessageReceivedListener listener) {
        return listenersOf(messageListeners, nodeId).remove(listener);
    }

    public synchronized void addDataListener(String nodeId, DataClient.OnDataChangedListener listener) {
        listenersOf(dataListeners, nodeId).add(listener);
    }

    public synchronized boolean removeDataListener(String nodeId, DataClient.OnDataChangedListener listener) {
        return listenersOf(dataListeners, nodeId).remove(listener);
    }

    /**
     * Sends a message from one side to another and completes with its request id; fails with
     * TARGET_NODE_NOT_CONNECTED when the target is neither a connected node nor the local node.
     */
    public Task<Integer> sendMessage(String fromNodeId, String toNodeId, String path, byte[] data) {
        MessageEvent event;
        List<MessageClient.OnMessageReceivedListener> listeners;
        synchronized (this) {
            if (!LOCAL_NODE_ID.equals(toNodeId) && !nodes.containsKey(toNodeId)) {
                return Tasks.forException(new ApiException(
                        new Status(TARGET_NODE_NOT_CONNECTED, "Target node " + toNodeId + " is not connected")));
            }
            event = new MessageEvent(nextRequestId++, fromNodeId, path, data == null ? new byte[0] : data);
            listenersOf(messagesTo, toNodeId).add(event);
            listeners = new ArrayList<>(listenersOf(messageListeners, toNodeId));
        }
        for (MessageClient.OnMessageReceivedListener listener : listeners) {
            onMain(() -> listener.onMessageReceived(event));
        }
        return Tasks.forResult(event.getRequestId());
    }

    /** The messages that have been delivered to a side, oldest first. */
    public synchronized List<MessageEvent> getMessagesTo(String nodeId) {
        return new ArrayList<>(listenersOf(messagesTo, nodeId));
    }

    /** Stores a data item under wear://fromNodeId/path and hands it to the other sides' listeners. */
    public Task<DataItem> putDataItem(String fromNodeId, PutDataRequest request) {
        DataItem item = new DataItem(
                new Uri.Builder().scheme(PutDataRequest.WEAR_URI_SCHEME).authority(fromNodeId).path(request.path).build(),
                new DataMap(request.dataMap));
        List<DataClient.OnDataChangedListener> listeners = new ArrayList<>();
        synchronized (this) {
            dataItems.put(item.getUri(), item);
            for (Map.Entry<String, List<DataClient.OnDataChangedListener>> side : dataListeners.entrySet()) {
                if (!side.getKey().equals(fromNodeId)) {
                    listeners.addAll(side.getValue());
                }
            }
        }
        for (DataClient.OnDataChangedListener listener : listeners) {
            onMain(() -> listener.onDataChanged(new DataEventBuffer(
                    Collections.singletonList(new DataEvent(DataEvent.TYPE_CHANGED, item)))));
        }
        return Tasks.forResult(item);
    }

    /**
     * The stored items whose path equals the uri's path; authority "*" (or none) matches every
     * node, any other authority only that node.
     */
    public synchronized List<DataItem> findDataItems(Uri uri) {
        List<DataItem> result = new ArrayList<>();
        for (DataItem item : dataItems.values()) {
            if (matches(uri, item.getUri())) {
                result.add(item);
            }
        }
        return result;
    }

    /** Removes the items findDataItems would return and gives their number. */
    public synchronized int deleteDataItems(Uri uri) {
        List<DataItem> found = findDataItems(uri);
        for (DataItem item : found) {
            dataItems.remove(item.getUri());
        }
        return found.size();
    }

    /** Forgets all nodes, listeners, messages and data items. */
    public synchronized void reset() {
        nodes.clear();
        capabilities.clear();
        messageListeners.clear();
        dataListeners.clear();
        messagesTo.clear();
        dataItems.clear();
    }

    private static boolean matches(Uri query, Uri itemUri) {
        String authority = query.getAuthority();
        boolean anyNode = authority == null || authority.isEmpty() || "*".equals(authority);
        return (anyNode || authority.equals(itemUri.getAuthority()))
                && String.valueOf(query.getPath()).equals(itemUri.getPath());
    }

    private static <T> List<T> listenersOf(Map<String, List<T>> map, String nodeId) {
        List<T> list = map.get(nodeId);
        if (list == null) {
            list = new ArrayList<>();
            map.put(nodeId, list);
        }
        return list;
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static final class HubNode implements Node {

        private final String id;
        private final String displayName;
        private final boolean nearby;

        HubNode(String id, String displayName, boolean nearby) {
            this.id = id;
            this.displayName = displayName;
            this.nearby = nearby;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public boolean isNearby() {
            return nearby;
        }

        @Override
        public String toString() {
            return "Node{" + displayName + ", id=" + id + ", nearby=" + nearby + "}";
        }
    }
}
