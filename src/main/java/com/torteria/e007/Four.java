/*
 * Runs the shared subject calculator for four subjects on the foure layout.
 */
package com.torteria.e007;

public class Four extends SubjectsCalculator {
	public Four() {
		super(R.layout.foure, 4);
	}
}
