/**
 * Shared strings: control help entries each ending in " *", a high-score store name, and labels
 * for the new-high-score name prompt.
 */
class GameText {

	static String controlsHelp = "2 - Move Up *8 - Move Down *4 - Move Left *6 - Move Right *1 - Spin Record *0 - Remove Coin *";
	static public String highScoreStore = "hs3";
	static public String okLabel = "Ok";
	static public String newHighScorePrompt = "New High Score\n" + "Enter Your Name";
	static public String defaultPlayerName = "Player";
}
