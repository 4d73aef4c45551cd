package com.mellenex.postlogin.mb.othserv.cheque.cheqres;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mellenex.postlogin.mb.othserv.cheque.ChequeBook;
import com.mellenex.postlogin.mb.othserv.cheque.R;
import com.mellenex.postlogin.mb.othserv.cheque.TreasuryRatesActivity;
import com.mellenex.postlogin.mb.othserv.stndord.StandingOrderMenus;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.UpdateDownloadTask;

/**
 * The other services the dashboard's cheque tile opens: a cheque-book request and a stop-cheque
 * payment (ChequeBook, its mode set by the title extra), the standing orders and the treasury rates
 * (whose currencies are fetched from the bank first and handed to TreasuryRatesActivity), and the
 * stop request of a cheque book asked for (its services and reasons fetched first).
 */
public class ChequeBookListActivity extends SessionManagement implements ResponseListener {
    /** Rows of R.array.othServicesMenusArray, in order. */
    public static final int LEAF_REQUEST = 0, STOP_PAYMENT = 1, STANDING_ORDERS = 2, TREASURY = 3, STOP_REQUEST = 4;
    /** The preference ChequeBookStopRequestActivity's reason chooser (ClickHandler) reads the reasons from. */
    public static final String REASONS_PREF = StringDecryptor.decrypt(-141943793931773L);
    /** The currency request in flight (its progress dialog is closed on the reply). */
    public UpdateDownloadTask task;
    public SettingsStore response;
    public ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheque_book_list);
        findViewById(R.id.hdrBack).setOnClickListener(view -> finish());
        list = findViewById(R.id.comRecyList);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.othServicesMenusArray)));
        list.setOnItemClickListener((parent, view, position, id) -> open(position));
    }

    /** Opens the service of a row; its label is kept as the title the service's screens read (COOKIE_ACCESS_ID). */
    public void open(int row) {
        Constants.putString(this, Constants.COOKIE_ACCESS_ID, getResources().getStringArray(R.array.othServicesMenusArray)[row]);
        switch (row) {
            case LEAF_REQUEST:
                startActivity(new Intent(this, ChequeBook.class).putExtra(Constants.KEY_TITLE, getString(R.string.cheque_leaf_req)));
                break;
            case STOP_PAYMENT:
                startActivity(new Intent(this, ChequeBook.class).putExtra(Constants.KEY_TITLE, getString(R.string.stop_pmt)));
                break;
            case STANDING_ORDERS:
                startActivity(new Intent(this, StandingOrderMenus.class));
                break;
            case TREASURY:
            case STOP_REQUEST:
                RequestParams params = RequestBuilder.build(this, row == TREASURY ? ActionCodes.TREASURY_CURRENCIES[0] : ActionCodes.CHEQUE_STOP_ACTIONS[0]);
                pendingRow = row;
                if (AppUtils.isNetworkAvailable(this)) {
                    task = new UpdateDownloadTask();
                    task.activity = this;
                    task.listener = this;
                    task.execute(RequestParams.encode(params));
                } else {
                    AppUtils.showNoNetwork(this);
                }
                break;
            default:
                break;
        }
    }

    /** The row whose request is in flight (TREASURY or STOP_REQUEST). */
    public int pendingRow = TREASURY;

    /**
     * The currencies came back: TreasuryRatesActivity gets them (the reply's data) as its extra. The
     * stop-request services came back: the reasons (in the same data) are stored where the reason
     * chooser reads them and ChequeBookStopRequestActivity gets the services as its extra.
     */
    @Override
    public void onResponse(String result) {
        try {
            task.progressDialog.dismiss();
            response = new SettingsStore(this, result);
            if (response.getSecondField().length() == 0 && response.getData().length() != 0 && pendingRow == STOP_REQUEST) {
                Constants.putString(this, REASONS_PREF, response.getData());
                startActivity(new Intent(this, ChequeBookStopRequestActivity.class).putExtra(Constants.KEY_TITLE, response.getData()));
            } else if (response.getSecondField().length() == 0 && response.getData().length() != 0) {
                startActivity(new Intent(this, TreasuryRatesActivity.class)
                        .putExtra(StringDecryptor.decrypt(-144164292023805L), response.getData()));
            } else {
                AppUtils.showMessage(this, response.getFirstField());
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }
}
