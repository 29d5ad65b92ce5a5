/*
 * Binder stub for a measurement manager interface. asInterface returns null for a null binder and
 * returns the local implementation when the binder offers one in this process. Any other binder is
 * wrapped in a MeasurementManagerProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MeasurementManagerStub extends BinderStub implements MeasurementManagerApi {
    public static MeasurementManagerApi asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // This descriptor must match the one the implementation registers, or the local lookup
        // misses and a proxy is created.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
        if (queryLocalInterface instanceof MeasurementManagerApi) {
            return (MeasurementManagerApi) queryLocalInterface;
        }
        return new MeasurementManagerProxy(iBinder);
    }

    protected MeasurementManagerStub() {
        super(null);
    }
}
