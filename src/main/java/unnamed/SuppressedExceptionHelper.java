/*
 * Calls Throwable.addSuppressed reflectively, using a Method looked up once in the nested holder's
 * static initializer on first use. When no public addSuppressed(Throwable) is found, addSuppressed
 * does nothing.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public class SuppressedExceptionHelper {
   /**
    * Any exception from the reflective call is rethrown unchecked through sneakyThrow, including
    * the InvocationTargetException that Method.invoke wraps failures in.
    */
   public void addSuppressed(Throwable cause, Throwable exception) {
      try {
         Method method = SuppressedExceptionHelper.SuppressMethodHolder.addSuppressedMethod;
         if (method != null) {
            method.invoke(cause, exception);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class SuppressMethodHolder {
      public static final Method addSuppressedMethod;

      static {
         // getMethods lists public methods, inherited ones included. The loop keeps the first one
         // named addSuppressed whose single parameter type is Throwable, else found stays null;
         // Intrinsics.areEqual compares null-safely.
         Method[] methods = Throwable.class.getMethods();
         Method found = null;
         for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
               Class<?>[] parameterTypes = method.getParameterTypes();
               Object single = parameterTypes.length == 1 ? parameterTypes[0] : null;
               if (Intrinsics.areEqual(single, Throwable.class)) {
                  found = method;
                  break;
               }
            }
         }
         addSuppressedMethod = found;

         // getSuppressed is searched for, but the result is not kept
         for (int i = 0; i < methods.length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {
         }
      }
   }
}
