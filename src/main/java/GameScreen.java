/*
 * Runs a 4x4 coin grid game on a canvas, where number keys move a cursor, rotate the coins or
 * collect one. The coins sit in a 16-bit mask that paint draws. A run that ends above the stored
 * best opens a name box, and commandAction appends the entry to a record store.
 */
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

public class GameScreen extends Canvas implements CommandListener {

	Game game;
	// bit i: a coin on cell i
	int coins = 0x5A5A, cursor, score;
	/**
	 * Holds "score name"; the text before the first space is parsed as the best score, so it must
	 * contain a space.
	 */
	String high = "0 ";
	RecordStore store;
	TextBox box = new TextBox(GameText.newHighScorePrompt, GameText.defaultPlayerName, 20, 0);

	public GameScreen(Game game) {
		this.game = game;
		addCommand(new Command("Exit", Command.EXIT, 1));
		box.addCommand(new Command(GameText.okLabel, Command.OK, 1));
		setCommandListener(this);
		box.setCommandListener(this);
		try {
			store = RecordStore.openRecordStore(GameText.highScoreStore, true);
			int n = store.getNumRecords();
			// Records are only appended, so the highest id holds the newest best.
			if (n > 0)
				high = new String(store.getRecord(n));
		} catch (Exception e) {
			game.showError(e.getMessage());
		}
	}

	protected void paint(Graphics g) {
		int i = 0, j, y = 0, h = g.getFont().getHeight();
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0);
		String t = GameText.controlsHelp + score + " / " + high + "*";
		// Splits the text on '*'; the trailing '*' added above makes the last piece print too.
		for (; (j = t.indexOf('*', i)) >= 0; i = j + 1, y += h)
			g.drawString(t.substring(i, j), 0, y, 0);
		// The height left below the text is split into four rows, and that size is reused for
		// column width, so cells are square.
		h = (getHeight() - y) / 4;
		for (i = 0; i < 16; i++) {
			int x = i % 4 * h, z = y + i / 4 * h;
			if ((coins >> i & 1) > 0)
				g.fillArc(x + 2, z + 2, h - 4, h - 4, 0, 360);
			if (i == cursor)
				g.drawRect(x, z, h - 1, h - 1);
		}
	}

	protected void keyPressed(int k) {
		int c = cursor;
		if (k == KEY_NUM2 && c > 3)
			cursor -= 4;
		if (k == KEY_NUM8 && c < 12)
			cursor += 4;
		if (k == KEY_NUM4 && c % 4 > 0)
			cursor--;
		if (k == KEY_NUM6 && c % 4 < 3)
			cursor++;
		if (k == KEY_NUM1)
			coins = (coins << 1 | coins >> 15) & 0xFFFF;
		// On an empty cell, key 0 ends the run: a score above the saved best opens the name box,
		// else the score resets.
		if (k == KEY_NUM0) {
			if ((coins >> c & 1) > 0) {
				// Removes the coin and sets the mirror cell 15-c, which always differs from c
				// because 15 is odd.
				coins = coins ^ 1 << c | 1 << 15 - c;
				score++;
			} else if (score > Integer.parseInt(high.substring(0, high.indexOf(' '))))
				game.display.setCurrent(box);
			else
				score = 0;
		}
		repaint();
	}

	public void commandAction(Command c, Displayable d) {
		if (d == this) {
			game.quit();
			return;
		}
		try {
			// Stored as "score name", the format the high-score parse in keyPressed expects.
			byte[] b = (score + " " + box.getString()).getBytes();
			store.addRecord(b, 0, b.length);
			high = new String(b);
		} catch (Exception e) {
			game.showError(e.getMessage());
		}
		score = 0;
		game.display.setCurrent(this);
	}
}
