/*
 * Part of the bank stand-in (see BankServer): the transfers to other local banks, to a saved
 * beneficiary (OtherLocalBankBen) and to anyone else (otherLocalbankNonben), and their supporting
 * documents (LocalBankBenDocUploadFragment, LocalBankNonBenDocUploadFragment).
 */
package bankserver;

import java.math.BigDecimal;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import unnamed.ActionCodes;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.RequestParams;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;

/**
 * Each form's request is answered with the code that form checks. A transfer above
 * DOCUMENTS_ABOVE needs supporting documents; a validated transfer is kept for the session until the
 * PIN step posts it (TransferConfirmHandler), like the other transfers.
 */
public final class LocalBankHandlers {
    /** Transfers of more than this amount need supporting documents. */
    public static final BigDecimal DOCUMENTS_ABOVE = new BigDecimal("100000");
    /** The largest document the bank takes (as the upload screens check it before sending). */
    public static final int MAX_DOCUMENT = 1000 * 1024;
    /** The currencies and purposes the forms offer (code, label). */
    static final String[][] CURRENCIES = {{"KES", "Kenya shilling"}, {"USD", "US dollar"}, {"EUR", "Euro"}};
    static final String[][] PURPOSES = {{"SAL", "Salary"}, {"FAM", "Family support"}, {"BUS", "Business payment"}};
    static final String[][] BRANCHES = {{"001", "Head office"}, {"002", "City centre"}};
    /** The document upload screens' codes, as they are written in them: success, and the "not this bank's" error. */
    static final String UPLOAD_SUCCESS = "00";
    static final String UPLOAD_ERROR = "98";
    /** What the first reply says when documents must be attached, and when not. */
    static final String NO_DOCUMENTS = "NO_DOCUMENTS";

    private LocalBankHandlers() {
    }

    static void register(BankServer server) {
        server.on(ActionCodes.beneficiaryTypes[0], LocalBankHandlers::beneficiaryForm);
        server.on(ActionCodes.nonBeneficiaryTypes[0], LocalBankHandlers::otherForm);
        server.on(ActionCodes.documentTypes[0], LocalBankHandlers::beneficiaryCheck);
        server.on(ActionCodes.submitCodeA[0], LocalBankHandlers::beneficiaryTransfer);
        server.on(ActionCodes.submitCodeB[0], LocalBankHandlers::beneficiaryTransfer);
        server.on(ActionCodes.TRANSFER_VALIDATE[0], LocalBankHandlers::otherCheck);
        server.on(ActionCodes.CONFIRM_TRANSFER[0], LocalBankHandlers::otherTransfer);
        server.on(ActionCodes.CONFIRM_TRANSFER_OTHER[0], LocalBankHandlers::otherTransfer);
        server.on(ActionCodes.typeActions[1], (request, state) -> upload(request, state, FieldKeys.rtgsKeys));
        server.on(ActionCodes.DOC_UPLOAD_CODES[1], (request, state) -> upload(request, state, FieldKeys.uploadFieldKeys));
        server.on(ActionCodes.rtgsActions[0], LocalBankHandlers::documentedBeneficiaryTransfer);
        server.on(ActionCodes.neftActions[0], LocalBankHandlers::documentedBeneficiaryTransfer);
        server.on(ActionCodes.rtgsCodes[0], LocalBankHandlers::documentedOtherTransfer);
        server.on(ActionCodes.otherCodes[0], LocalBankHandlers::documentedOtherTransfer);
        // The branch list is asked for by otherLocalbankNonben (the bank under TRANSFER_KEYS[10]);
        // any other branch-list request goes to the handler registered before this one.
        Handler earlier = server.handlerOf(ActionCodes.BRANCH_LIST[0]);
        server.on(ActionCodes.BRANCH_LIST[0], (request, state) -> request.fields().containsKey(FieldKeys.TRANSFER_KEYS[10]) || earlier == null
                ? branches(request, state) : earlier.handle(request, state));
    }

    private static String noSession() {
        return FtReplies.refusal(FtReplies.NO_SESSION, "Your session has ended. Please log in again.");
    }

    private static ConfigList entries(String[][] pairs, String separator) {
        ConfigList list = new ConfigList();
        for (String[] pair : pairs) {
            list.add(pair[0] + separator + pair[1]);
        }
        return list;
    }

    /** The customer's beneficiaries at other local banks. */
    private static ConfigList beneficiaries(BankState state, BankState.Customer customer, String separator) {
        ConfigList list = new ConfigList();
        for (BankState.Beneficiary saved : state.beneficiaries) {
            if (saved.userId.equals(customer.userId) && "OTHER_BANK".equals(saved.type)) {
                list.add(saved.id + separator + saved.name + " " + saved.accountNumber + " (" + saved.bankName + ")");
            }
        }
        return list;
    }

    private static BankState.Beneficiary beneficiary(BankState state, BankState.Customer customer, String id) {
        for (BankState.Beneficiary saved : state.beneficiaries) {
            if (saved.id.equals(id) && saved.userId.equals(customer.userId) && "OTHER_BANK".equals(saved.type)) {
                return saved;
            }
        }
        return null;
    }

    /** beneficiaryTypes: the form to a beneficiary: the beneficiaries, currencies and purposes (OtherLocalBank's code). */
    static String beneficiaryForm(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        String separator = StringDecryptor.decrypt(-107674249876989L);
        ConfigList saved = beneficiaries(state, customer, separator);
        if (saved.isEmpty()) {
            return FtReplies.refusal(FtReplies.INVALID, "You have no beneficiaries at other local banks. Please add one first.");
        }
        Map<String, Object> data = new HashMap<>();
        data.put(Constants.LOCAL_BENEFICIARIES_KEY, saved);
        data.put(Constants.LOCAL_BANK_CURRENCIES_KEY, entries(CURRENCIES, separator));
        data.put(StringDecryptor.decrypt(-107622710269437L), entries(PURPOSES, separator));
        return FtReplies.success(StringDecryptor.decrypt(-105543946098173L), "Beneficiaries", "Beneficiaries", data);
    }

    /** nonBeneficiaryTypes: the form to anyone else: the banks, currencies and purposes. */
    static String otherForm(Request request, BankState state) {
        if (state.customerOf(request.session()) == null) {
            return noSession();
        }
        String separator = StringDecryptor.decrypt(-111183238157821L);
        ConfigList banks = new ConfigList();
        for (Map.Entry<String, String> bank : state.ft.banks.entrySet()) {
            banks.add(bank.getKey() + separator + bank.getValue());
        }
        Map<String, Object> data = new HashMap<>();
        data.put(Constants.LOCAL_BANKS_KEY, banks);
        data.put(Constants.LOCAL_BANK_CURRENCIES_KEY, entries(CURRENCIES, separator));
        data.put(StringDecryptor.decrypt(-111131698550269L), entries(PURPOSES, separator));
        return FtReplies.success(StringDecryptor.decrypt(-105543946098173L), "Banks", "Banks", data);
    }

    /** BRANCH_LIST: the branches of the bank picked on otherLocalbankNonben; an unknown bank is refused. */
    static String branches(Request request, BankState state) {
        if (state.customerOf(request.session()) == null) {
            return noSession();
        }
        if (!state.ft.banks.containsKey(request.field(FieldKeys.TRANSFER_KEYS[10]))) {
            return FtReplies.refusal(FtReplies.INVALID, "Please choose the bank first.");
        }
        String list = ConfigList.serialize(entries(BRANCHES, StringDecryptor.decrypt(-113485340628477L)));
        return FtReplies.success(StringDecryptor.decrypt(-111406576457213L), "Branches",
                FtReplies.object(StringDecryptor.decrypt(-113420916119037L), list), null);
    }

    /** The refusal of a transfer from the customer's account, or null when it can go. */
    private static String refusal(BankState state, BankState.Customer customer, String from, BigDecimal amount, String to) {
        if (to.isEmpty()) {
            return FtReplies.refusal(FtReplies.INVALID, "Please enter the account to transfer to.");
        }
        return FtTransfers.refusal(state, customer, from, amount);
    }

    private static String needsDocuments(BigDecimal amount) {
        return amount.compareTo(DOCUMENTS_ABOVE) > 0 ? Constants.docUploadCodes[0] : NO_DOCUMENTS;
    }

    /** Keeps the transfer for the PIN step and gives its rows to confirm. */
    private static String hold(Request request, BankState state, BankState.Customer customer, String from, String to,
                               String bank, BigDecimal amount, String remarks) {
        FtState.Pending transfer = new FtState.Pending(customer.userId, "OTHER_LOCAL_BANK", from, to, amount, remarks);
        transfer.bank = bank;
        transfer.needsPin = true;
        state.ft.pending.put(request.session(), transfer);
        return FtTransfers.details(transfer);
    }

    /**
     * documentTypes: OtherLocalBankBen's check of a transfer to a beneficiary (source
     * beneficiaryKeys[4], beneficiary [3], amount [2]): whether documents must be attached.
     */
    static String beneficiaryCheck(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        BankState.Beneficiary payee = beneficiary(state, customer, request.field(FieldKeys.beneficiaryKeys[3]));
        BigDecimal amount = FtReplies.amount(request.field(FieldKeys.beneficiaryKeys[2]));
        String refusal = payee == null ? FtReplies.refusal(FtReplies.INVALID, "Please choose a beneficiary.")
                : FtTransfers.refusal(state, customer, request.field(FieldKeys.beneficiaryKeys[4]), amount);
        if (refusal != null) {
            return refusal;
        }
        Map<String, Object> data = new HashMap<>();
        data.put(StringDecryptor.decrypt(-108284135233021L), needsDocuments(amount));
        return FtReplies.success(StringDecryptor.decrypt(-108271250331133L), "Checked", "Checked", data);
    }

    /** submitCodeA / submitCodeB: the transfer to the beneficiary, kept for the PIN step; the message holds its rows. */
    static String beneficiaryTransfer(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        BankState.Beneficiary payee = beneficiary(state, customer, request.field(FieldKeys.beneficiaryKeys[3]));
        String from = request.field(FieldKeys.beneficiaryKeys[4]);
        BigDecimal amount = FtReplies.amount(request.field(FieldKeys.beneficiaryKeys[2]));
        String refusal = payee == null ? FtReplies.refusal(FtReplies.INVALID, "Please choose a beneficiary.")
                : FtTransfers.refusal(state, customer, from, amount);
        if (refusal != null) {
            return refusal;
        }
        String rows = hold(request, state, customer, from, payee.accountNumber, payee.bankName, amount,
                request.field(FieldKeys.beneficiaryKeys[0]));
        Map<String, Object> data = new HashMap<>();
        data.put("amount", amount.toPlainString());
        return FtReplies.success(StringDecryptor.decrypt(-108271250331133L),
                FtReplies.object(StringDecryptor.decrypt(-110057956726269L), rows), rows, data);
    }

    /**
     * TRANSFER_VALIDATE: otherLocalbankNonben's check (source TRANSFER_KEYS[7], account [0], name
     * [2], amount [6]): whether documents must be attached.
     */
    static String otherCheck(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        BigDecimal amount = FtReplies.amount(request.field(FieldKeys.TRANSFER_KEYS[6]));
        String refusal = refusal(state, customer, request.field(FieldKeys.TRANSFER_KEYS[7]), amount,
                request.field(FieldKeys.TRANSFER_KEYS[0]));
        if (refusal != null) {
            return refusal;
        }
        return FtReplies.success(StringDecryptor.decrypt(-111406576457213L), "Checked",
                FtReplies.object(StringDecryptor.decrypt(-111419461359101L), needsDocuments(amount)), null);
    }

    /** CONFIRM_TRANSFER / CONFIRM_TRANSFER_OTHER: the transfer to the account at the bank picked, kept for the PIN step. */
    static String otherTransfer(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        String bank = state.ft.banks.get(request.field(FieldKeys.TRANSFER_KEYS[1]));
        if (bank == null) {
            return FtReplies.refusal(FtReplies.INVALID, "Please choose the bank.");
        }
        String from = request.field(FieldKeys.TRANSFER_KEYS[7]);
        String to = request.field(FieldKeys.TRANSFER_KEYS[0]);
        BigDecimal amount = FtReplies.amount(request.field(FieldKeys.TRANSFER_KEYS[6]));
        String refusal = refusal(state, customer, from, amount, to);
        if (refusal != null) {
            return refusal;
        }
        String rows = hold(request, state, customer, from, to, bank, amount, request.field(FieldKeys.TRANSFER_KEYS[4]));
        return FtReplies.success(StringDecryptor.decrypt(-111406576457213L),
                FtReplies.object(StringDecryptor.decrypt(-113064433833469L), rows), rows, null);
    }

    /** A reply in the shape the document screens read: their own codes, as written in them. */
    private static String uploadReply(String code, String message, String responseMessage) {
        RequestParams envelope = new RequestParams();
        envelope.put(SettingsStore.MESSAGE, message);
        envelope.put(SettingsStore.STATUS, ReplyCodes.STATUS_OK);
        envelope.put(SettingsStore.RESPONSE_CODE, code);
        envelope.put(SettingsStore.ERROR_CODE, "");
        envelope.put(SettingsStore.RESPONSE_MESSAGE, responseMessage);
        return RequestParams.encode(envelope);
    }

    private static String uploadRefusal(String message) {
        return Reply.failure(UPLOAD_ERROR, message).text();
    }

    /**
     * The documents of a transfer (keys[0] the source account, keys[1..5] the documents in Base64):
     * at least one, each readable and no larger than MAX_DOCUMENT. They are kept under an audit
     * number that the transfer step then names.
     */
    static String upload(Request request, BankState state, String[] keys) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        int documents = 0;
        for (int i = 1; i <= 5; i++) {
            String text = request.field(keys[i]);
            if (text.isEmpty()) {
                continue;
            }
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(text);
            } catch (IllegalArgumentException e) {
                return uploadRefusal("Document " + i + " could not be read.");
            }
            if (bytes.length > MAX_DOCUMENT) {
                return uploadRefusal("Document " + i + " is larger than the bank accepts.");
            }
            documents++;
        }
        if (documents == 0) {
            return uploadRefusal("Please attach at least one document.");
        }
        String audit = "AUD" + state.ft.nextReference().substring(2);
        state.ft.documents.put(audit, documents);
        return uploadReply(UPLOAD_SUCCESS, documents + " documents received", FtReplies.object("auditNumber", audit));
    }

    /** The transfer after its documents: the audit number must be one the upload gave. */
    private static String documented(Request request, BankState state, String audit, String from, String to, String bank,
                                     String amountText, String remarks) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return noSession();
        }
        if (!state.ft.documents.containsKey(audit)) {
            return uploadRefusal("Please attach the documents again.");
        }
        BigDecimal amount = FtReplies.amount(amountText);
        String refusal = refusal(state, customer, from, amount, to);
        if (refusal != null) {
            return refusal;
        }
        String rows = hold(request, state, customer, from, to, bank, amount, remarks);
        return uploadReply(UPLOAD_SUCCESS, FtReplies.object("confirmationData", rows), rows);
    }

    /** rtgsActions / neftActions: LocalBankBenDocUploadFragment's transfer (neftKeys; audit number [8]). */
    static String documentedBeneficiaryTransfer(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        BankState.Beneficiary payee = customer == null ? null : beneficiary(state, customer, request.field(FieldKeys.neftKeys[3]));
        return documented(request, state, request.field(FieldKeys.neftKeys[8]), request.field(FieldKeys.neftKeys[4]),
                payee == null ? "" : payee.accountNumber, payee == null ? "" : payee.bankName,
                request.field(FieldKeys.neftKeys[2]), request.field(FieldKeys.neftKeys[0]));
    }

    /** rtgsCodes / otherCodes: LocalBankNonBenDocUploadFragment's transfer (benFieldKeys; audit number [10]). */
    static String documentedOtherTransfer(Request request, BankState state) {
        String bank = state.ft.banks.getOrDefault(request.field(FieldKeys.benFieldKeys[1]), request.field(FieldKeys.benFieldKeys[1]));
        return documented(request, state, request.field(FieldKeys.benFieldKeys[10]), request.field(FieldKeys.benFieldKeys[7]),
                request.field(FieldKeys.benFieldKeys[0]), bank, request.field(FieldKeys.benFieldKeys[6]),
                request.field(FieldKeys.benFieldKeys[4]));
    }
}
