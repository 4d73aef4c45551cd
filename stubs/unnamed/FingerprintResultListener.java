/*
 * Stand-in for the listener FingerprintJS-Android's tasks report to: hands each result to
 * FingerprintCollector.resultLiveData (from any thread).
 */
package unnamed;

public final class FingerprintResultListener {
    public static final FingerprintResultListener INSTANCE = new FingerprintResultListener();

    private FingerprintResultListener() {
    }

    public void onResult(DeviceFingerprintResult result) {
        FingerprintCollector.resultLiveData.postValue(result);
    }
}
