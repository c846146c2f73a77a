package app.input;

import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Implemented by objects that must be handed a Viewport.
 */
public interface ViewportAware {
	void setViewport(Viewport viewPort);
}
