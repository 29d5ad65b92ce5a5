/*
 * Adapts a remote video service held in an AdapterRef to VideoControllerApi, turning a
 * RemoteException from the call into a zzdlr.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzdlr;

public final class VideoControllerAdapter implements VideoControllerApi {
    public final AdapterRef adapter;

    public VideoControllerAdapter(AdapterRef adapterRef) {
        this.adapter = adapterRef;
    }

    @Override
    public final VideoController getVideoController() throws zzdlr {
        AdapterRef adapterRef = this.adapter;
        try {
            // The service is cast to VideoService, so a service of another type throws
            // ClassCastException rather than zzdlr.
            return ((VideoService) adapterRef.service).getVideoController();
        } catch (RemoteException e) {
            throw new zzdlr(e);
        }
    }
}
