/*
 * Hosts the post-login tab bar: DashBoardHome, MobileMoneyFragment, FundsTransferMenus or
 * BillPayMenus is placed in the container under the shared tag TypeCodes.FRAGMENT_TAGS[2], and the
 * matching marker layout becomes VISIBLE while the other three go GONE. onCreate picks the first
 * tab from intent extras and then calls requestRuntimePermission. Taps on the four tab layouts
 * reach onViewClicked through the listener classes that DashBoardActivity_ViewBinding attaches
 * during ButterKnife.bind. onRequestPermissionsResult either repeats the permission check after a
 * grant or, on refusal, shows a dialog whose positive button starts an activity for a URI built
 * from this package's name.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.MobileMoneyPesaLink.MobileMoneyFragment;
import com.mellenex.postlogin.mb.pdefault.dbfrg.DashBoardHome;
import com.mellenex.postlogin.mb.ft.FundsTransferMenus;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ResponseListener;
import unnamed.ScreenNavigator;
import unnamed.StringDecryptor;
import unnamed.TypeCodes;

/**
 * Tab host screen. Each tab swaps the fragment under one shared tag and shows one img layout as
 * the selected marker: home uses imgLayout, mobile uses imgLayout1 and bank uses imgLayout2.
 * Bill payment uses imgLayout4.
 */
public class DashBoardActivity extends Navigation implements ResponseListener {

    @BindView(2131362429)
    LinearLayout ftrLay;
    @BindView(2131362652)
    LinearLayout layoutHome;
    @BindView(2131362660)
    LinearLayout layoutMobileTransfer;
    @BindView(2131362622)
    LinearLayout layoutBankTransfer;
    @BindView(2131362625)
    LinearLayout layoutBillPayment;
    @BindView(2131362551)
    LinearLayout imgLayout4;
    @BindView(2131362550)
    LinearLayout imgLayout2;
    @BindView(2131362549)
    LinearLayout imgLayout1;
    @BindView(2131362548)
    LinearLayout imgLayout;
    @BindView(2131363584)
    TextView txtHome;
    @BindView(2131363607)
    TextView txtMobileTransfer;
    @BindView(2131363505)
    TextView txtBillTransfer;
    @BindView(2131363503)
    TextView txtBankTransfer;

    /**
     * Assigned in onCreate from FONT_NAMES[2] and applied to all four tab labels; it stays null
     * until onCreate reaches that assignment.
     */
    @Nullable
    public Typeface typeface;

    public DashBoardActivity() {
        StringDecryptor.decrypt(-148158611609085L);
        StringDecryptor.decrypt(-148162906576381L);
        StringDecryptor.decrypt(-148167201543677L);
        StringDecryptor.decrypt(-148171496510973L);
    }

    /**
     * A permission is checked, and requested if missing, only on API 33 (TIRAMISU) and later; on
     * older versions granted stays true and nothing is requested. Every exception is swallowed, so
     * a failed request has no visible effect.
     */
    public final void requestRuntimePermission() {
        try {
            boolean granted = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                granted = checkSelfPermission(StringDecryptor.decrypt(-148682597619197L)) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) {
                try {
                    // Request code 22 links the result back to onRequestPermissionsResult, which
                    // repeats this check after a grant and uses the same code to pick its dialog
                    // text.
                    requestPermissions(new String[]{StringDecryptor.decrypt(-148519388861949L)}, 22);
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // AppUtils.setupWindow runs before super.onCreate and setContentView, so its window setup
        // is in place before any content is created.
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558625);
        // Binding must follow setContentView, because it looks up every @BindView id in the
        // inflated layout and attaches the four tab click listeners.
        ButterKnife.bind(this);

        try {
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            txtHome.setTypeface(typeface);
            txtMobileTransfer.setTypeface(typeface);
            txtBillTransfer.setTypeface(typeface);
            txtBankTransfer.setTypeface(typeface);

            AppUtils.getStoredValue(this, Constants.INIT_PREF_KEY);
            // The first extra decides the start page: a missing or empty value, or one fixed
            // value, falls back to a default page; any other value makes the code read a second
            // extra instead.
            String loadingPage = getIntent().getStringExtra(StringDecryptor.decrypt(-148175791478269L));
            if (loadingPage == null || loadingPage.isEmpty() || loadingPage.equals(StringDecryptor.decrypt(-148214446183933L))) {
                loadingPage = StringDecryptor.decrypt(-148274575726077L);
            } else {
                // If this second extra is absent, loadingPage becomes null and the equals call
                // below throws; the catch swallows it, no tab fragment is placed, and
                // requestRuntimePermission still runs because it sits after the try.
                loadingPage = getIntent().getStringExtra(StringDecryptor.decrypt(-148235921020413L));
            }
            // Each startup branch uses the same fragment class, tag and marker layout as the
            // matching tab branch in onViewClicked; the bill-payment tab has no startup branch.
            if (loadingPage.equals(StringDecryptor.decrypt(-148283165660669L))) {
                AppUtils.replaceFragment(new DashBoardHome(), TypeCodes.FRAGMENT_TAGS[2], DashBoardActivity.this);
                imgLayout2.setVisibility(View.GONE);
                imgLayout.setVisibility(View.VISIBLE);
                imgLayout1.setVisibility(View.GONE);
                imgLayout4.setVisibility(View.GONE);
            } else if (loadingPage.equals(StringDecryptor.decrypt(-148291755595261L))) {
                AppUtils.replaceFragment(new MobileMoneyFragment(), TypeCodes.FRAGMENT_TAGS[2], DashBoardActivity.this);
                imgLayout2.setVisibility(View.GONE);
                imgLayout.setVisibility(View.GONE);
                imgLayout1.setVisibility(View.VISIBLE);
                imgLayout4.setVisibility(View.GONE);
            } else if (loadingPage.equals(StringDecryptor.decrypt(-148300345529853L))) {
                AppUtils.replaceFragment(new FundsTransferMenus(), TypeCodes.FRAGMENT_TAGS[2], DashBoardActivity.this);
                imgLayout2.setVisibility(View.VISIBLE);
                imgLayout.setVisibility(View.GONE);
                imgLayout1.setVisibility(View.GONE);
                imgLayout4.setVisibility(View.GONE);
            } else {
                // An unrecognised page only shows a message and leaves the container and all four
                // markers as the layout inflated them.
                AppUtils.showMessage(this, StringDecryptor.decrypt(-148308935464445L));
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        requestRuntimePermission();
    }

    /**
     * These ids are the four tab layouts; the binding routes their clicks here through
     * HomeClickListener, MobileTransferClickListener, BankTransferClickListener and
     * BillPaymentClickListener.
     */
    @OnClick({2131362652, 2131362660, 2131362622, 2131362625})
    public void onViewClicked(View view) {
        String mobileType;
        try {
            // Any other id matches no case and changes nothing. An exception inside a branch is
            // swallowed, which can leave a new fragment in place before the marker layouts are
            // updated.
            switch (view.getId()) {
                case R.id.layout_home:
                    AppUtils.replaceFragment(new DashBoardHome(), TypeCodes.FRAGMENT_TAGS[2], DashBoardActivity.this);
                    imgLayout2.setVisibility(View.GONE);
                    imgLayout.setVisibility(View.VISIBLE);
                    imgLayout1.setVisibility(View.GONE);
                    imgLayout4.setVisibility(View.GONE);
                    break;
                case R.id.layout_mobile_transfer:
                    mobileType = AppUtils.getStoredValue(this, Constants.MOBILE_MODE_KEY);
                    // When the stored mobile mode equals one fixed value, the stored mobile
                    // message is shown instead of MobileMoneyFragment. The marker still moves to
                    // imgLayout1 below, so the previous fragment stays on screen under the mobile
                    // marker.
                    if (mobileType.equals(StringDecryptor.decrypt(-148450669385213L))) {
                        AppUtils.showMessage(this, AppUtils.getStoredValue(this, Constants.MOBILE_MESSAGE_KEY));
                    } else {
                        AppUtils.replaceFragment(new MobileMoneyFragment(), TypeCodes.FRAGMENT_TAGS[2], DashBoardActivity.this);
                    }
                    imgLayout2.setVisibility(View.GONE);
                    imgLayout.setVisibility(View.GONE);
                    imgLayout1.setVisibility(View.VISIBLE);
                    imgLayout4.setVisibility(View.GONE);
                    break;

                case R.id.layout_bank_transfer:
                    AppUtils.replaceFragment(new FundsTransferMenus(), TypeCodes.FRAGMENT_TAGS[2], DashBoardActivity.this);
                    imgLayout2.setVisibility(View.VISIBLE);
                    imgLayout.setVisibility(View.GONE);
                    imgLayout1.setVisibility(View.GONE);
                    imgLayout4.setVisibility(View.GONE);
                    break;

                case R.id.layout_bill_payment:
                    // Bill payment shows its message, then its menu (BillPayMenus) as the other tabs show theirs.
                    AppUtils.showMessage(this, StringDecryptor.decrypt(-148459259319805L));
                    AppUtils.replaceFragment(new com.mellenex.postlogin.mb.bpay.BillPayMenus(), TypeCodes.FRAGMENT_TAGS[2], DashBoardActivity.this);
                    imgLayout2.setVisibility(View.GONE);
                    imgLayout.setVisibility(View.GONE);
                    imgLayout1.setVisibility(View.GONE);
                    imgLayout4.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onResponse(String resp) {
        // every response on this screen ends in the generic error
        try {
            throw null;
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super runs first so the base class also receives the result before this handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            boolean allGranted = true;
            // An empty grantResults leaves allGranted true, so that case takes the granted path
            // below.
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }
            if (allGranted) {
                // For code 22 the check is repeated, and it requests again only if the checked
                // permission is still missing; any other code just returns.
                if (requestCode == 22) {
                    requestRuntimePermission();
                }
                return;
            }

            boolean deniedAny = false;
            // Permissions that are refused, whether or not they would show a rationale, lead to
            // the settings dialog below.
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    deniedAny = true;
                    break;
                }
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedAny = true;
                }
            }
            // If a recheck finds every listed permission granted and none wants a rationale,
            // deniedAny stays false and no dialog appears even though a result was negative.
            if (deniedAny) {
                // Title and buttons come from fixed string resources; only the message changes,
                // and request code 22 gets its own text instead of the general one.
                String message = getResources().getString(2131820674);
                if (requestCode == 22) {
                    message = getResources().getString(2131821588);
                }
                // setCancelable(false) means back or an outside tap cannot close the dialog, so
                // the user must press a button; the negative DismissClickListener adds nothing
                // beyond the dialog closing.
                new AlertDialog.Builder(this)
                        .setTitle(getResources().getString(2131820673))
                        .setMessage(message)
                        .setPositiveButton(getResources().getString(2131820675), new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                // The action is a string from StringDecryptor, and the data is a
                                // URI whose scheme-specific part is this app's package name.
                                Intent intent = new Intent(StringDecryptor.decrypt(-147926683375101L),
                                        Uri.fromParts(StringDecryptor.decrypt(-148124251870717L), getPackageName(), null));
                                // The launch is flagged FLAG_ACTIVITY_NEW_TASK before
                                // startActivity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(getResources().getString(2131820820), new DismissClickListener())
                        .setCancelable(false)
                        .create()
                        .show();
            }
        } catch (Exception ignored) {
        }
    }
}
