package com.allavio.provider.data.template;

import com.google.gson.annotations.SerializedName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * The program that wrote a template file: its platform ("Android", ...) and version. Older
 * versions store some shapes differently, so readers compare the version.
 */
public class FileCreator {

    @XStreamAlias("Platform")
    @SerializedName("Platform")
    @XStreamAsAttribute
    private String platform;
    @XStreamAlias("Version")
    @SerializedName("Version")
    @XStreamAsAttribute
    private String version;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "FileCreator{platform='" + platform + "', version='" + version + "'}";
    }
}
