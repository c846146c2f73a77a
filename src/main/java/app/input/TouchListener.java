/*
 * Passes only TouchEvent events, with the event's d() value, to handleEvent, and returns false for
 * every event.
 */
package app.input;

public abstract class TouchListener implements i2.d_2 {
	@Override
	public boolean a(i2.c_2 event) {
		if (!(event instanceof TouchEvent)) return false;
		handleEvent((TouchEvent)event, event.d());
		return false;
	}

	public abstract void handleEvent(TouchEvent event, i2.b_2 touchedActor);

	public static class TouchEvent extends i2.c_2 {
	}

}
