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
        group(-135226465080829L, -79640998335997L, -126993012774397L, -87208730711549L, -130824123602429L, -126799739246077L, -73185662490109L, -69187047937533L, -125725997422077L, -84769189287421L, -77897241613821L);
        // The key of the message in the PesaLink screens' success (registration, update, de-registration).
        group(-127005897676285L, -130837008504317L, -126812624147965L);
        // The form's extras to AddBeneficiaryConfirmation: the rows to confirm (listed, and handed on),
        group(-79653883237885L, -68620112254461L, -68727486436861L, -87230205548029L, -73198547391997L, -84782074189309L, -77910126515709L);
        // the bank's reference of the held request (handed on),
        group(-79799912125949L, -68809090815485L, -87376234436093L, -73344576280061L, -84928103077373L, -78056155403773L);
        // and the kind of request (handed on, and compared with the mobile-money label).
        group(-79868631602685L, -68907875063293L, -68959414670845L, -87444953912829L, -73413295756797L, -84996822554109L, -78124874880509L);
        // The fields of the reply that holds those rows and that reference (AirtimeActivity's data,
        // MobileMoneyBenDetails' message).
        group(-79726897681917L, -87303219992061L, -73271561836029L, -84855088633341L, -77983140959741L);
        group(-79834271864317L, -87410594174461L, -73378936018429L, -84962462815741L, -78090515142141L);
        // BeneficiaryActivity's entry fields read twice (the account, and each of bank, mobile and
        // nickname: the field compared with the marker and the field shown).
        group(-83171461453309L, -83210116158973L);
        group(-83248770864637L, -83287425570301L, -83347555112445L);
        group(-83381914850813L, -83433454458365L, -83506468902397L);
        group(-83553713542653L, -83596663215613L, -83661087725053L);
        // The choosers' title extra to AddBenBillerForm.
        group(-72966619158013L, -69199932839421L, -125738882323965L);
        // MobileMoneyBenDetails' payment modes: to a typed number (the starting mode, as set, checked
        // and sent), and to a saved beneficiary.
        group(-86585960453629L, -86611730257405L, -86869428295165L, -87595277768189L, -86710514505213L, -87002572281341L);
        group(-86843658491389L, -86920967902717L, -87054111888893L);
        // The separator of the stored account choices, as the pickers split them.
        group(-126894228526589L, -86809298753021L);
    }
    // (i14) end
}
