/*
 * Rounds GPA values to two decimals for the toasts and dialogs.
 */
package com.torteria.e007;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class GeneralFunctions {

	/** The semester GPA is the hours-weighted average of the degrees, to two decimals. */
	public double SemesterGpa(double average) {
		return round2d(average);
	}

	/** Rounds to two decimals, half up: 3.025 gives 3.03. NaN and infinities come back as they are. */
	public double round2d(double x) {
		if (Double.isNaN(x) || Double.isInfinite(x))
			return x;
		// valueOf starts from the double's shortest decimal text, not its exact binary value. For
		// 3.025 that binary value lies just below 3.025 and would round down.
		return BigDecimal.valueOf(x).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}
}
