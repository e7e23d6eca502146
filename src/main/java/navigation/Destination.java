package navigation;

import androidx.navigation.NavDestination;

/** NavDestination under an invented name, as DestinationListener hands it on: label is its label. */
public final class Destination {
    public final CharSequence label;

    public Destination(NavDestination destination) {
        this.label = destination.getLabel();
    }
}
