package com.ralrarex.slf4j;

/**
 * The attestation library's own logging facade (an slf4j-like one): a named logger with four levels,
 * {@link #a} trace, {@link #b} debug, {@link #c} warn and {@link #d} error.
 */
public interface Logger {

    String getName();

    void a(String message);

    void b(String message);

    void c(String message);

    void d(String message);
}
