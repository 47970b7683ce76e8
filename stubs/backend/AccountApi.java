// Backend stand-in: the endpoints of one area of the app (see BackendServer).
package backend;

import java.util.Map;

public class AccountApi {
    static void register(Map<String, BackendServer.Handler> routes) {
        // the member's registered (census_address) and current (address) address, picked in the address list
        routes.put("/member-general/membergeneral/MemberController/updateMember", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            if (req.params.containsKey("census_address")) m.census_address = req.param("census_address");
            if (req.params.containsKey("address")) m.address = req.param("address");
            return Reply.ok("");
        });
    }
}
