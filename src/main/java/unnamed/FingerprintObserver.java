package unnamed;

import androidx.lifecycle.Observer;

import com.mellenex.prelogin.login.frag.Customer;

/**
 * Hands the device id that FingerprintCollector worked out to the customer login tab: the id itself
 * (of the stable signals), as DefaultBaseActivity stores it under KEY_DEV_ID.
 */
public class FingerprintObserver implements Observer<DeviceFingerprintResult> {
    public final Customer customer;

    public FingerprintObserver(Customer customer) {
        this.customer = customer;
    }

    @Override
    public void onChanged(DeviceFingerprintResult result) {
        Object value = result == null ? null : result.valueOrNull();
        customer.setDevId(value == null ? Constants.defaultDevId : ((DeviceIdResult) value).deviceId(SignalStability.STABLE));
    }
}
