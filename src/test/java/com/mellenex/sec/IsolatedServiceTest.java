package com.mellenex.sec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

import unnamed.StringDecryptor;

/** The root check: transaction 1 of the bound service answers 1 when the scanned file holds a marker, else asks Native. */
@RunWith(RobolectricTestRunner.class)
public class IsolatedServiceTest {
    private static final String DESCRIPTOR = "com.mellenex.sec.IIsolatedService";
    /** The file the stub scans: its path is made from a hidden pattern and this process's pid. */
    private final File scanned = new File(String.format(StringDecryptor.decrypt(-193638020306429L), android.os.Process.myPid())).getAbsoluteFile();

    @After
    public void removeFile() {
        scanned.delete();
    }

    private int check(String token) throws Exception {
        IsolatedService service = Robolectric.buildService(IsolatedService.class).create().get();
        IBinder binder = service.onBind(new Intent(RuntimeEnvironment.getApplication(), IsolatedService.class));
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(token);
        assertTrue(binder.transact(1, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        return reply.readInt();
    }

    private void writeScanned(String text) throws Exception {
        try (FileWriter out = new FileWriter(scanned)) {
            out.write(text);
        }
    }

    @Test
    public void serviceIsInTheManifestAndNamesItsInterface() throws Exception {
        ServiceInfo info = RuntimeEnvironment.getApplication().getPackageManager().getServiceInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), IsolatedService.class), 0);
        assertEquals(IsolatedService.class.getName(), info.name);
        IBinder binder = Robolectric.buildService(IsolatedService.class).create().get().onBind(new Intent());
        assertEquals(DESCRIPTOR, binder.getInterfaceDescriptor());
    }

    @Test
    public void markerInTheFileAnswersOne() throws Exception {
        writeScanned("first line\nsomething " + StringDecryptor.decrypt(-193973027755517L) + " here\n");
        assertEquals(1, check(DESCRIPTOR));
    }

    @Test
    public void unreadableFileAnswersZero() throws Exception {
        scanned.delete();
        assertEquals(0, check(DESCRIPTOR));
    }

    @Test(expected = SecurityException.class)
    public void otherInterfaceIsRefused() throws Exception {
        check("some.other.Interface");
    }
}
