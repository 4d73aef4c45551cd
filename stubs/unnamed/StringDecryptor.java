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

    // (i15) bill payment, cheques, standing orders, treasury rates: ids that hold one value
    static {
        // The reply markers the treasury screen compares: success code, status notice, shown error.
        group(-135226465080829L, -144529364243965L);
        group(-135187810375165L, -144490709538301L);
        group(-135213580178941L, -144516479342077L);
        // Cheques: the markers ChequeBook and ChequePinConfirm compare (success, status notice, shown error).
        group(-135226465080829L, -142841442096637L, -143704730523133L);
        group(-135187810375165L, -142802787390973L, -143653190915581L);
        group(-135213580178941L, -142828557194749L, -143678960719357L);
        // ChequeBook's modes: the mode a title sets, the mode the checks and the request compare.
        group(-142368995694077L, -142433420203517L, -142497844712957L);
        group(-142278801380861L, -142562269222397L);
        group(-142167132231165L, -142652463535613L);
        // The rows to confirm and the request's reference, from ChequeBook to its confirmation.
        group(-142854326998525L, -140311706359293L);
        group(-143000355886589L, -140419080541693L);
        // ChequePinConfirm's title, kind and description, read by the result page (ForgotUserIDSuccessScreen).
        group(-143717615425021L, -119996511049213L);
        group(-143850759411197L, -120043755689469L, -120206964446717L, -120249914119677L);
        group(-143940953724413L, -120155424839165L);
        // Standing orders: the list's and the PIN step's markers (success, status notice, shown error).
        group(-135226465080829L, -144769882412541L);
        group(-135187810375165L, -144731227706877L, -144851486791165L);
        group(-135213580178941L, -144756997510653L, -144877256594941L);
    }
    // (i15) end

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
