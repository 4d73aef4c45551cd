/*
 * Calls interface default methods on a proxy object through method handles and supplies the
 * executor for callbacks. The shared instance is chosen once by VM name: on Dalvik the Android
 * subclass refuses default methods below API 26 and posts callbacks to the main thread; elsewhere
 * callbacks get no executor.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public class DefaultMethodInvoker {

    @Nullable
    public final Constructor<MethodHandles.Lookup> lookupConstructor;
    public final boolean supported = true;

    public DefaultMethodInvoker() {
        Constructor<MethodHandles.Lookup> constructor;
        try {
            // The private Lookup(Class, int) constructor can build a lookup owned by any class;
            // when it is absent, the field stays null and the public lookup path is used instead.
            constructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
            constructor.setAccessible(true);
        } catch (NoSuchMethodException | NoClassDefFoundError e) {
            constructor = null;
        }
        this.lookupConstructor = constructor;
    }

    @Nullable
    @IgnoreJRERequirement
    public Object invokeDefaultMethod(Method method, Class<?> esClass, Object proxy, Object... args)
            throws Throwable {
        MethodHandles.Lookup lookup;
        if (lookupConstructor != null) {
            lookup = lookupConstructor.newInstance(esClass, -1); // -1 grants all access modes
        } else {
            // Without that constructor, the lookup belongs to this class and not to esClass.
            lookup = MethodHandles.lookup();
        }

        MethodHandle handle = lookup.unreflectSpecial(method, esClass);
        // The proxy is bound as the receiver, so args carry only the method's own parameters.
        return handle.bindTo(proxy).invokeWithArguments(args);
    }

    /**
     * Returns the {@link Executor} for callbacks; null on the default platform.
     */
    @Nullable
    public Executor getCallbackExecutor() {
        // Returning null means callers get no executor on this platform.
        return null;
    }

    /**
     * The platform is decided once, when the class loads, from the java.vm.name system property.
     */
    public static final DefaultMethodInvoker instance =
            "Dalvik".equals(System.getProperty("java.vm.name")) ? new AndroidPlatform() : new DefaultMethodInvoker();

    public static final class AndroidPlatform extends DefaultMethodInvoker {

        @Nullable
        @Override
        public final Object invokeDefaultMethod(Method method, Class<?> esClass, Object proxy, Object... args)
                throws Throwable {
            // Any level below 26 is refused before a method handle is built.
            if (Build.VERSION.SDK_INT < 26) {
                throw new UnsupportedOperationException(
                        "Calling default methods on API 24 and 25 is not supported");
            }
            return super.invokeDefaultMethod(method, esClass, proxy, args);
        }

        @Override
        public final Executor getCallbackExecutor() {
            // Each call creates a new executor that is tied to the main looper.
            return new MainThreadExecutor();
        }

        public static final class MainThreadExecutor implements Executor {

            public final Handler handler = new Handler(Looper.getMainLooper());

            public MainThreadExecutor() {
            }

            @Override
            public final void execute(Runnable command) {
                // The task is queued on the main thread, so it runs later even when called from
                // the main thread.
                handler.post(command);
            }

        }

    }

}
