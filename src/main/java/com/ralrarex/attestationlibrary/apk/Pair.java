package com.ralrarex.attestationlibrary.apk;

/** Two values, as ApkUtils hands back the End of Central Directory record with its offset in the file. */
public final class Pair<A, B> {
    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
