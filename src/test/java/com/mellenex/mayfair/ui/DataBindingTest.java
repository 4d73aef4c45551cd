package com.mellenex.mayfair.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DepositItemBinding;
import unnamed.ItemBranchBinding;
import unnamed.ItemLocateusBindingImpl;
import unnamed.LoadingScreenBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void layoutInflatesThroughTheAppMapper() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ItemBranchBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_locateus, parent, true);
        assertTrue(binding instanceof ItemLocateusBindingImpl);
        assertEquals(parent.getChildAt(0), binding.getRoot());
        assertEquals(R.id.placeText, binding.placeText.getId());
        assertEquals(R.id.mapButton, binding.mapButton.getId());

        // The deposits list inflates its row by number (item_viewdepositlay): its binding holds the row.
        DepositItemBinding deposit = DataBindingUtil.inflate(inflater, 2131558699, null, false);
        assertEquals(deposit.getRoot(), deposit.rowLayout);
        assertEquals(R.id.tertiaryValue, deposit.tertiaryValue.getId());
    }

    @Test
    public void dependencyMapperBindsItsLayoutAndTagsAreChecked() {
        View loading = inflater.inflate(R.layout.loading_screen, null);
        assertTrue(DataBindingUtil.<LoadingScreenBinding>inflate(inflater, R.layout.loading_screen, null, false)
                instanceof LoadingScreenBinding);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertNull(mapper.getDataBinder(null, loading, R.layout.loading_screen));
        assertEquals(R.layout.item_locateus, mapper.getLayoutId("layout/item_locateus_0"));
        try {
            mapper.getDataBinder(null, loading, R.layout.item_locateus);
            fail("a root tagged for another layout must be refused");
        } catch (IllegalArgumentException expected) {
        }
    }
}
