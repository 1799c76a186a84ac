// Stand-in for Matisse (com.zhihu.matisse), written from the project's callers.
package com.zhihu.matisse.internal.entity;

/** Where camera pictures go: public or private storage, through this FileProvider authority. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
