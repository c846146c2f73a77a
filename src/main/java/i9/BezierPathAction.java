package i9;

/**
 * The curve the catapult throws along.
 */
public class BezierPathAction extends CurvePathAction {
}
