/*
 * Single-method interface that maps one PayloadWrapper to another.
 */
package unnamed;

public interface Transformer3
{
    PayloadWrapper transform(PayloadWrapper wrapper);
}
