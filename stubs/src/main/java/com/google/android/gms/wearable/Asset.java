/*
 * Stand-in for com.google.android.gms.wearable.Asset (play-services-wearable): a blob carried by a
 * data item, read back through DataClient.getFdForAsset. play-services-wearable is not used: it
 * needs Play services and a paired device, neither of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

public final class Asset {

    final byte[] bytes;

    private Asset(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Asset createFromBytes(byte[] assetData) {
        return new Asset(assetData.clone());
    }
}
