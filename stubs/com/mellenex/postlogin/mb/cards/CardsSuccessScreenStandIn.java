/*
 * TEMPORARY stand-in (i12) for com.mellenex.postlogin.mb.cards.CardsSuccessScreen, the generic result
 * page that issue 9 (wt9) brings into the build: the card screens name its class, so they compile
 * and their tests can stop at the intent that opens it. DELETE this file (CardsSuccessScreenStandIn.java) when the real
 * CardsSuccessScreen.java comes off the exclude list (two classes of one name do not compile).
 */
package com.mellenex.postlogin.mb.cards;

/**
 * Shows nothing; the real page shows the extras it is opened with. Not public, so it can sit in a
 * file of another name: the exclude list also leaves out CardsSuccessScreen.java under stubs/.
 */
class CardsSuccessScreen extends android.app.Activity {
}
