/*
 * Holds licence data as Version, OS and Key strings, each defaulting to empty rather than null.
 * Gson maps JSON keys to these field names, so the capitalised names are the exact keys read and
 * written. Renaming a field changes the stored JSON format.
 */
package com.calvitia.positioning.core.models.licences;

import com.google.gson.annotations.Expose;

public class ClientLicenceFile {
    @Expose
    private String Version = "";
    @Expose
    private String OS = "";
    @Expose
    private String Key = "";

    public String getVersion() {
        return Version;
    }

    public String getOS() {
        return OS;
    }

    public String getKey() {
        return Key;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public void setOS(String OS) {
        this.OS = OS;
    }

    public void setKey(String key) {
        Key = key;
    }

    @Override
    public String toString() {
        return "ClientLicenceFile{" +
                "Version='" + Version + '\'' +
                ", OS='" + OS + '\'' +
                ", Key='" + Key + '\'' +
                '}';
    }
}
