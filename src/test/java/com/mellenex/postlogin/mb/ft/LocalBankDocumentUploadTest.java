package com.mellenex.postlogin.mb.ft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mellenex.R;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankNonBenDocUploadFragment;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherlocalBanksActivity;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferConfirmation;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.Arrays;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.StringDecryptor;

/**
 * The supporting documents of a transfer to another local bank: a document is picked (or a photo
 * taken) for a slot, checked for size, sent in Base64 and the bank gives an audit number that the
 * transfer step names; the reply opens the confirmation. The screens read their arguments under
 * names of their own (not the hidden ids their openers write), so the screens are opened here with
 * those names.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalBankDocumentUploadTest {
    private BankServer server;
    private BankState.Account source;
    private BankState.Beneficiary payee;
    private final Uri document = Uri.parse("content://documents/invoice.pdf");

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        for (BankState.Account account : server.state().accounts.values()) {
            if (account.userId.equals("user01") && source == null) {
                source = account;
            }
        }
        for (BankState.Beneficiary saved : server.state().beneficiaries) {
            if ("OTHER_BANK".equals(saved.type)) {
                payee = saved;
            }
        }
        source.balance = new BigDecimal("500000.00");
        server.state().ft.limitsOf("user01").perTransaction = new BigDecimal("1000000.00");
        server.state().ft.limitsOf("user01").daily = new BigDecimal("1000000.00");
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, server.state().openSession("user01"))
                .putString(Constants.ACCOUNT_LIST_KEY, new JSONArray().put(source.number + StringDecryptor.decrypt(-149163633956349L) + source.type).toString())
                .commit();
        shadowOf(app).grantPermissions(PermissionUtils.requiredPermissions());
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private void documentOf(int size) {
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) 7);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(document, () -> new ByteArrayInputStream(bytes));
    }

    private String lastAction() {
        return server.received().get(server.received().size() - 1).actionCode();
    }

    private static <T extends Fragment> T show(OtherlocalBanksActivity activity, int container, T fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().replace(container, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private static OtherlocalBanksActivity host() {
        return Robolectric.buildActivity(OtherlocalBanksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OtherlocalBanksActivity.class)).setup().get();
    }

    private Bundle transfer(String amount) {
        Bundle arguments = new Bundle();
        arguments.putString("selectedSourceAccnt", source.number);
        arguments.putString("Amount", amount);
        arguments.putString("Currency", "KES");
        arguments.putString("Purpose", "SAL");
        arguments.putString("selectedBeneficiaryTypes", payee.id);
        arguments.putString("selectedLocalBank", "RTGS");
        arguments.putString("type", "RTGS");
        return arguments;
    }

    @Test
    public void beneficiaryTransferSendsThePickedDocumentThenTheTransfer() throws Exception {
        documentOf(2048);
        OtherlocalBanksActivity activity = host();
        LocalBankBenDocUploadFragment upload = show(activity, R.id.frame, new LocalBankBenDocUploadFragment(), transfer("150000"));
        OtherLocalBankTransferTest.click(upload.getView().findViewById(R.id.txtUploadDoc1));
        assertTrue(upload.dialog.isShowing());
        OtherLocalBankTransferTest.click(upload.dialog.findViewById(R.id.select_gallery));
        upload.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(document));
        assertEquals("invoice.pdf", ((TextView) upload.getView().findViewById(R.id.txtImgDoc1)).getText().toString());

        OtherLocalBankTransferTest.click(upload.getView().findViewById(R.id.btnSubmitDoc));
        assertEquals(ActionCodes.rtgsActions[0], lastAction());
        bankserver.Request sent = server.received().get(server.received().size() - 2);
        assertEquals(ActionCodes.typeActions[1], sent.actionCode());
        assertEquals(2048, Base64.decode(sent.field(FieldKeys.rtgsKeys[1]), Base64.NO_WRAP).length);
        assertEquals(".pdf", sent.field(FieldKeys.documentKeys[0]));
        assertEquals(upload.auditNumber, server.received().get(server.received().size() - 1).field(FieldKeys.neftKeys[8]));
        assertEquals(Integer.valueOf(1), server.state().ft.documents.get(upload.auditNumber));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.faFragmentContainer) instanceof FundsTransferConfirmation);
        assertEquals(payee.accountNumber, server.state().ft.pending.values().iterator().next().to);
    }

    @Test
    public void aPhotoFillsThePendingSlot() throws Exception {
        OtherlocalBanksActivity activity = host();
        LocalBankBenDocUploadFragment upload = show(activity, R.id.frame, new LocalBankBenDocUploadFragment(), transfer("150000"));
        OtherLocalBankTransferTest.click(upload.getView().findViewById(R.id.txtUploadDoc3));
        OtherLocalBankTransferTest.click(upload.dialog.findViewById(R.id.select_back));
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivity().getAction());
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        upload.onActivityResult(0, Activity.RESULT_OK, photo);
        assertTrue(upload.doc3Base64.length() > 0);
        assertEquals("", upload.doc1Base64);
        assertEquals(activity.getString(R.string.text_from_camera), ((TextView) upload.getView().findViewById(R.id.txtImgDoc3)).getText().toString());
    }

    @Test
    public void aLaterPhotoKeepsThePickedDocumentsExtension() throws Exception {
        documentOf(2048);
        OtherlocalBanksActivity activity = host();
        LocalBankBenDocUploadFragment upload = show(activity, R.id.frame, new LocalBankBenDocUploadFragment(), transfer("150000"));
        OtherLocalBankTransferTest.click(upload.getView().findViewById(R.id.txtUploadDoc1));
        OtherLocalBankTransferTest.click(upload.dialog.findViewById(R.id.select_gallery));
        upload.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(document));
        OtherLocalBankTransferTest.click(upload.getView().findViewById(R.id.txtUploadDoc3));
        OtherLocalBankTransferTest.click(upload.dialog.findViewById(R.id.select_back));
        upload.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));

        OtherLocalBankTransferTest.click(upload.getView().findViewById(R.id.btnSubmitDoc));
        assertEquals(".pdf", server.received().get(server.received().size() - 2).field(FieldKeys.documentKeys[0]));
    }

    @Test
    public void aDocumentAboveTheLimitIsNotTakenAndNothingIsSent() throws Exception {
        documentOf(1000 * 1024 + 1);
        OtherlocalBanksActivity activity = host();
        LocalBankBenDocUploadFragment upload = show(activity, R.id.frame, new LocalBankBenDocUploadFragment(), transfer("150000"));
        OtherLocalBankTransferTest.click(upload.getView().findViewById(R.id.txtUploadDoc1));
        upload.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(document));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.msg_max_file_size), message.getText().toString());
        assertEquals("", upload.doc1Base64);
        assertTrue(upload.doc1Pending);

        int sent = server.received().size();
        OtherLocalBankTransferTest.click(upload.getView().findViewById(R.id.btnSubmitDoc));
        assertEquals(sent, server.received().size());
    }

    @Test
    public void nonBeneficiaryTransferSendsTheDocumentThenTheTransfer() throws Exception {
        documentOf(4096);
        OtherlocalBanksActivity activity = host();
        Bundle arguments = new Bundle();
        arguments.putString("selectedSourceAccnt", source.number);
        arguments.putString("Amount", "120000");
        arguments.putString("currencyType", "KES");
        arguments.putString("BenAccount", "5566778899");
        arguments.putString("BenName", "Jane Payee");
        arguments.putString("Bank", "B01");
        arguments.putString("Branch", "001");
        arguments.putString("Purpose", "invoice 17");
        arguments.putString("selectedLocalBank", "EFT");
        LocalBankNonBenDocUploadFragment upload = show(activity, R.id.fmContainer, new LocalBankNonBenDocUploadFragment(), arguments);
        TextView slot = upload.getView().findViewById(R.id.txtUploadDocument);
        slot.performClick();
        assertEquals(activity.getString(R.string.string_undo), slot.getText().toString());
        OtherLocalBankTransferTest.click(upload.getView().findViewById(R.id.imageDocument));
        assertNotNull(upload.dialog);
        OtherLocalBankTransferTest.click(upload.dialog.findViewById(R.id.dialog_yesButton));
        upload.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(document));
        assertEquals("invoice.pdf", ((TextView) upload.getView().findViewById(R.id.imageDocument)).getText().toString());

        OtherLocalBankTransferTest.click(upload.getView().findViewById(R.id.btnSubmitDocument));
        assertEquals(ActionCodes.otherCodes[0], lastAction());
        bankserver.Request sent = server.received().get(server.received().size() - 2);
        assertEquals(ActionCodes.DOC_UPLOAD_CODES[1], sent.actionCode());
        assertEquals(4096, Base64.decode(sent.field(FieldKeys.uploadFieldKeys[1]), Base64.NO_WRAP).length);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof FundsTransferConfirmation);
        assertEquals("First Local Bank", server.state().ft.pending.values().iterator().next().bank);
    }

    @Test
    public void aLaterPhotoKeepsTheNonBeneficiaryDocumentsExtension() throws Exception {
        documentOf(2048);
        OtherlocalBanksActivity activity = host();
        LocalBankNonBenDocUploadFragment upload = show(activity, R.id.fmContainer, new LocalBankNonBenDocUploadFragment(), new Bundle());
        upload.getView().findViewById(R.id.txtUploadDocument).performClick();
        upload.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(document));
        upload.getView().findViewById(R.id.txtUploadDocument1).performClick();
        upload.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));

        OtherLocalBankTransferTest.click(upload.getView().findViewById(R.id.btnSubmitDocument));
        assertEquals(".pdf", server.received().get(server.received().size() - 1).field(FieldKeys.documentFieldKeys[0]));
    }

    @Test
    public void theBankRefusesAnUploadWithoutDocuments() throws Exception {
        OtherlocalBanksActivity activity = host();
        LocalBankNonBenDocUploadFragment upload = show(activity, R.id.fmContainer, new LocalBankNonBenDocUploadFragment(), new Bundle());
        OtherLocalBankTransferTest.click(upload.getView().findViewById(R.id.btnSubmitDocument));
        assertEquals(ActionCodes.DOC_UPLOAD_CODES[1], lastAction());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please attach at least one document.", message.getText().toString());
        assertTrue(server.state().ft.documents.isEmpty());
    }
}
