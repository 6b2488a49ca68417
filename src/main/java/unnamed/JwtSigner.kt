/*
 * Decodes the middle segment of a dot-separated access token into a SoAccessTokenContent with
 * Gson, and joins URL-safe, unpadded Base64 of a header and a body into a two-part token. One
 * shared instance comes from getInstance, and Gson is created on the first decode and then reused.
 */
package unnamed

import android.util.Base64
import com.google.gson.Gson
import com.draledor.app.kit.one.manager.sac.model.SoAccessTokenContent

open class JwtSigner {
    private var gson: Gson? = null
    open fun decodeAccessToken(jwtToken: String): SoAccessTokenContent {
        if (jwtToken.isEmpty()) {
            throw IllegalArgumentException("AccessToken should not be null or empty")
        } else {
            if (this.gson == null) {
                this.gson = Gson()
            }

            // Splitting "a.b." gives [a, b, ""] and the trailing empty part is dropped; without
            // any dot, parts[1] throws.
            val parts = jwtToken.split(("\\.").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val decoded = this.decodeSegment(parts[1])
            return this.gson!!.fromJson(decoded, SoAccessTokenContent::class.java)
        }
    }

    open fun decodeSegment(strEncoded: String): String {
        val decodedBytes = Base64.decode(strEncoded, 8)
        return if (decodedBytes != null) String(decodedBytes, Charsets.UTF_8) else ""
    }

    fun encodeToken(header: String, body: String): String {
        val header64 = Base64.encode(header.toByteArray(Charsets.UTF_8), Base64.NO_PADDING.or(Base64.NO_WRAP).or(Base64.NO_CLOSE).or(Base64.URL_SAFE))
        val body64 = Base64.encode(body.toByteArray(Charsets.UTF_8), Base64.NO_PADDING.or(Base64.NO_WRAP).or(Base64.NO_CLOSE).or(Base64.URL_SAFE))
        val headBase64 = String(header64, Charsets.UTF_8)
        val bodyBase64 = String(body64, Charsets.UTF_8)
        // A header and body of "{}" give "e30.e30", with no padding and no third segment.
        return "$headBase64.$bodyBase64"
    }

    companion object {
        private val INSTANCE = JwtSigner()
        fun getInstance(): JwtSigner {
            return INSTANCE
        }
    }
}
