package fa;

/**
 * The heads-up display a tile may point to.
 */
public class Hud {
}
