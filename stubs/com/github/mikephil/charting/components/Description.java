/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): only
 * the members the app calls (MySpendsActivity's pie chart).
 */
package com.github.mikephil.charting.components;

/** The chart's description text (the pie draws none; only its switch is kept). */
public class Description extends ComponentBase {
}
