/*
 * Lets a value hand itself to a ValueWriter through one callback.
 */
package unnamed;

public interface ValueWritable {
    void writeTo(ValueWriter valueWriter);
}
