// Stand-in for the vendor's backend that runs on this machine.
package backend;

final class CloudOps {
    private CloudOps() {
    }

    static void register(BackendServer s) {
    }
}
