/*
 * Has no members of its own, so it requires nothing of implementers.
 */
package unnamed;

public interface RequestResult {
}
