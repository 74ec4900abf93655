/*
 * Holds the game name and the platform tag appended to order IDs.
 */
package com.dravirel.smqy;

public class SyConfig {
	public static String Game_Name = "狂暴幻想";
	public static String platform = "lz_shoumeng_kbhx";
}
