package com.mellenex.postlogin.mb.myacc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import unnamed.ActionCodes;
import unnamed.StringDecryptor;

/**
 * The products of a new account as AccountAdapter rows: the radio button picks a product (one row
 * checked at a time), the row's "Choose" (AdapterClickListener, mode 1) picks it and goes on to the
 * review.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductRowsTest {
    private BankServer server;
    private AddNewAccountActivty products;

    @Before
    public void open() throws Exception {
        server = BankServer.startForApp();
        String session = AccountsTesting.logIn(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNewAccountActivty.class)
                .putExtra(StringDecryptor.decrypt(-132692434376189L), AccountsTesting.ask(server, ActionCodes.ADD_ACCOUNT_CODES[0], session));
        products = Robolectric.buildActivity(AddNewAccountActivty.class, intent).setup().get();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private View row(int position) {
        return products.productList.getChildAt(position);
    }

    @Test
    public void theRadioPicksOneProduct() {
        assertEquals(products.productNames.length, products.productList.getChildCount());
        assertTrue(row(1).findViewById(R.id.account_item_radio).performClick());
        assertEquals(products.productCodes[1], products.selectedAccount);
        assertEquals(products.productNames[1], products.autoComToAccsSpin.getText().toString());
        assertEquals(1, products.productAdapter.selectedPosition);
        products.productList.measure(0, 0);
        products.productList.layout(0, 0, 1000, 2000);
        assertTrue(((RadioButton) row(1).findViewById(R.id.account_item_radio)).isChecked());
        assertFalse(((RadioButton) row(0).findViewById(R.id.account_item_radio)).isChecked());
        assertNull(shadowOf(products).getNextStartedActivity());
    }

    @Test
    public void chooseGoesOnToTheReview() {
        assertTrue(row(0).findViewById(R.id.account_item_tertiary).performClick());
        assertEquals(products.productCodes[0], products.selectedAccount);
        Intent next = shadowOf(products).getNextStartedActivity();
        assertEquals(NewAccountReviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(products.productCodes[0], next.getStringExtra(StringDecryptor.decrypt(-139353928652285L)));
    }
}
