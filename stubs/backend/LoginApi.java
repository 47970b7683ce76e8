// Backend stand-in: the endpoints of one area of the app (see BackendServer).
package backend;

import java.util.Map;

public class LoginApi {
    static void register(Map<String, BackendServer.Handler> routes) {
    }
}
