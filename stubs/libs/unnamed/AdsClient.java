// Stand-in for the Google Mobile Ads SDK settings client: accepts every call and does nothing.
package unnamed;

import android.os.RemoteException;

public class AdsClient {
    public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
    }

    public void start() throws RemoteException {
    }

    public void startWithListener(String appId, ObjectWrapper<?> listener) throws RemoteException {
    }

    public void setRequestConfig(RequestConfigParcel config) throws RemoteException {
    }
}
