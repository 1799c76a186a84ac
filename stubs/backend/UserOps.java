// Stand-in for the vendor's backend that runs on this machine.
package backend;

final class UserOps {
    private UserOps() {
    }

    static void register(BackendServer s) {
    }
}
