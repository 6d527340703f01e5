/* Stand-in for the Bukkit API, which no registry here serves. */
package org.bukkit;

public enum ChatColor {
	BLACK('0'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), DARK_GRAY('8'),
	BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "§" + code;
	}

	public static String stripColor(String text) {
		return text.replaceAll("§.", "");
	}
}
