package com.mellenex.postlogin.mb.ft.trfconfim;

/**
 * The PIN step of a once-off transfer (FundsTransferOnceOffConfirmation's Confirm): the same screen
 * as FundsTransferPinConfirm, sending the confirming action the once-off form's validation named
 * (ErrorDialogHelper.show keeps it in the shared transfer intent).
 */
public class FundsTransferOnceOffPinConfirm extends FundsTransferPinConfirm {
}
