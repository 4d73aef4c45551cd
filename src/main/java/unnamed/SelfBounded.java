/*
 * Marker interface with a self-referential bound: T must itself implement SelfBounded<T>.
 */
package unnamed;

public interface SelfBounded<T extends SelfBounded<T>> {
}
