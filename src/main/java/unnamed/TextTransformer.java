package unnamed;

/**
 * A simple text transformation to encode/decode text.
 */
public interface TextTransformer {
    /**
     * Encode a given text to target form.
     */
    String encode(String data);

    /**
     * Decode a given text to original form.
     */
    String decode(String data);
}
