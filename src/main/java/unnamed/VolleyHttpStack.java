/*
 * Lets an implementation of the newer executeRequest serve callers of Volley's deprecated
 * HttpStack interface by rebuilding each result as an Apache HttpResponse. Subclasses supply only
 * executeRequest; performRequest is final and does the conversion.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public abstract class VolleyHttpStack implements HttpStack {

    public abstract com.android.volley.toolbox.HttpResponse executeRequest(final Request<?> request, final Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError;

    @Override
    @Deprecated
    public final HttpResponse performRequest(final Request<?> request,
                                             final Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        com.android.volley.toolbox.HttpResponse result = executeRequest(request, additionalHeaders);
        // The protocol is always reported as HTTP/1.1 with an empty reason phrase, whatever the
        // exchange actually used.
        ProtocolVersion protocolVersion = new ProtocolVersion("HTTP", 1, 1);
        BasicStatusLine statusLine = new BasicStatusLine(protocolVersion, result.getStatusCode(), "");
        BasicHttpResponse response = new BasicHttpResponse(statusLine);

        List<Header> httpHeaderList = new ArrayList<>();
        // Headers are copied one by one in order, so repeated names stay separate entries.
        for (com.android.volley.Header header : result.getHeaders()) {
            httpHeaderList.add(new BasicHeader(header.getName(), header.getValue()));
        }
        response.setHeaders(httpHeaderList.toArray(new Header[httpHeaderList.size()]));

        InputStream content = result.getContent();
        // The body stream is handed over unread, and only when present, so the caller reads and
        // closes it; a response without content gets no entity.
        if (content != null) {
            BasicHttpEntity entity = new BasicHttpEntity();
            entity.setContent(content);
            entity.setContentLength(result.getContentLength());
            response.setEntity(entity);
        }
        return response;
    }
}
