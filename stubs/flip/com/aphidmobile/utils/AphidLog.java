/*
 * Stand-in for the page-flip library's AphidLog, which no registry serves: format only.
 */
package com.aphidmobile.utils;

public class AphidLog {
	public static String format(String format, Object... args) {
		return String.format(format, args);
	}
}
