/*
 * Runs the shared subject calculator for two subjects on the two layout.
 */
package com.torteria.e007;

public class Two extends SubjectsCalculator {
	public Two() {
		super(R.layout.two, 2);
	}
}
