/*
 * The static initializer sets clinitFlag to zero and creates a Date that is never used.
 */
package at.idev.spritpreise.util;

import java.util.Date;

public abstract class RateThisApp {
	public static final int clinitFlag;

	static {
		clinitFlag = 0;
		new Date();
	}
}
