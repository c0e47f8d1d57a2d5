/*
 * Stand-in for com.google.android.gms.wearable.Node (play-services-wearable): a device of the data
 * layer. play-services-wearable is not used: it needs Play services and a paired device, neither
 * of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

/** An interface, as in Play services, so that served code compiled against it links here too. */
public interface Node {

    String getId();

    String getDisplayName();

    boolean isNearby();
}
