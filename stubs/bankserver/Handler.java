/*
 * Part of the bank stand-in (see BankServer): the answer to one action code.
 */
package bankserver;

/** Computes the reply text to a request from the request and the bank's state. */
public interface Handler {
    String handle(Request request, BankState state);
}
