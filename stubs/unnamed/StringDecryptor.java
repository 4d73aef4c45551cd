/*
 * Stand-in for the app's hidden-string decoder. Its data is not in the project, so it decodes
 * nothing: an id gives a placeholder made from the id's digits alone. Where one job needs two ids
 * to hold one value (an Intent extra written under one id and read under another, a marker the bank
 * stand-in sends back), GROUPS maps each id of the group to the group's first id. It also stands in
 * for the decoder's other names (StringDecoder, EncodedStrings, ResourceStrings, CompositeStrings,
 * ObfuscatedStrings, StringCipher, StringCombiner, StringAssembler, CipherUtils, kv and the
 * *Decryptor classes): their callers call decrypt here.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class StringDecryptor {
    /** Id groups: each id to the first id of its group. Ids only; no text. */
    private static final Map<Long, Long> GROUPS = new HashMap<>();

    private StringDecryptor() {
    }

    private static void group(long first, long... others) {
        for (long id : others) {
            GROUPS.put(id, first);
        }
    }

    // (i13) funds transfer: ids that hold one value along the transfer flows
    static {
        // FundsTransferMenus' own-account title extra, read by TransferActivity as its title and passed on.
        group(-94720628512253L, -116861184923133L, -116938494334461L);
        // TransferActivity's argument holding it, read by OwnAccountTransfer as its title.
        group(-116899839628797L, -113983556834813L);
        // The confirmation's kind: OwnAccountTransfer's marker key, the same-bank mode key, and the two
        // keys FundsTransferConfirmation reads (layout, and confirm directly or through the PIN step).
        group(-114730881144317L, -120705180653053L, -120868389410301L, -97971918755325L);
        // The own-account marker value both checks compare with: own-account transfers confirm directly.
        group(-114782420751869L, -120743835358717L, -120907044115965L);
        // The rows to confirm (the reply's responseMessage): listed, and handed to the PIN step.
        group(-114821075457533L, -98023458362877L, -120795374966269L, -121104612611581L);
        // Source account, destination account and reference handed to the PIN step.
        group(-114644981798397L, -97886019409405L, -121065957905917L);
        group(-97778645227005L, -120958583723517L);
        group(-114924154672637L, -98165192283645L, -121169037121021L);
        // The confirmation reply handed to the receipt (CommonSuccessScreen).
        group(-121353720714749L, -122891319006717L);
        // Same bank: the menu's title extra, OtherMayfairActivity's title and the argument it passes.
        group(-94892427204093L, -95901744518653L, -95940399224317L);
        group(-95979053929981L, -96082133145085L, -96314061379069L, -96829457454589L);
        group(-96275406673405L, -96790802748925L, -97353443464701L);
        // Same bank: source account and transfer mode from OtherMayfairTransfer to the details step.
        group(-96137967719933L, -96619004057085L, -97216004511229L);
        group(-96223867065853L, -96704903403005L, -97301903857149L);
        // The "saved beneficiary" transfer type: it queries the beneficiaries, then the details step
        // shows the picker, sends the picked-account code and the picked account.
        group(-96120787850749L, -97392098170365L, -97409278039549L, -97555306927613L);
    }
    // (i13) end

    /** The placeholder for an id: the digits of the first id of its group. */
    public static String decrypt(long id) {
        Long first = GROUPS.get(id);
        return Long.toString(Math.abs(first == null ? id : first));
    }

    /** The placeholder for a value held in several parts: the parts' placeholders joined. */
    public static String decrypt(long first, long second, long... more) {
        StringBuilder text = new StringBuilder(decrypt(first)).append(decrypt(second));
        for (long id : more) {
            text.append(decrypt(id));
        }
        return text.toString();
    }
}
