package navigation;

import androidx.navigation.NavController;

/** NavController under an invented name, as DestinationListener hands it on: it holds the real one. */
public final class NavigationHost {
    public final NavController controller;

    public NavigationHost(NavController controller) {
        this.controller = controller;
    }
}
