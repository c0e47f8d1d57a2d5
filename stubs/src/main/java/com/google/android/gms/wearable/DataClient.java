/*
 * Stand-in for com.google.android.gms.wearable.DataClient (play-services-wearable): puts, finds
 * and deletes data items for this process's side, reads assets and registers its data listeners.
 * play-services-wearable is not used: it needs Play services and a paired device, neither of which
 * is here; see WearableHub.
 */
package com.google.android.gms.wearable;

import android.net.Uri;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DataClient {

    public interface OnDataChangedListener {
        void onDataChanged(DataEventBuffer dataEvents);
    }

    /** The bytes of one asset, read as a stream. */
    public static class GetFdForAssetResponse {

        private final InputStream inputStream;

        GetFdForAssetResponse(InputStream inputStream) {
            this.inputStream = inputStream;
        }

        public InputStream getInputStream() {
            return inputStream;
        }

        public void release() {
            try {
                inputStream.close();
            } catch (IOException ignored) {
                // a byte stream does not fail to close
            }
        }
    }

    DataClient() {
    }

    public Task<DataItem> putDataItem(PutDataRequest request) {
        return WearableHub.get().putDataItem(WearableHub.LOCAL_NODE_ID, request);
    }

    public Task<DataItemBuffer> getDataItems(Uri uri) {
        return Tasks.forResult(new DataItemBuffer(Status.RESULT_SUCCESS, WearableHub.get().findDataItems(uri)));
    }

    public Task<Integer> deleteDataItems(Uri uri) {
        return Tasks.forResult(WearableHub.get().deleteDataItems(uri));
    }

    public Task<GetFdForAssetResponse> getFdForAsset(Asset asset) {
        if (asset == null) {
            return Tasks.forException(new IllegalArgumentException("asset is null"));
        }
        return Tasks.forResult(new GetFdForAssetResponse(new ByteArrayInputStream(asset.bytes)));
    }

    public Task<Void> addListener(OnDataChangedListener listener) {
        WearableHub.get().addDataListener(WearableHub.LOCAL_NODE_ID, listener);
        return Tasks.forResult(null);
    }

    public Task<Boolean> removeListener(OnDataChangedListener listener) {
        return Tasks.forResult(WearableHub.get().removeDataListener(WearableHub.LOCAL_NODE_ID, listener));
    }
}
