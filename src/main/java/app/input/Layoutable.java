package app.input;

/**
 * Layout element with size hints.
 */
public interface Layoutable {
	float getMinWidth();

	float getPrefWidth();

	float getMinHeight();

	float getPrefHeight();

	void show();

	void hide();

	float getMaxHeight();

	float getMaxWidth();
}
