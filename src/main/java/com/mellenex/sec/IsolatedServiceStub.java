/*
 * Binder stub for a one-method interface. It answers the interface-descriptor query, and for
 * transaction code 1 it reads a file specific to this process line by line and counts the lines
 * that contain a marker supplied by the subclass. A native check is used when no line matched or
 * when the file could not be read. The reply carries no exception and a single int: 1 when
 * detected, 0 otherwise.
 */
package com.mellenex.sec;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import unnamed.StringDecryptor;

public abstract class IsolatedServiceStub extends Binder implements IInterface {

    public IsolatedServiceStub() {
        this.attachInterface(this, "com.mellenex.sec.IIsolatedService");
    }

    // strings searched for in each line of the file read by onTransact
    protected abstract String[] getBlockedMarkers();

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // This value is IBinder.INTERFACE_TRANSACTION, the query a client sends to learn this
        // binder's descriptor.
        if (code == 1598968902) {
            reply.writeString("com.mellenex.sec.IIsolatedService");
            return true;
        }

        if (code == 1) {
            // enforceInterface throws SecurityException when the caller's interface token does not
            // match this descriptor, so callers must write it first.
            data.enforceInterface("com.mellenex.sec.IIsolatedService");
            boolean result = false;

            // myPid is the process hosting this binder, meaning the service, not the caller, so
            // the file path names the service's own process.
            int pid = android.os.Process.myPid();
            String mapPath = String.format(StringDecryptor.decrypt(-193638020306429L), pid);
            File mapFile = new File(mapPath);

            try {
                FileInputStream mapStream = new FileInputStream(mapFile);
                BufferedReader mapReader = new BufferedReader(new InputStreamReader(mapStream));
                String line;
                int magiskLineCount = 0;

                while ((line = mapReader.readLine()) != null) {
                    // Markers are counted separately, so a line containing two markers adds 2; any
                    // count above 0 reports detection.
                    for (String marker : getBlockedMarkers()) {
                        if (line.contains(marker)) {
                            magiskLineCount++;
                        }
                    }
                }

                mapReader.close();
                mapStream.close();

                // The native check runs only when the file had no match. An IOException skips the
                // file check and falls back to the native check.
                if (magiskLineCount > 0) {
                    result = true;
                } else if (Native.isMagiskPresentNative()) {
                    result = true;
                }

            } catch (IOException e) {
                e.printStackTrace();
                // If the file cannot be opened or read, the native result alone decides the reply.
                result = Native.isMagiskPresentNative();
            }

            // The reply is written even after an IOException, carrying the native check's result.
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        // Any other code gets the default Binder handling.
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
