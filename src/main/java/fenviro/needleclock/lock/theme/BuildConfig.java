package fenviro.needleclock.lock.theme;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
