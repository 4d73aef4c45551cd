package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The bill amount's rules (AmountWatcher): reference first, digits and decimals limited, thousands separated. */
@RunWith(RobolectricTestRunner.class)
public class AmountWatcherTest {
    private EditText reference;
    private EditText amount;

    private void watch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        reference = new EditText(activity);
        amount = new EditText(activity);
        amount.addTextChangedListener(new AmountWatcher(reference, "", amount, activity, 2, 7));
    }

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theAmountIsShownWithSeparatorsAndTwoDecimals() {
        watch();
        reference.setText("ACC-1");
        amount.setText("1234567.891");
        assertEquals("1,234,567.89", amount.getText().toString());
    }

    @Test
    public void wholeDigitsAreLimited() {
        watch();
        reference.setText("ACC-1");
        amount.setText("123456789");
        assertEquals("1,234,567", amount.getText().toString());
    }

    @Test
    public void withoutAReferenceTheAmountIsRefused() {
        watch();
        amount.setText("500");
        assertEquals("", amount.getText().toString());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
