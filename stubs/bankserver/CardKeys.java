/*
 * Part of the bank stand-in (see BankServer): the field names of the cards replies.
 */
package bankserver;

import unnamed.StringDecryptor;

/**
 * The names under which the card screens read the replies' fields: the hidden-string stand-in's
 * placeholder of the id each screen reads with (ids that several screens read one value with are
 * grouped in StringDecryptor's table, so the first id's placeholder serves them all).
 */
final class CardKeys {
    /** CardsListActivity: the debit cards' array and each debit card's sixteen fields, in order. */
    static final String DEBIT_LIST = StringDecryptor.decrypt(-51809610257917L);
    static final String[] DEBIT = names(-52333596268029L, -52393725810173L, -52436675483133L, -52453855352317L,
            -52488215090685L, -52539754698237L, -52574114436605L, -52604179207677L, -52629949011453L,
            -52660013782525L, -52698668488189L, -52754503063037L, -52836107441661L, -52861877245437L,
            -52891942016509L, -52964956460541L);
    /** CardsListActivity: the credit cards' array and each credit card's nine fields, in order. */
    static final String CREDIT_LIST = StringDecryptor.decrypt(-51899804571133L);
    static final String[] CREDIT = names(-51942754244093L, -51981408949757L, -52011473720829L, -52054423393789L,
            -52071603262973L, -52123142870525L, -52157502608893L, -52204747249149L, -52277761693181L);
    /** CreditCardsDetailsActivity.populateCardDetails: the credit card's seventeen values, in order. */
    static final String[] CREDIT_DETAILS = names(-58423859893757L, -58471104534013L, -58526939108861L,
            -58587068651005L, -58664378062333L, -58724507604477L, -58836176754173L, -58892011329021L,
            -58934961001981L, -58986500609533L, -59033745249789L, -59128234530301L, -59179774137853L,
            -59201248974333L, -59257083549181L, -59338687927805L, -59437472175613L);
    /** CardStatementActivity's names in the credit card's details: e-mail, account, source account,
     *  balance, account number. */
    static final String[] STATEMENT_DETAILS = names(-57436017415677L, -57461787219453L, -57521916761597L,
            -57577751336445L, -57655060747773L);
    /** The PIN request's reply: the field holding the service's parameters, and their five names. */
    static final String PIN_PARAMS = StringDecryptor.decrypt(-53759525410301L);
    static final String[] PIN_PARAM = names(-53836834821629L, -53892669396477L, -53961388873213L,
            -54012928480765L, -54025813382653L);
    /** The PIN service's reply: the names of response code, status and message ([2] is the status value of success). */
    static final String[] PIN_RESULT = names(-51607746795005L, -51629221631485L, -51650696467965L,
            -51659286402557L);
    /** The lost/stolen reply: the actions' array and the separator of an action and its label. */
    static final String LOST_STOLEN_ITEMS = StringDecryptor.decrypt(-61889898501629L);
    static final String LOST_STOLEN_SEPARATOR = StringDecryptor.decrypt(-61992977716733L);

    private CardKeys() {
    }

    private static String[] names(long... ids) {
        String[] names = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            names[i] = StringDecryptor.decrypt(ids[i]);
        }
        return names;
    }
}
