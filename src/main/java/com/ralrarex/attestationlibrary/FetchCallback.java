package com.ralrarex.attestationlibrary;

/** What a token fetch for a pinned domain carries back for the certificate cache ({@link PinnedCert}). */
interface FetchCallback {
}
