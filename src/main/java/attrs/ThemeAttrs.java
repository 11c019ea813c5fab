/*
 * Holds two fixed int arrays as shared constants; the seven-entry themeAttrs array is filled once
 * by the static initializer.
 */
package attrs;

public abstract class ThemeAttrs {
public static final int[] os2_cap_height_height = {2130969255, 2130969722};
public static final int[] themeAttrs;


static {
	int[] values = new int[7];
	values[0] = 16842931;
	values[1] = 2130969268;
	values[2] = 2130969269;
	values[3] = 2130969270;
	values[4] = 2130969319;
	values[5] = 2130969329;
	values[6] = 2130969330;
	themeAttrs = values;
}
}
