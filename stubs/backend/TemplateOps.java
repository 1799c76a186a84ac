// Stand-in for the vendor's backend that runs on this machine.
package backend;

final class TemplateOps {
    private TemplateOps() {
    }

    static void register(BackendServer s) {
    }
}
