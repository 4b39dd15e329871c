/*
 * Parses LibraryInfo.VERSION_NAME once, at construction, into up to four integer parts; a part
 * missing from the name stays -1.
 */
package com.calvitia.positioning.util;

import com.calvitia.positioning.LibraryInfo;

public class CalvitiaLibraryVersion {
  private int systemVersion = -1;
  private int apiVersion = -1;
  private int moduleVersion = -1;
  private int patchVersion = -1;
  private final String versionName;

  public CalvitiaLibraryVersion() {
    this.versionName = LibraryInfo.VERSION_NAME;

    // Splits on dots and on "-rc-", so "3.2.1-rc-4" gives system 3, api 2, module 1, patch 4.
    String[] versions = this.versionName.split("\\.|-rc-");
    if (versions.length > 0) {
      this.systemVersion = Integer.parseInt(versions[0]);
    }
    if (versions.length > 1) {
      this.apiVersion = Integer.parseInt(versions[1]);
    }
    if (versions.length > 2) {
      // Non-digits are stripped from the third and fourth parts, so "1-beta" parses as 1; the
      // first two parts are not stripped, so parseInt throws on them unless they are plain digits.
      this.moduleVersion = Integer.parseInt(versions[2].replaceAll("[^0-9]", ""));
    }
    if (versions.length > 3) {
      this.patchVersion = Integer.parseInt(versions[3].replaceAll("[^0-9]", ""));
    }
  }

  public String getVersionName() {
    return this.versionName;
  }

  public int getModuleVersion() {
    return this.moduleVersion;
  }

  public int getApiVersion() {
    return this.apiVersion;
  }

  public int getSystemVersion() {
    return this.systemVersion;
  }
}
