// Stand-in for the vendor's backend that runs on this machine.
package backend;

final class GoodsOps {
    private GoodsOps() {
    }

    static void register(BackendServer s) {
    }
}
