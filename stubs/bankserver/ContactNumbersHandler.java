/*
 * Part of the bank stand-in (see BankServer): ActionCodes.PRELOGIN_SERVICE_CODES[0].
 */
package bankserver;

import unnamed.ConfigList;
import unnamed.RequestParams;

/**
 * The bank's contact numbers for the contact-us screen: every entry has its number, name and
 * details; the third (the agent line) also carries the agent number and details that the screen
 * copies into every row. Needs no session.
 */
final class ContactNumbersHandler implements Handler {
    @Override
    public String handle(Request request, BankState state) {
        ConfigList list = new ConfigList();
        for (int i = 0; i < PreLoginDirectory.CONTACTS.size(); i++) {
            PreLoginDirectory.Contact contact = PreLoginDirectory.CONTACTS.get(i);
            RequestParams entry = new RequestParams();
            entry.put(PreLoginDirectory.CONTACT_NUMBER, contact.number);
            entry.put(PreLoginDirectory.CONTACT_NAME, contact.name);
            entry.put(PreLoginDirectory.CONTACT_DETAILS, contact.details);
            if (i == 2) {
                entry.put(PreLoginDirectory.AGENT_NUMBER, contact.number);
                entry.put(PreLoginDirectory.AGENT_DETAILS, contact.details);
            }
            list.add(entry);
        }
        return Reply.success("Contact numbers").data(PreLoginDirectory.CONTACT_LIST, list).text();
    }
}
