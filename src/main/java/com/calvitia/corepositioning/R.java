package com.calvitia.corepositioning;

/**
 * 资源管理类
 */
public final class R {

  private R() {
    // not called
  }

  public static final class string {

    public static final int app_name = 2131820588;

    private string() {
      // not called
    }
  }
}
