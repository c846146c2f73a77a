// Stand-in for the engine's application listener: what the host loop runs.
package i1;

public interface AppListener {
    void create();

    void render();
}
