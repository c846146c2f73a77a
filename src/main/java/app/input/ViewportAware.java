package app.input;

/**
 * Implemented by objects that must be handed an f2.k_2 viewport.
 */
public interface ViewportAware {
	void setViewport(f2.k_2 viewPort);
}
