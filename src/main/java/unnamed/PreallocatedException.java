package unnamed;

/**
 * This class is used to preallocate an exception which can be rethrown in scenarios where throwing an exception is
 * part of the intended behavior.
 *
 * @see PreallocatedThrowable
 */
public final class PreallocatedException extends PreallocatedThrowable {

    public PreallocatedException() {
    }

    /**
     * Every caller of the field gets this same object, with the fixed STACK_TRACE set below.
     */
    public static final PreallocatedException sharedInstance = new PreallocatedException();

    static {
        sharedInstance.setStackTrace(STACK_TRACE);
    }

    public static PreallocatedException getInstance() {
        // ALWAYS_ALLOCATE gives each call a fresh instance; otherwise every call returns the
        // shared one.
        return ALWAYS_ALLOCATE ? new PreallocatedException() : sharedInstance;
    }

}
