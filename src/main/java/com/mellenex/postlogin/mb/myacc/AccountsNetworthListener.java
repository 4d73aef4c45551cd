/*
 * Shows the balance of the entry picked in a networth picker by parsing the activity's stored
 * account JSON array and reading one string field from the entry at the picked position.
 */
package com.mellenex.postlogin.mb.myacc;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NetworthPicker;
import unnamed.StringDecryptor;

public final class AccountsNetworthListener implements NetworthPicker.Listener {
    public AccountsNetworthListener(AccountsActivity m) {
        this.activity = m;
    }

    public final AccountsActivity activity;

    @Override
    public final void onNetworthSelected(int value) {

        AccountsActivity m;
        try {
            // The array is parsed again on every pick; bad JSON, an out-of-range index or a
            // missing key raises JSONException, which is only printed, leaving the balance text as
            // it was.
            JSONArray jsonArray = new JSONArray((m = activity).accountData);
            JSONObject jsonObject = jsonArray.getJSONObject(value);
            m.txtNetworthBal.setText(jsonObject.getString(StringDecryptor.decrypt(-131945110066685L)));
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }
}
