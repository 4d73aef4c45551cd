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

    // (i11) Ids whose value the app hands to Color.parseColor (MySpendsActivity's pie slices): their
    // placeholder is a colour made from the id's digits alone.
    private static final java.util.Set<Long> COLOURS = new java.util.HashSet<>(java.util.Arrays.asList(
            -138653848983037L, -138688208721405L, -138722568459773L, -138756928198141L));

    // (i11) Accounts, loans, deposits, statements and history.
    static {
        // The bank stand-in's reply markers (ReplyCodes): success, an error the screen shows, a status notice.
        group(-135226465080829L, -132679549474301L, -139474187736573L, -135509932922365L, -66631542396413L,
                -64990864889341L, -138396150945277L, -161687758591485L, -162581111789053L);
        group(-135213580178941L, -132666664572413L, -139461302834685L, -135497048020477L, -66618657494525L,
                -64977979987453L, -138383266043389L, -161670578722301L, -162568226887165L);
        group(-135187810375165L, -132640894768637L, -139435533030909L, -135471278216701L, -66592887690749L,
                -64952210183677L, -138357496239613L, -161644808918525L, -162542457083389L);
        // The separator of the stored account list ("number separator name"), as the dashboard and the
        // deposits' source picker split it.
        group(-149163633956349L, -67082513962493L);
        // The dashboard's replies handed to AccountsActivity and LoansActivity.
        group(-149339727615485L, -132026714445309L);
        group(-149378382321149L, -124428917298685L);
        // The net worth AccountsActivity shows first and AccountsNetworthListener shows for a picked row.
        group(-132529225618941L, -131945110066685L);
        // NewAccountReviewActivity -> AccoutConfirmationActivity: the details list and the confirm mode.
        group(-139495662573053L, -135252234884605L);
        group(-139744770676221L, -135325249328637L);
        group(-139770540479997L, -135376788936189L);
        // AccoutConfirmationActivity -> AccountsOtpActivity -> AccountSuccessScreenActivity: title,
        // description, and the mode whose button confirms the new account (label and click read it alike).
        group(-135522817824253L, -134857097893373L);
        group(-135746156123645L, -134917227435517L);
        group(-135655961810429L, -134968767043069L, -135058961356285L);
        group(-135681731614205L, -134994536846845L, -135084731160061L);
        // StatementListActivity -> AllTransactionsHistory: the action and the mode (both the history and the
        // statement show the period filter and its search button).
        group(-162731435644413L, -162881759499773L, -160953319183869L, -161369931011581L);
        group(-162791565186557L, -162941889041917L, -160489462715901L);
        group(-162817334990333L, -160515232519677L, -162967658845693L);
        // AllTransactionsHistory's by-date filter mode: set on start and on its tab, checked on search and on send.
        group(-160579657029117L, -160618311734781L, -160923254412797L, -161498780030461L);
        // ReviewAndConfirmActivity's label/value separator, one for every line of the deposit's terms.
        group(-67271492523517L, -67280082458109L, -67288672392701L, -67331622065661L, -67340212000253L, -67348801934845L);
        // DepositsActivity -> ReviewAndConfirmActivity / ViewDepositsActivity: the reply handed on.
        group(-66884945466877L, -67099693831677L);
        group(-66923600172541L, -67765413762557L);
    }

    // (i10) Profile, settings and security.
    static {
        // Success, shown-error and status-notice markers of the PIN, security-question and language screens.
        group(-135226465080829L, -146157156849149L, -150005447546365L, -151899528123901L, -145092004959741L, -157113618421245L,
                -155571725161981L, -158831605339645L);
        group(-135213580178941L, -146144271947261L, -149992562644477L, -151886643222013L, -145079120057853L, -157100733519357L,
                -155558840260093L, -158805835535869L);
        group(-135187810375165L, -146118502143485L, -149966792840701L, -151860873418237L, -145053350254077L, -157074963715581L,
                -155533070456317L, -158780065732093L);
        // The result page's title and description in a success (ChangeMpin, DefaultSetSecurityQuestions, ForceChangeTpin).
        group(-146221581358589L, -150069872055805L, -151963952633341L, -158896029849085L);
        group(-146436329723389L, -150310390224381L, -152200175834621L, -159106483246589L);
        // NickNameActivity -> NickNameOTPActivity: the flow (its title) and the nickname.
        group(-155584610063869L, -158457943184893L);
        group(-155661919475197L, -158719936189949L);
        // ChangeMpin's flow extra (read on start and on submit) and its mPIN value (else the T-PIN flow).
        group(-145134954632701L, -145207969076733L, -146011127961085L);
        group(-145182199272957L, -145255213716989L, -146058372601341L);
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
        if (COLOURS.contains(id)) {
            return String.format("#%06X", Math.abs(id) % 0x1000000L);
        }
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

    // (i9) The dashboard's ids: its success check is the stand-in's success code, the extra it hands
    // the notifications reply under is the one Notifications reads, its default start page is its
    // home page, and its tiles' service-down markers are one value.
    static {
        group(-135226465080829L, -149253828269565L);
        group(-149266713171453L, -139972403942909L);
        group(-148274575726077L, -148283165660669L);
        group(-149112094348797L, -149120684283389L, -149129274217981L, -149137864152573L, -149146454087165L, -149155044021757L);
    }
}
