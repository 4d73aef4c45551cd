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

    // The pre-login feedback form: its success check compares the reply's code under the id of
    // the code bankserver.ReplyCodes.SUCCESS is, and the result page (CardsSuccessScreen) reads the
    // reference and note the form passes under ids of its own.
    static {
        group(-135226465080829L, -163895371781629L);
        group(-56108872521213L, -163908256683517L);
        group(-56169002063357L, -164067170473469L);
        // LoginScreen's branches tile: the two permissions it asks for are the two it checks.
        group(-44873238074877L, -174559775577597L);
        group(-45045036766717L, -174740164204029L);
    }
    // Ids whose value the app hands to Color.parseColor (MySpendsActivity's pie slices): their
    // placeholder is a colour made from the id's digits alone.
    private static final java.util.Set<Long> COLOURS = new java.util.HashSet<>(java.util.Arrays.asList(
            -138653848983037L, -138688208721405L, -138722568459773L, -138756928198141L));

    // Accounts, loans, deposits, statements and history.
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

    // The profile menu's notifications reply handed to Notifications, as the dashboard hands it.
    static {
        group(-149266713171453L, -157341251687933L);
    }

    // Profile, settings and security.
    static {
        // Success, shown-error and status-notice markers of the PIN, security-question and language screens.
        group(-135226465080829L, -146157156849149L, -150005447546365L, -151899528123901L, -145092004959741L, -157113618421245L,
                -155571725161981L, -158831605339645L, -146689732793853L);
        group(-135213580178941L, -146144271947261L, -149992562644477L, -151886643222013L, -145079120057853L, -157100733519357L,
                -155558840260093L, -158805835535869L, -146676847891965L);
        group(-135187810375165L, -146118502143485L, -149966792840701L, -151860873418237L, -145053350254077L, -157074963715581L,
                -155533070456317L, -158780065732093L, -146651078088189L);
        // The result page's title and description in a success (ChangeMpin, DefaultSetSecurityQuestions, ForceChangeTpin).
        group(-146221581358589L, -150069872055805L, -151963952633341L, -158896029849085L);
        group(-146436329723389L, -150310390224381L, -152200175834621L, -159106483246589L);
        // NickNameActivity -> NickNameOTPActivity: the flow (its title) and the nickname.
        group(-155584610063869L, -158457943184893L);
        group(-155661919475197L, -158719936189949L);
        // ChangeMpin's flow extra (read on start and on submit) and its mPIN value (else the T-PIN flow).
        group(-145134954632701L, -145207969076733L, -146011127961085L);
        group(-145182199272957L, -145255213716989L, -146058372601341L);
        // The reply markers of ReferFriend, ChangeMpinOne, DefaultChangeTpin(One) and
        // FeedBackActivity: success, shown error, status notice (as ReplyCodes).
        group(-135226465080829L, -159840922654205L, -146586653578749L, -146792812008957L, -147587380958717L, -154064191641085L);
        group(-135213580178941L, -159828037752317L, -146573768676861L, -146779927107069L, -147574496056829L, -154051306739197L);
        group(-135187810375165L, -159802267948541L, -146547998873085L, -146754157303293L, -147548726253053L, -154025536935421L);
        // ReferFriend -> NickNameOTPActivity: the flow (its title) and the name, as NickNameActivity hands them.
        group(-155584610063869L, -159853807556093L);
        group(-155661919475197L, -159931116967421L);
        // The result page (CardsSuccessScreen) as the PIN screens and the feedback form open it: its
        // title, description and mode extras; the title and description keys of the reply's message.
        group(-56108872521213L, -146170041751037L, -147600265860605L, -154077076542973L);
        group(-56169002063357L, -146376200181245L, -147806424290813L, -154274645038589L);
        group(-56220541670909L, -146303185737213L, -147733409846781L, -154210220529149L);
        group(-146221581358589L, -147651805468157L, -154128616150525L);
        group(-146436329723389L, -147866553832957L, -154334774580733L);
        // The dashboard's feedback reply, handed to FeedBackActivity.
        group(-149455691732477L, -153948227524093L);
    }

    // The T-PIN change the login asks for (ForceChangeTpin.forLogin) ends on the result page:
    // its title, description and mode extras are the ones the page shows; the extra it hands on
    // (the next step, "reopen") is the one the page's done button checks in each of its branches.
    static {
        group(-56108872521213L, -151912413025789L);
        group(-56169002063357L, -152140046292477L);
        group(-56220541670909L, -152045557011965L);
        group(-152260305376765L, -56632858531325L, -56967865980413L, -57066650228221L, -57139664672253L, -57212679116285L);
    }

    // Login: the request type Customer sets before a login and the one submitRequest checks.
    static {
        group(-173035062187517L, -172816018855421L, -172987817547261L);
    }

    // The login screen's reply as the forgot-mPIN and forgot-user-id forms read it.
    static {
        group(-165256876414461L, -168203223979517L);
    }

    private static void group(long first, long... others) {
        for (long id : others) {
            GROUPS.put(id, first);
        }
    }

    // forgot mPIN: the success checks of its form, questions and reset are the stand-in's
    // success code; the form's request type is the one it checks before sending.
    static {
        group(-135226465080829L, -166390747780605L, -167425834898941L, -168113029666301L,
                -169298440639997L, -170994952721917L); // and forgot user id's form and questions
        group(-165329890858493L, -166261898761725L);
    }
    // bill payment, cheques, standing orders, treasury rates: ids that hold one value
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
        // Bill payment: the success code BillPayMenus and BillPayMenusForm compare.
        group(-135226465080829L, -49155320468989L, -49726551119357L);
        // BillPayMenusForm's pay reply: the fields of the rows to confirm and of the reference (as the
        // beneficiary forms' replies hold them), and its extras to AddBeneficiaryConfirmation (rows,
        // reference, kind).
        group(-79726897681917L, -49812450465277L);
        group(-79834271864317L, -49919824647677L);
        group(-79653883237885L, -49739436021245L);
        group(-79799912125949L, -49885464909309L);
        group(-79868631602685L, -49954184386045L);
        // BillPayMenusForm's saved-biller mode: as set, and as submit, the request and the due lookup check it.
        group(-49580522231293L, -49597702100477L, -49632061838845L, -50173227718141L);
        // BillPayMenus' extra of the notifications reply, the one Notifications reads.
        group(-149266713171453L, -49168205370877L);
        // AddBenBillPayment: the billers reply's success code, and the title extra AddBenBillerForm reads.
        group(-135226465080829L, -48837492889085L);
        group(-72966619158013L, -48850377790973L);
        // BillPayMenus' pay-a-saved-biller entry as the transfer menu's beneficiary request: the
        // no-beneficiaries code, the list's field, and the extras to BeneficiaryActivity (reply, title).
        group(-95807255238141L, -49395838637565L);
        group(-83055497336317L, -49241219814909L);
        group(-83021137597949L, -49335709095421L);
        group(-82909468448253L, -49370068833789L);
    }
    // cards: the ids the card screens hold one value under (extras written by one screen and
    // read by the next, reply fields and markers the bank stand-in sends).
    static {
        // the cards reply: written by the dashboard, read by CardsListActivity
        group(-149417037026813L, -51770955552253L);
        // success, status notice: as ReplyCodes.SUCCESS and STATUS_NOTICE
        group(-135226465080829L, -53115280315901L, -59725234984445L, -60983660402173L, -64058856986109L,
                -50568364709373L, -54897691743741L, -57792499701245L);
        group(-135187810375165L, -53076625610237L, -59686580278781L, -60945005696509L, -64020202280445L,
                -50529710003709L, -54859037038077L, -57753844995581L);
        // CardsListActivity -> CreditCardsDetailsActivity: the details reply, the card, its account
        group(-53158229988861L, -58385205188093L,
                // ... which the credit details hand on to the repayment and statement screens
                -60365185111549L, -60335120340477L, -50770228172285L, -58187636692477L, -58148981986813L,
                -57397362710013L);
        group(-53128165217789L, -59536256423421L, -59596385965565L, -59806839363069L, -60305055569405L,
                -59776774591997L, -63642245158397L,
                // ... handed on to the repayment and its review
                -60446789490173L, -60395249882621L, -51461717906941L, -50740163401213L, -50710098630141L,
                -55464627426813L);
        group(-53196884694525L, -59566321194493L);
        // CardsListActivity / CardDetailsSelectionListener -> DebitCardsDetailsActivity: the card, its id
        group(-53291373975037L, -51513257514493L, -60756027135485L);
        group(-53355798484477L, -51577682023933L, -60820451644925L, -60850516415997L, -61559186019837L);
        // the PIN request's reply (list, credit, debit): the service's parameters and their names
        group(-53759525410301L, -59875558839805L, -60996545304061L);
        group(-53836834821629L, -59952868251133L, -61073854715389L);
        group(-53892669396477L, -60008702825981L, -61129689290237L);
        group(-53961388873213L, -60077422302717L, -61198408766973L);
        group(-54012928480765L, -60128961910269L, -61249948374525L);
        group(-54025813382653L, -60141846812157L, -61262833276413L);
        // the PIN service's reply: response code, status, the status of success, message
        group(-51607746795005L, -58226291398141L, -60597113345533L);
        group(-51629221631485L, -58247766234621L, -60618588182013L);
        group(-51650696467965L, -58269241071101L, -60640063018493L);
        group(-51659286402557L, -58277831005693L, -60648652953085L);
        // credit and debit details -> LostStolenActivity: the lost/stolen reply
        group(-60163321648637L, -61421747066365L, -61851243795965L);
        // ... and the card, which LostStolenActivity hands on to BlockCardActivity
        group(-60274990798333L, -61529121248765L);
        // CreditCardsDetailsActivity -> TransactionLimitsActivity: the limits reply, the currency
        group(-59738119886333L, -62014452553213L);
        group(-59836904134141L, -62053107258877L, -62091761964541L, -62130416670205L, -62169071375869L,
                -62207726081533L, -62246380787197L);
        // CardRepaymentActivity reads the credit details under its own names: credit limit, expiry,
        // available, status, payment due, due date, minimum (twice), due, total due
        group(-58471104534013L, -50830357714429L);
        group(-58526939108861L, -50886192289277L);
        group(-58587068651005L, -50937731896829L);
        group(-58664378062333L, -51015041308157L);
        group(-58934961001981L, -51066580915709L);
        group(-58986500609533L, -51118120523261L);
        group(-59033745249789L, -51156775228925L, -51375818561021L);
        group(-59338687927805L, -51242674574845L);
        group(-59128234530301L, -51324278953469L);
        // CardRepaymentActivity -> CardsReviewAndConfirmActivity: the review reply, account, amount
        group(-50671443924477L, -54068763055613L);
        group(-50581249611261L, -55374433113597L);
        group(-50641379153405L, -55434562655741L);
        // TransactionLimitsActivity: a limit's current value read again on submit (online, cash, POS)
        group(-62285035492861L, -63672309929469L);
        group(-62624337909245L, -63749619340797L);
        group(-62912100718077L, -63814043850237L);
        // ... a limit's state "on" as loaded, compared and sent, and "off"
        group(-63470446466557L, -63530576008701L, -63603590452733L, -64170526135805L, -64179116070397L,
                -64187706004989L, -63878468359677L, -63887058294269L, -63912828098045L, -63921418032637L,
                -63947187836413L, -63955777771005L);
        group(-64196295939581L, -64204885874173L, -64213475808765L, -63895648228861L, -63904238163453L,
                -63930007967229L, -63938597901821L, -63964367705597L, -63972957640189L);
        // CardStatementActivity and CardsReviewAndConfirmActivity (the repayment) -> the result page
        // (CardsSuccessScreen): its title, description and mode extras
        group(-56108872521213L, -58028722902525L, -55133914945021L);
        group(-56169002063357L, -57805384603133L, -54910576645629L);
        group(-56220541670909L, -57938528589309L, -55043720631805L);
    }
    // funds transfer: ids that hold one value along the transfer flows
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
    // transfer limits: ids that hold one value along the limits job
    static {
        // The menu's reply as FundsTransferMenus and ProfileActivity pass it, and the stored reply
        // TransactionLimitActivity reads (it keeps the passed one under that key).
        group(-115254867154429L, -95377758508541L, -157126503323133L);
        // The fetch: the action ServiceTypeClickListener sends, the one sendRequest checks to send only
        // the service type, and the one the reply is routed by.
        group(-115637119243773L, -115138903037437L, -115817507870205L);
        // The submit's extras to AddBeneficiaryConfirmation: the rows, the bank's reference, the kind.
        group(-79653883237885L, -116186875057661L);
        group(-79799912125949L, -116332903945725L);
        group(-79868631602685L, -116401623422461L);
        // FundsTransferMenus' bell: the reply it hands to Notifications, under the extra that screen reads.
        group(-149266713171453L, -95150125241853L);
    }
    // The international transfer: FundsTransferMenus' bank-list reply and bank name handed to
    // InternationalBankActivity (its title), the title and reply arguments handed on to
    // InternationalBank and InternationalBankTransferDetails, the first step's reply, source account
    // and transfer type read by the details step, the account picker's list separator (the stored
    // account list's), and what the details step hands FundsTransferConfirmation (the rows, the kind,
    // the accounts and the reference its PIN step reads).
    static {
        group(-95420708181501L, -100308380964349L);
        group(-95510902494717L, -100140877239805L);
        group(-100179531945469L, -98487314830845L, -98989826004477L, -99415027766781L);
        group(-98899631691261L, -99376373061117L, -100600438740477L);
        group(-100218186651133L, -99118675023357L, -99586826458621L);
        group(-99080020317693L, -99496632145405L, -102756512323069L);
        group(-98865271952893L, -99453682472445L, -100948331091453L);
        group(-98727832999421L, -99238934107645L, -100462999787005L);
        group(-98813732345341L, -99324833453565L, -100548899132925L);
        group(-149163633956349L, -100132287305213L);
        group(-114821075457533L, -102653433107965L);
        group(-114730881144317L, -102601893500413L);
        group(-97778645227005L, -102408619972093L);
        group(-114644981798397L, -102515994154493L);
        group(-114924154672637L, -102795167028733L);
    }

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

    // mobile money and PesaLink: ids that hold one value along those flows
    static {
        // The success code of a reply, as the Mobile tab, the PesaLink menu and its send screens compare it.
        group(-135226465080829L, -126202738791933L, -126623645586941L, -127439689373181L, -129003057468925L);
        // The Mobile tab's exit: its reply is the logout's (the screen then goes back to the login).
        group(-14142747071997L, -126125429380605L);
        // The notifications reply handed to Notifications (Mobile tab, PesaLink menu).
        group(-149266713171453L, -126215623693821L, -126636530488829L);
        // The separator of "code separator label" entries (the PesaLink beneficiaries and banks).
        group(-149163633956349L, -128101114336765L, -130441871513085L);
        // PesaLinkSendAccountActivity's modes: to an account typed in (as set and checked), to a beneficiary.
        group(-127126156760573L, -127916430743037L, -127796171658749L);
        group(-127869186102781L, -127242120877565L, -127259300746749L, -127826236429821L, -127452574275069L);
        // PesaLinkSendPhoneActivity's modes: to a number typed in (as set and checked), to a beneficiary.
        group(-128440416753149L, -128689524856317L, -128470481524221L);
        group(-129376719623677L, -128569265772029L, -128796899038717L, -128814078907901L, -128831258777085L);
        // The send's reply fields (rows to confirm, reference) and the extras to AddBeneficiaryConfirmation
        // (rows, reference, kind), as the beneficiary groups below hold them.
        group(-79726897681917L, -127542768588285L, -129088956814845L);
        group(-79834271864317L, -127650142770685L, -129196330997245L);
        group(-79653883237885L, -127469754144253L, -129015942370813L);
        group(-79799912125949L, -127615783032317L, -129161971258877L);
        group(-79868631602685L, -127684502509053L, -129230690735613L);
    }

    // The dashboard's ids: its success check is the stand-in's success code, the extra it hands
    // the notifications reply under is the one Notifications reads, its default start page is its
    // home page, and its tiles' service-down markers are one value.
    static {
        group(-135226465080829L, -149253828269565L);
        group(-149266713171453L, -139972403942909L);
        group(-148274575726077L, -148283165660669L);
        group(-149112094348797L, -149120684283389L, -149129274217981L, -149137864152573L, -149146454087165L, -149155044021757L);
    }
    // beneficiaries, mobile money and PesaLink: ids that hold one value along those flows
    static {
        // The success code of a reply (the bank stand-in's), as the beneficiary forms compare it.
        group(-135226465080829L, -79640998335997L, -126993012774397L, -87208730711549L, -130824123602429L, -126799739246077L, -73185662490109L, -69187047937533L, -125725997422077L, -84769189287421L, -77897241613821L, -89193005602301L, -93037001332221L, -91039841539581L, -75466290124285L);
        // The key of the message in the PesaLink screens' success (registration, update, de-registration).
        group(-127005897676285L, -130837008504317L, -126812624147965L);
        // The form's extras to AddBeneficiaryConfirmation: the rows to confirm (listed, and handed on),
        group(-79653883237885L, -68620112254461L, -68727486436861L, -87230205548029L, -73198547391997L, -84782074189309L, -77910126515709L, -89205890504189L, -93105720808957L, -91108561016317L, -75479175026173L);
        // the bank's reference of the held request (handed on),
        group(-79799912125949L, -68809090815485L, -87376234436093L, -73344576280061L, -84928103077373L, -78056155403773L, -89351919392253L, -93251749697021L, -91254589904381L, -75625203914237L);
        // and the kind of request (handed on, and compared with the mobile-money label).
        group(-79868631602685L, -68907875063293L, -68959414670845L, -87444953912829L, -73413295756797L, -84996822554109L, -78124874880509L, -89420638868989L, -93320469173757L, -91323309381117L, -75693923390973L);
        // The fields of the reply that holds those rows and that reference (AirtimeActivity's data,
        // MobileMoneyBenDetails' message).
        group(-79726897681917L, -87303219992061L, -73271561836029L, -84855088633341L, -77983140959741L, -89278904948221L, -93178735252989L, -91181575460349L, -75552189470205L);
        group(-79834271864317L, -87410594174461L, -73378936018429L, -84962462815741L, -78090515142141L, -89386279130621L, -93286109435389L, -91288949642749L, -75659563652605L);
        // AirtelMobileMoneyActivity's modes: to a typed number (the starting mode, as set, checked and
        // sent), and to a saved number.
        group(-88703379330557L, -88724854167037L, -88969667302909L, -88845113251325L);
        group(-88892357891581L, -89021206910461L);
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
        // The separator of the stored accounts list, as the pickers of this area split it.
        group(-149163633956349L, -126894228526589L, -86809298753021L, -94587484526077L, -79387595265533L, -92311151859197L);
        // The field of the stored account choices (AppUtils.wrapChoices) the Equitel, PesaLink and
        // EazzyPay account pickers read.
        group(-94510175114749L, -79310285854205L, -92233842447869L);
        // EquitelMobileMoneyActivity's modes: to a typed number (the starting mode, as set, checked and
        // sent), and to a saved number (as set and sent).
        group(-92478655583741L, -92732058654205L, -92547375060477L, -92809368065533L);
        group(-92667634144765L, -92860907673085L);
        // EazzyPayActivity's modes: to a till (the starting mode, as set, checked and sent), and to a
        // mobile number (as set and sent).
        group(-90644704548349L, -90722013959677L, -90666179384829L, -90829388142077L);
        group(-90764963632637L, -90880927749629L);
        // AddPesaLinkActivity's modes: by account (the starting mode, as set and checked by Next and
        // Submit), and by phone (as set and checked when the request is built).
        group(-77210046846461L, -77579414033917L, -77244406584829L, -77287356257789L);
        group(-77540759328253L, -77630953641469L);
        // BeneficiaryActivity as the transfer menu and the mobile-money menu open it: the reply (extra), the kind of list
        // (extra, checked twice), and the key of the list (the transfer menu's check, the first load
        // and the filter's fallback).
        group(-83021137597949L, -95317628966397L, -95820140140029L, -126383127418365L, -126456141862397L);
        group(-82909468448253L, -82935238252029L, -95351988704765L, -95854499878397L, -83811411580413L, -83837181384189L, -126417487156733L, -126490501600765L);
        group(-83055497336317L, -95223139685885L, -82763439560189L, -126288638137853L);
        // The Equitel and EazzyPay screens' marker of a refusal they show (the stand-in's shown error).
        group(-135213580178941L, -93024116430333L, -91026956637693L);
        // EquitelMobileMoneyActivity's header back opens the dashboard on its Mobile tab: the
        // dashboard's page extra (read twice) and its Mobile tab's page.
        group(-148175791478269L, -148235921020413L, -92500130420221L, -84107764323837L);
        group(-148291755595261L, -92538785125885L);
        // DeleteBeneficiaryConfirmation's Pay opens it on its Bank tab (the transfer menu).
        group(-148300345529853L, -84146419029501L);
        // The transfer menu's and the mobile-money menu's success checks of that reply.
        group(-135226465080829L, -95137240339965L, -126202738791933L);
    }
    // Other local banks: ids that hold one value along the flow FundsTransferMenus ->
    // OtherlocalBanksActivity -> OtherLocalBank -> OtherLocalBankBen / otherLocalbankNonben ->
    // FundsTransferConfirmation. (OtherLocalBank's transfer-mode and type pickers list hidden fixed
    // lists, which stay placeholders: those pickers are empty.)
    static {
        // The menu's extras (the title and the bank list reply) and the activity's arguments to the first step.
        group(-95639751513597L, -113579829908989L);
        group(-95549557200381L, -113807463175677L);
        group(-113618484614653L, -104848161396221L, -105878953547261L, -106291270407677L);
        group(-113657139320317L, -106007802566141L, -106523198641661L);
        group(-113717268862461L, -104886816101885L);
        // The picked account entry is split as the stored account list is.
        group(-149163633956349L, -104818096625149L);
        // OtherLocalBank -> OtherLocalBankBen: source account, transfer mode, the reply, the picked
        // type (the form's currency mode), the two titles.
        group(-105556831000061L, -106999940011517L);
        group(-105642730345981L, -107085839357437L);
        group(-105694269953533L, -107532515956221L);
        group(-105728629691901L, -107137378964989L);
        group(-105788759234045L, -107197508507133L);
        group(-105969147860477L, -107236163212797L);
        // OtherLocalBank -> otherLocalbankNonben: source account, transfer mode, picked type, the reply, titles.
        group(-106115176748541L, -110246935287293L);
        group(-106201076094461L, -110392964175357L);
        group(-106372874786301L, -110332834633213L);
        group(-106329925113341L, -111041504237053L);
        group(-106252615702013L, -110444503782909L);
        group(-106433004328445L, -110483158488573L);
        // The two types: the local one (fixed currency and purpose) and the other (currency chosen),
        // as both forms show, check and confirm them.
        group(-107274817918461L, -107747264321021L, -109422301566461L, -110521813194237L, -112488908215805L);
        group(-110556172932605L, -109443776402941L, -112510383052285L);
        // Both forms -> FundsTransferConfirmation (with the funds-transfer groups): kind (confirmed
        // through the PIN step), rows to confirm, source account, destination, reference.
        group(-114730881144317L, -109714359342589L, -112914109978109L);
        group(-114821075457533L, -109984942282237L, -112991419389437L);
        group(-114644981798397L, -109568330454525L, -112634937103869L);
        group(-97778645227005L, -109460956272125L);
        group(-114924154672637L, -112720836449789L);
    }
}
