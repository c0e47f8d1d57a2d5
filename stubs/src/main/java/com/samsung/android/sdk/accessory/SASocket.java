/*
 * Stand-in for com.samsung.android.sdk.accessory.SASocket (Samsung Accessory SDK): the SDK is a
 * vendor jar with no Maven coordinates, so no registry here serves it, and it needs Samsung's
 * accessory service and a paired Tizen watch, which are not here. A socket is the channel to one
 * connected peer; its callbacks come from that service, so here they are never called.
 */
package com.samsung.android.sdk.accessory;

public abstract class SASocket {

    /** name: the name the accessory service knows the socket by. */
    protected SASocket(String name) {
    }

    public abstract void onError(int channelId, String errorMessage, int errorCode);

    public abstract void onReceive(int channelId, byte[] data);

    public abstract void onServiceConnectionLost(int reason);
}
