/*
 * Configures the shared SubjectsCalculator base with the seven layout resource and the count 7,
 * adding no behaviour of its own.
 */
package com.torteria.e007;

public class Seven extends SubjectsCalculator {
	public Seven() {
		super(R.layout.seven, 7);
	}
}
