// Stand-in for the engine's host loop: creates the application once, then renders it frame by
// frame until the application asks to exit.
package i1;

import com.badlogic.gdx.ApplicationListener;

public class HostLoop {
    private final ApplicationListener app;
    private float delta;
    private boolean running;

    public HostLoop(ApplicationListener app) {
        this.app = app;
    }

    /** Makes this the running host and creates the application. */
    public void start() {
        i_2.b = this;
        running = true;
        app.create();
    }

    /** Runs the application with a fixed frame time, in real time, until exit() is called. */
    public void run(float frameTime) throws InterruptedException {
        start();
        while (running) {
            frame(frameTime);
            Thread.sleep((long) (frameTime * 1000));
        }
    }

    /** Renders one frame of the given length in seconds. */
    public void frame(float seconds) {
        delta = seconds;
        app.render();
    }

    public float a() {
        return delta;
    }

    public void exit() {
        running = false;
    }
}
