/*
 * MIDlet that builds one GameScreen at construction and shows it each time the platform starts it;
 * quit and error helpers report success as a boolean.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class Game extends MIDlet {

	public Display display;
	public GameScreen screen = null;

	public Game() {
		display = Display.getDisplay(this);
		screen = new GameScreen(this);
	}

	protected void destroyApp(boolean unconditional) {
		try {
			screen = null;
			display = null;
		} catch (Exception e) {
		};
	}

	protected void pauseApp() {};

	protected void startApp() {
		display.setCurrent(screen);
	}

	public boolean quit() {

		boolean ok = true;
		try {
			// References are dropped before notifyDestroyed; any exception makes quit return
			// false.
			this.destroyApp(true);
			this.notifyDestroyed();
		} catch (Exception e) {
			ok = false;
		}

		return ok;
	}

	public boolean showError(String msg) {

		boolean ok = false;
		try {

			Alert a = new Alert("Error", msg, null, AlertType.ERROR);
			Displayable d = display.getCurrent();
			// Skips the alert when one is already showing, so errors don't stack; dismissing
			// returns to d.
			if (!(d instanceof Alert))
				display.setCurrent(a, d);

			ok = true;
		} catch (Exception e) {

		}

		return ok;
	}

}// class
