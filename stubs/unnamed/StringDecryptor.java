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

    // (i14) beneficiaries, mobile money and PesaLink: ids that hold one value along those flows
    static {
        // The success code of a reply (the bank stand-in's), as the beneficiary forms compare it.
        group(-135226465080829L, -79640998335997L, -126993012774397L);
        // The form's extras to AddBeneficiaryConfirmation: the rows to confirm (listed, and handed on),
        group(-79653883237885L, -68620112254461L, -68727486436861L);
        // the bank's reference of the held request (handed on),
        group(-79799912125949L, -68809090815485L);
        // and the kind of request (handed on, and compared with the mobile-money label).
        group(-79868631602685L, -68907875063293L, -68959414670845L);
    }
    // (i14) end
}
