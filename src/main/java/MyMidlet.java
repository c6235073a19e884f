/*
 * Creates the game canvas on first start, runs it on its own thread and shows it; destroy unlinks
 * the canvas from the MIDlet, and pause marks it hidden and may open its dialog.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class MyMidlet extends MIDlet {

	private GameCanvas canvas;

	/**
	 * 构造函数
	 */
	public MyMidlet() {
	}

	/**
	 * 启动游戏
	 */
	protected final void startApp() {
		// Resuming after a pause reuses the existing canvas and thread instead of starting
		// another.
		if (canvas == null) {
			canvas = new GameCanvas();
			canvas.midlet = this;
			new Thread(canvas).start();
		}

		Display.getDisplay(this).setCurrent(canvas);
	}

	/**
	 * 销毁游戏
	 */
	protected final void destroyApp(boolean flag) {
		// The canvas thread runs while the canvas has its MIDlet.
		if (canvas != null) {
			canvas.midlet = null;
		}
		canvas = null;
	}

	/**
	 * 暂停游戏
	 */
	protected final void pauseApp() {
		canvas.hideState = 1;
		if ((!canvas.finished) && (canvas.inGame) && (!canvas.gameLost)
				&& (canvas.gameState2 != 5)) {
			if (canvas.distance < 890 || canvas.bossPhase > 0) {
				canvas.dialogOpen = true;
			}
		}
	}
}
