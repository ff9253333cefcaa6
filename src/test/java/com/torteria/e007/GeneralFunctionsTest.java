/*
 * Checks two-decimal half-up rounding, including NaN passing through.
 */
package com.torteria.e007;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GeneralFunctionsTest {
	@Test
	public void roundsToTwoDecimalsHalfUp() {
		GeneralFunctions gn = new GeneralFunctions();
		assertEquals(3.03, gn.round2d(3.025), 0);
		assertEquals(3.11, gn.SemesterGpa(28.0 / 9), 0);
		// JUnit counts NaN as equal to NaN, so this passes with delta 0.
		assertEquals(Double.NaN, gn.SemesterGpa(0.0 / 0), 0);
	}
}
