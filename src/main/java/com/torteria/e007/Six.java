/*
 * Configures SubjectsCalculator with the six layout resource and the count 6, mirroring Seven with
 * only these two arguments changed.
 */
package com.torteria.e007;

public class Six extends SubjectsCalculator {
	public Six() {
		super(R.layout.six, 6);
	}
}
