// Stand-in for the ad SDK (not rebuilt): the connection to the ad service.
package b.c.b.b.f.a;

import android.os.RemoteException;

public interface gh {
    void o0(fh listenerHolder) throws RemoteException;
}
