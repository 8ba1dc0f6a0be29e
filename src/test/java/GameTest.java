/**
 * Starts the MIDlet headlessly and sends digit characters as key codes. It then checks the grid
 * state, the saved high score and the exit command.
 */
public class GameTest {

	public void testGame() {
		org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "Game"});
		Game g = (Game) org.microemu.MIDletBridge.getCurrentMIDlet();
		GameScreen s = g.screen;
		for (char k : "24610600".toCharArray())
			s.keyPressed(k);
		assert s.cursor == 2 && s.coins == 0xB4B0 && s.score == 1;
		s.commandAction(null, s.box);
		assert s.high.equals("1 Player") && s.score == 0;
		s.commandAction(null, s);
		assert g.display == null;
	}
}
