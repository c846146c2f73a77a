package game;

/**
 * Starts the game on the host loop at 60 frames a second.
 */
public class Launcher {
    public static void main(String[] args) throws InterruptedException {
        new i1.HostLoop(new GameApp()).run(1 / 60f);
    }
}
