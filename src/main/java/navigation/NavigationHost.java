package navigation;

/** NavController under an invented name, as DestinationListener hands it on; its callers read nothing from it. */
public final class NavigationHost {
}
