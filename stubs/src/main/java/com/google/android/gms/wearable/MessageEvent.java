/*
 * Stand-in for com.google.android.gms.wearable.MessageEvent (play-services-wearable): one message
 * as its receiver sees it. play-services-wearable is not used: it needs Play services and a paired
 * device, neither of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

public final class MessageEvent {

    private final int requestId;
    private final String sourceNodeId;
    private final String path;
    private final byte[] data;

    MessageEvent(int requestId, String sourceNodeId, String path, byte[] data) {
        this.requestId = requestId;
        this.sourceNodeId = sourceNodeId;
        this.path = path;
        this.data = data;
    }

    public int getRequestId() {
        return requestId;
    }

    public String getSourceNodeId() {
        return sourceNodeId;
    }

    public String getPath() {
        return path;
    }

    public byte[] getData() {
        return data;
    }
}
