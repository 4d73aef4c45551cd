/*
 * Describes the Android version as a string property. Its text comes from the device info object,
 * not from the str value given to the constructor.
 */
package unnamed;

public final class AndroidVersionProperty extends PropertyBase<String> {

    public final DeviceInfo deviceInfo;


    @Override
    public final String toString() {
        // toString ignores the stored property value and reads the version from deviceInfo.
        return this.deviceInfo.version;
    }

    public AndroidVersionProperty(DeviceInfo deviceInfo, String str) {
        super(
                2,
                null,
                Strategy.OPTIMAL,
                "androidVersion",
                "Android version",
                str
        );
        this.deviceInfo = deviceInfo;
    }
}
