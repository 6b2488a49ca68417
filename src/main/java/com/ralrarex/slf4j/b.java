package com.ralrarex.slf4j;

/** The logger type under the short name that parts of the library use for {@link Logger}. */
public interface b extends Logger {
}
