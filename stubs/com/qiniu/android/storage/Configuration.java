// Stand-in for the Qiniu SDK 8.x (com.qiniu.android), written from the project's callers: upload settings.
package com.qiniu.android.storage;

public final class Configuration {

    public static final int RESUME_UPLOAD_VERSION_V1 = 0;
    public static final int RESUME_UPLOAD_VERSION_V2 = 1;

    public final boolean useHttps;
    public final int concurrentTaskCount;
    public final int resumeUploadVersion;
    public final boolean useConcurrentResumeUpload;
    /** Where uploads go; null: the setting read by UploadManager. */
    public final String uploadUrl;

    private Configuration(Builder builder) {
        useHttps = builder.useHttps;
        concurrentTaskCount = builder.concurrentTaskCount;
        resumeUploadVersion = builder.resumeUploadVersion;
        useConcurrentResumeUpload = builder.useConcurrentResumeUpload;
        uploadUrl = builder.uploadUrl;
    }

    public static final class Builder {
        private boolean useHttps = true;
        private int concurrentTaskCount = 3;
        private int resumeUploadVersion = RESUME_UPLOAD_VERSION_V1;
        private boolean useConcurrentResumeUpload;
        /**
         * This stub has no zone setting. Qiniu's Builder chooses upload hosts through zone(...),
         * which defaults to an automatic zone.
         */
        private String uploadUrl;

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            this.concurrentTaskCount = Math.max(1, count);
            return this;
        }

        public Builder resumeUploadVersion(int version) {
            this.resumeUploadVersion = version;
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean use) {
            this.useConcurrentResumeUpload = use;
            return this;
        }

        public Builder uploadUrl(String url) {
            this.uploadUrl = url;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
