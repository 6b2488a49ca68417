// The stub server's routes: an HTTP method and a path template such as "auth/tokens/{token}" per handler.
package com.mydriver.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StubRouter {

    /** Computes the answer to one call from the request and the server's state. */
    public interface Handler {
        StubResponse handle(StubRequest request);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.segments = split(template);
            this.handler = handler;
        }

        /** The path parameters when the path fits the template, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), path[i]);
                } else if (!segment.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** What a path and method lead to: the handler and the path's parameters, or the status when none. */
    static final class Match {
        final Handler handler;
        final Map<String, String> pathParams;
        final int status;

        Match(Handler handler, Map<String, String> pathParams, int status) {
            this.handler = handler;
            this.pathParams = pathParams;
            this.status = status;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public StubRouter get(String template, Handler handler) {
        return add("GET", template, handler);
    }

    public StubRouter post(String template, Handler handler) {
        return add("POST", template, handler);
    }

    public StubRouter put(String template, Handler handler) {
        return add("PUT", template, handler);
    }

    public StubRouter patch(String template, Handler handler) {
        return add("PATCH", template, handler);
    }

    public StubRouter delete(String template, Handler handler) {
        return add("DELETE", template, handler);
    }

    public synchronized StubRouter add(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
        return this;
    }

    /** The route for the method and path (literal segments win over {parameters}); 404 or 405 when none. */
    synchronized Match match(String method, String path) {
        String[] segments = split(path);
        boolean pathKnown = false;
        Match best = null;
        int bestLiterals = -1;
        for (Route route : routes) {
            Map<String, String> params = route.match(segments);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            if (route.method.equals(method) && segments.length - params.size() > bestLiterals) {
                best = new Match(route.handler, Collections.unmodifiableMap(params), 200);
                bestLiterals = segments.length - params.size();
            }
        }
        if (best != null) {
            return best;
        }
        return new Match(null, Collections.<String, String>emptyMap(), pathKnown ? 405 : 404);
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }
}
