package com.mellenex.postlogin.mb.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankTesting;
import com.mellenex.mayfair.ui.R;
import com.mellenex.postlogin.mb.pdefault.chMpin.ChangeMpin;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.MenuItemListener;
import unnamed.RequestBuilder;
import unnamed.StringDecryptor;

/**
 * ProfileActivity as the dashboard's profile icon opens it (no extras): the stored details, the menu
 * into the PIN change (whose new mPIN the bank's login then checks), the photo dialog, and the
 * details editor's save.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        String session = server.state().openSession("user01");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.MIN_PIN_LENGTH_KEY, "4")
                .putString(Constants.MAX_PIN_LENGTH_KEY, "6")
                .putString(Constants.CUSTOMER_NAME, "Demo Customer")
                .putString(Constants.MOBILE_NUMBER_KEY, "0700000001")
                .putString(Constants.CUSTOMER_EMAIL_KEY, "user01@example.com")
                .putString(Constants.PROFILE_KEY, "C1001")
                .commit();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private static ProfileActivity open() {
        return Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
    }

    /** A tap (down, up) in the middle of a row of the menu list. */
    private static void tapRow(ProfileActivity screen, String code) {
        int position = -1;
        for (int i = 0; i < screen.menuItems.size(); i++) {
            if (screen.menuItems.get(i).code.equals(code)) {
                position = i;
            }
        }
        RecyclerView list = screen.findViewById(R.id.comRecyList);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull(row);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void click(Activity screen, int id) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue(screen.findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTheStoredDetailsAndTheMenu() {
        ProfileActivity screen = open();
        assertEquals("Demo Customer", ((TextView) screen.findViewById(R.id.cusName)).getText().toString());
        assertEquals("0700000001", ((TextView) screen.findViewById(R.id.cusPhnNo)).getText().toString());
        assertEquals("user01@example.com", ((TextView) screen.findViewById(R.id.textCustEmail)).getText().toString());
        assertEquals(14, screen.menuItems.size());
    }

    /** The profile as the dashboard's profile icon opens it. */
    private static ProfileActivity fromDashboard() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.mellenex.postlogin.mb.pdefault.DashBoardActivity dashboard = Robolectric.buildActivity(
                com.mellenex.postlogin.mb.pdefault.DashBoardActivity.class,
                new Intent(app, com.mellenex.postlogin.mb.pdefault.DashBoardActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(dashboard).clearNextStartedActivities();
        assertTrue(dashboard.findViewById(R.id.view_0423).performClick());
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    @Test
    public void menuLeadsToTheMpinChangeAndTheNewMpinIsTheBanks() throws Exception {
        ProfileActivity profile = fromDashboard();
        tapRow(profile, MenuItemListener.CHANGE_MPIN);
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChangeMpin.class.getName(), intent.getComponent().getClassName());

        ChangeMpin screen = Robolectric.buildActivity(ChangeMpin.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.edtCuMPin)).setText("123456");
        ((EditText) screen.findViewById(R.id.edtNewMPin)).setText("246813");
        ((EditText) screen.findViewById(R.id.edtCNewMPin)).setText("246813");
        click(screen, R.id.btnSub);
        BankTesting.awaitTasks();
        assertEquals("246813", server.state().customers.get("user01").mpin);
    }

    @Test
    public void menuAsksTheBankForTheLimitsAndOpensTheLimitsScreen() throws Exception {
        ProfileActivity profile = open();
        tapRow(profile, MenuItemListener.TRANSACTION_LIMITS);
        BankTesting.awaitTasks();
        assertEquals(unnamed.ActionCodes.TRANSACTION_ACTIONS[0], server.received().get(server.received().size() - 1).actionCode());
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(com.mellenex.postlogin.mb.ft.trf.TransactionLimitActivity.class.getName(), next.getComponent().getClassName());
        Activity limits = Robolectric.buildActivity(com.mellenex.postlogin.mb.ft.trf.TransactionLimitActivity.class, next).setup().get();
        assertEquals("Limits apply to all your transfers.",
                ((TextView) limits.findViewById(R.id.txt_disclaimer_value)).getText().toString());
    }

    @Test
    public void menuOpensTheOtherSettings() {
        ProfileActivity profile = open();
        tapRow(profile, MenuItemListener.CHANGE_TPIN);
        Intent tpin = shadowOf(profile).getNextStartedActivity();
        assertEquals("TPIN", tpin.getStringExtra(MenuItemListener.FLOW_EXTRA));
        tapRow(profile, MenuItemListener.SECURITY_QUESTIONS);
        assertTrue(shadowOf(profile).getNextStartedActivity().getComponent().getClassName().endsWith("DefaultSetSecurityQuestions"));
        tapRow(profile, MenuItemListener.LANGUAGE);
        assertTrue(shadowOf(profile).getNextStartedActivity().getComponent().getClassName().endsWith("ChangeLanguage"));
    }

    @Test
    public void photoFromTheCameraIsStoredAndRemoved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsHolder.ALL);
        ProfileActivity screen = open();
        click(screen, R.id.takePic);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.camera_option).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, shadowOf(screen).getNextStartedActivityForResult().requestCode);

        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Intent result = new Intent().putExtra(StringDecryptor.decrypt(-158208835081725L), picture);
        shadowOf(screen).receiveResult(new Intent(StringDecryptor.decrypt(-157418561099261L)), Activity.RESULT_OK, result);
        String stored = AppUtils.getStoredValue(screen, screen.profilePicKey);
        assertFalse(stored.isEmpty());
        assertNotNull(AppUtils.decodeBitmap(stored));

        click(screen, R.id.cusProfPic);
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, again.findViewById(R.id.remove_photo_option).getVisibility());
        again.findViewById(R.id.remove_photo_option).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppUtils.getStoredValue(screen, screen.profilePicKey).isEmpty());
    }

    @Test
    public void galleryOptionAsksThePicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsHolder.ALL);
        ProfileActivity screen = open();
        click(screen, R.id.takePic);
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_option).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
    }

    @Test
    public void withoutPermissionThePhotoDialogAsksFirst() {
        ProfileActivity screen = open();
        click(screen, R.id.takePic);
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
    }

    @Test
    public void editedDetailsAreSavedByTheBankAndShown() throws Exception {
        ProfileActivity profile = open();
        click(profile, R.id.edtPersonalDetails);
        Intent intent = shadowOf(profile).getNextStartedActivity();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        assertEquals("Demo Customer", ((EditText) edit.findViewById(R.id.edtName)).getText().toString());

        ((EditText) edit.findViewById(R.id.edtName)).setText("New Name");
        ((EditText) edit.findViewById(R.id.edtMobileNumber)).setText("0711222333");
        ((EditText) edit.findViewById(R.id.edtEmail)).setText("new@example.com");
        click(edit, R.id.btnSub);
        BankTesting.awaitTasks();

        assertEquals("New Name", server.state().customers.get("user01").name);
        assertEquals("0711222333", server.state().customers.get("user01").mobile);
        assertEquals("new@example.com", server.state().profileBook.emails.get("user01"));
        assertEquals("New Name", AppUtils.getStoredValue(edit, Constants.CUSTOMER_NAME));
        ProfileActivity reopened = open();
        assertEquals("new@example.com", ((TextView) reopened.findViewById(R.id.textCustEmail)).getText().toString());
    }

    @Test
    public void invalidEmailIsNotSent() throws Exception {
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)).setup().get();
        ((EditText) edit.findViewById(R.id.edtEmail)).setText("not-an-address");
        click(edit, R.id.btnSub);
        BankTesting.awaitTasks();
        assertTrue(server.received().isEmpty());
        assertEquals(edit.getString(R.string.invalid_email_profile),
                String.valueOf(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    }

    /** The permissions the photo dialog needs. */
    static final class PermissionsHolder {
        static final String[] ALL = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
