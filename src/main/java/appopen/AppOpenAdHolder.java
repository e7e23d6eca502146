package appopen;

/** The type of MyApplication.adHelper. Nothing in the app creates one, so the field stays null. */
public final class AppOpenAdHolder {
}
