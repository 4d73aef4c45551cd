package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mellenex.postlogin.mb.ft.benf.BeneficiaryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * BeneficiaryActivity's list: one row per beneficiary, empty fields hidden, a tap opens the
 * beneficiary's details with the beneficiary as the extra that screen reads.
 */
@RunWith(RobolectricTestRunner.class)
public class BeneficiaryAdapterTest {
    private static BeneficiaryModel beneficiary(String name, String account, String mobile) {
        BeneficiaryModel model = new BeneficiaryModel();
        model.beneficiaryName = name;
        model.accountNumber = account;
        model.mobileNumber = mobile;
        model.type = "AIRTIME";
        model.id = "BEN1";
        return model;
    }

    @Test
    public void rowsShowTheBeneficiariesAndOpenTheirDetails() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(com.mellenex.mayfair.ui.R.style.AppTheme);
        ArrayList<BeneficiaryModel> items = new ArrayList<>();
        items.add(beneficiary("Jane Wanjiku", null, "254712345678"));
        items.add(beneficiary("John Otieno", "0110200", null));
        BeneficiaryAdapter adapter = new BeneficiaryAdapter(items, null, new BeneficiaryAdapter.ItemListener() {
        });
        assertEquals(2, adapter.getItemCount());

        BeneficiaryAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Jane Wanjiku", holder.name.getText().toString());
        assertEquals("254712345678", holder.mobile.getText().toString());
        assertEquals(View.GONE, holder.account.getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals("0110200", holder.account.getText().toString());
        assertEquals(View.VISIBLE, holder.account.getVisibility());
        assertEquals(View.GONE, holder.mobile.getVisibility());

        holder.itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.mellenex.postlogin.mb.ft.benf.delbenf.DeleteBeneficiaryConfirmation.class.getName(), details.getComponent().getClassName());
        BeneficiaryModel passed = details.getParcelableExtra(BeneficiaryAdapter.EXTRA_BENEFICIARY);
        assertNotNull(passed);
        assertEquals("John Otieno", passed.beneficiaryName);
        assertEquals("BEN1", passed.id);
    }
}
