package navigation;

import androidx.navigation.NavDestination;

/**
 * NavDestination under an invented name, as DestinationListener hands it on: it holds the real one,
 * and label is its label.
 */
public final class Destination {
    public final NavDestination destination;
    public final CharSequence label;

    public Destination(NavDestination destination) {
        this.destination = destination;
        this.label = destination.getLabel();
    }
}
