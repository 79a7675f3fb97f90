package app.emotion;

/**
 * What a point on the emotion wheel maps to: the hub, a band of a family, or a dyad.
 */
public interface HitTarget {
}
