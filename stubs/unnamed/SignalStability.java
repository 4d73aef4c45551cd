/*
 * Stand-in for FingerprintJS-Android's stability level of a device signal (the library is not served
 * by Maven Central). A level takes in every signal at its own level and below.
 */
package unnamed;

public enum SignalStability {
    STABLE, OPTIMAL, UNIQUE
}
