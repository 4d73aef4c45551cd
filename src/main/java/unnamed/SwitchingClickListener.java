/*
 * Click listener whose kind decides how target and extra are cast and used. Kind 0 navigates up
 * with a NavController and AppBarConfiguration. Kind 1 dismisses a dialog and then lets the
 * activity continue. Any other kind steps back through a transfer screen's fragment stack.
 * Mismatched objects fail with ClassCastException when the view is clicked.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.mellenex.postlogin.mb.ft.benf.MobileMoney.EazzyPayActivity;
import com.mellenex.postlogin.mb.ft.trf.TransferActivity;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

public final class SwitchingClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;
    public final Object extra;


    @Override
    public final void onClick(View v) {
        // kind selects which screen's click handling runs
        switch (kind) {
            case 0:
                NavigationUI.navigateUp((NavController)target, (AppBarConfiguration)extra);
                break;
            case 1:
                EazzyPayActivity act = (EazzyPayActivity)target;
                Dialog dlg = (Dialog)extra;
                // The dialog is dismissed before the activity continues, so it is already closed
                // when proceedAfterDialog runs.
                dlg.dismiss();
                act.proceedAfterDialog();
                break;
            default:
                TransferActivity transferAct = (TransferActivity)target;
                FragmentManager fragmentManager = (FragmentManager)extra;
                // go back inside the transfer flow, or leave it for the dashboard
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                } else {
                    Intent intent = new Intent(transferAct, DashBoardActivity.class);
                    intent.putExtra(StringDecryptor.decrypt(-117161832633853L), StringDecryptor.decrypt(-117200487339517L));
                    // The transfer activity is not finished by this code.
                    transferAct.startActivity(intent);
                }
                break;
        }
    }

    /**
     * Unlike MultiClickListener, the kind comes first here.
     */
    public SwitchingClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
