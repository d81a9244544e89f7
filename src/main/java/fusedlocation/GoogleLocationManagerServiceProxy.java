/*
 * Client proxy for the location manager service. Each method writes its arguments into a parcel in
 * a fixed order and transacts it under a method code that the remote side dispatches on, so both
 * the order and the codes must match that side. Callback holders are written as strong binders so
 * that the service can call onResult back on them in this process. requestCurrentLocation
 * transacts directly because it has to read a binder out of the reply.
 */
package fusedlocation;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.location.CurrentLocationRequest;

public final class GoogleLocationManagerServiceProxy extends RemoteProxy implements GoogleLocationManagerService {
    public GoogleLocationManagerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 1);
    }

    @Override
    public final void requestLocationUpdates(LocationReceiver receiver, LocationRequest locationRequest, FlagTaskHolder flagTaskHolder) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, receiver);
        ParcelUtils.writeParcelable(data, locationRequest);
        data.writeStrongBinder(flagTaskHolder);
        sendTransaction(data, 88);
    }

    @Override
    public final void removeLocationUpdates(LocationReceiver receiver, FlagTaskHolder flagTaskHolder) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, receiver);
        data.writeStrongBinder(flagTaskHolder);
        sendTransaction(data, 89);
    }

    @Override
    public final void flushLocations(LocationUpdateData updateData) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, updateData);
        sendTransaction(data, 59);
    }

    @Override
    public final ICancelToken requestCurrentLocation(CurrentLocationRequest request, StatusTaskHolder statusTaskHolder) {
        try {
            Parcel data = obtainData();
            ParcelUtils.writeParcelable(data, request);
            data.writeStrongBinder(statusTaskHolder);
            Parcel reply = Parcel.obtain();
            try {
                // Flag 0 makes this a two-way call that blocks until the reply is filled in, and
                // readException then rethrows any exception the service wrote into it.
                this.remote.transact(87, data, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                // On a runtime failure the reply is recycled here, while on success it stays alive
                // to yield the token. The finally block recycles data on every path.
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            IBinder binder = reply.readStrongBinder();
            ICancelToken token;
            if (binder == null) {
                token = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                // A same-process binder answers queryLocalInterface with its own ICancelToken, and
                // otherwise Stub.asInterface wraps the remote binder in a proxy. A null binder
                // yields a null token.
                token = local instanceof ICancelToken ? (ICancelToken) local : ICancelToken.Stub.asInterface(binder);
            }
            reply.recycle();
            return token;
        } catch (Throwable thrown) {
            // RemoteException from transact lands here along with runtime failures, and both leave
            // the method as they were thrown, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked binder exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
