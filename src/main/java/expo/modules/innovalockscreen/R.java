package expo.modules.innovalockscreen;

public final class R {
  private R() {}
}
